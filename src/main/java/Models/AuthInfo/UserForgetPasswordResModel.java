package Models.AuthInfo;

import q5.b_2;

/**
 * Carries only the phone number.
 */
public class UserForgetPasswordResModel {

    private static final String TAG = "UserForgetPasswordResModel";

    public String getPhone() {
        return phone;
    }

    @b_2("phone")
    private String phone;


}
