/*
 * Carries the phone number and the verification code returned in a forgot-password response, each
 * read from the JSON key of the same name.
 */
package Models.AuthInfo;

import com.google.gson.annotations.SerializedName;

public class UserForgetPasswordVerifyCodeResModel {

    private static final String TAG = "UserForgetPasswordVerifyCodeResModel";

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    @SerializedName("phone")
    private String phone;

    @SerializedName("verifyCode")
    private String verifyCode;


}
