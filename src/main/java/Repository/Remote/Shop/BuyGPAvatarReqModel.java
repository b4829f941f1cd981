/*
 * Builds the body of a request to buy a GP avatar. The user ID, device ID and GP avatar ID are
 * serialized by Gson under userID, deviceID and gpAvatarID, and the JSON is passed to
 * App.encryptNative.
 */
package Repository.Remote.Shop;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید آواتار GP
 */
public class BuyGPAvatarReqModel {
    private static final String TAG = "BuyGPAvatarReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("gpAvatarID")
    private int gpAvatarID;

    public BuyGPAvatarReqModel(long userID, String deviceID, int gpAvatarID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.gpAvatarID = gpAvatarID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            // A fresh builder is made on each call, so no Gson configuration is shared between
            // requests and default settings apply each time.
            GsonBuilder jsonMapper = new GsonBuilder();
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
