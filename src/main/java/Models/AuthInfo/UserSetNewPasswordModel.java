package Models.AuthInfo;

/**
 * The phone number and the verification code that the new-password screen sends with the new
 * password.
 */
public class UserSetNewPasswordModel {

    private static final String TAG = "UserSetNewPasswordModel";

    private String phone;

    private String verifyCode;

    public UserSetNewPasswordModel(String phone, String verifyCode) {
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
