/*
 * Builds the body of a shop request to buy an avatar from the user ID, device ID and avatar ID.
 * getJsonData serializes them with Gson and returns App.encryptNative's result for that JSON.
 */
package Repository.Remote.Shop;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید آواتار از شاپ
 */
public class BuyAvatarReqModel {
    private static final String TAG = "BuyAvatarReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("avatarID")
    private int avatarID;

    public BuyAvatarReqModel(long userID, String deviceID, int avatarID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.avatarID = avatarID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            // Failures are only printed. The method then falls through to return an empty string,
            // which callers see instead of an exception.
            e.printStackTrace();
        }
        return "";
    }
}
