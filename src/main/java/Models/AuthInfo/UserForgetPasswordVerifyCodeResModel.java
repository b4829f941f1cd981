package Models.AuthInfo;

import q5.b_2;

/**
 * Pairs the phone number with the verification code.
 */
public class UserForgetPasswordVerifyCodeResModel {

    private static final String TAG = "UserForgetPasswordVerifyCodeResModel";

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    @b_2("phone")
    private String phone;

    @b_2("verifyCode")
    private String verifyCode;


}
