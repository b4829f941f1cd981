package Models.AuthInfo;

import q5.b_2;

/**
 * Registration response carries only the phone number.
 */
public class UserRegisterResModel {

    private static final String TAG = "UserInfoModel";


    @b_2("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
