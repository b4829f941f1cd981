/*
 * Holds a change-avatar request of user, avatar and device, and turns it into an encrypted
 * payload. Gson writes the three instance fields under their SerializedName keys, and
 * App.encryptNative encrypts that JSON using the context held in App.instance.settings.
 */
package Repository.Remote.Avatars;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeAvatarReqModel {
    private static final String TAG = "ChangeAvatarReqModel";
    public ChangeAvatarReqModel(long userID, int avatarID, String deviceID) {
        this.userID = userID;
        this.avatarID = avatarID;
        this.deviceID = deviceID;
    }

    @SerializedName("userID")
    private long userID;

    @SerializedName("avatarID")
    private int avatarID;

    @SerializedName("deviceID")
    private String deviceID;

    public long getUserID() {
        return userID;
    }

    public int getAvatarID() {
        return avatarID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Any exception, including a null App.instance or settings, is printed and gives an empty
     * result, so callers must treat an empty string as a failed build. TAG is static, so Gson
     * leaves it out.
     */
    public String getJsonData() {
        try {
            AppUtils appUtils = App.instance.settings;
            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            return App.encryptNative(appUtils.context, json);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
