/*
 * Carries the phone number returned by a forgot-password request, read from the JSON key "phone".
 */
package Models.AuthInfo;

import com.google.gson.annotations.SerializedName;

public class UserForgetPasswordResModel {

    private static final String TAG = "UserForgetPasswordResModel";

    public String getPhone() {
        return phone;
    }

    @SerializedName("phone")
    private String phone;


}
