/*
 * Builds the body of a shop request to buy a sticker from the user ID, device ID and sticker ID.
 * getJsonData serializes them with Gson and returns App.encryptNative's result.
 */
package Repository.Remote.Shop;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید استیکر از شاپ
 */
public class BuyStickerReqModel {
    private static final String TAG = "BuyStickerReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("stickerID")
    private int stickerID;

    public BuyStickerReqModel(long userID, String deviceID, int stickerID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.stickerID = stickerID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // Gson reads the private fields directly and uses the @SerializedName keys, so no
            // getters are needed for these values to reach the JSON.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
