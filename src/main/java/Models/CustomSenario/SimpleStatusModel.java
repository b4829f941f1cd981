package Models.CustomSenario;

import q5.b_2;

public class SimpleStatusModel {

    private static final String TAG = "SimpleStatusModel";


    @b_2("status")
    private String status;


    public String getStatus() {
        return status;
    }

    /**
     * The check ignores case, so "OK" passes. A null status returns false rather than throwing.
     */
    public boolean isOk() {
        return "ok".equalsIgnoreCase(status);
    }
}
