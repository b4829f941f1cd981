/*
 * Carries the status string returned after setting a new password, kept as text rather than as a
 * number.
 */
package Models.AuthInfo;

import com.google.gson.annotations.SerializedName;

public class UserSetNewPasswordResModel {

    private static final String TAG = "UserSetNewPasswordResModel";



    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
