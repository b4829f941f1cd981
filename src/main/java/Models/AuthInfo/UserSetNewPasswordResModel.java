package Models.AuthInfo;

import q5.b_2;

/**
 * Unlike the int status in UserAccountResModel, this status is a String.
 */
public class UserSetNewPasswordResModel {

    private static final String TAG = "UserSetNewPasswordResModel";



    @b_2("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
