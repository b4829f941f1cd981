package Repository.Remote.Avatars;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeAvatarReqModel {
    private static final String TAG = "ChangeAvatarReqModel";
    public ChangeAvatarReqModel(long userID, int avatarID, String deviceID) {
        this.userID = userID;
        this.avatarID = avatarID;
        this.deviceID = deviceID;
    }

    @b_2("userID")
    private long userID;

    @b_2("avatarID")
    private int avatarID;

    @b_2("deviceID")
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
     * This serializes the annotated fields to JSON and then encrypts the result. Any exception is
     * printed and turns into an empty string.
     */
    public String getJsonData() {
        try {
            // If App.instance is still null, this throws and the method returns an empty string.
            AppUtils appUtils = App.instance.settings;
            o_2 mapper = new o_2();
            mapper.i = false;
            String json = mapper.a().f(this);
            return App.encryptNative(appUtils.context, json);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
