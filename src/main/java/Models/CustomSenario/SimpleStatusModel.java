/*
 * Holds a status string from a response. isOk is true only when the status equals "ok", ignoring
 * case, so "OK" passes, while any other value or a null status fails.
 */
package Models.CustomSenario;

import com.google.gson.annotations.SerializedName;

public class SimpleStatusModel {

    private static final String TAG = "SimpleStatusModel";


    @SerializedName("status")
    private String status;


    public String getStatus() {
        return status;
    }

    public boolean isOk() {
        return "ok".equalsIgnoreCase(status);
    }
}
