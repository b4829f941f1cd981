/*
 * Holds the phone number sent back in a registration response, under the JSON key "phone".
 */
package Models.AuthInfo;

import com.google.gson.annotations.SerializedName;

public class UserRegisterResModel {

    private static final String TAG = "UserInfoModel";


    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
