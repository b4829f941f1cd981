/*
 * Builds the body of a request to buy a GP banner. It serializes the user ID, device ID and GP
 * banner ID with Gson and returns what App.encryptNative produces from that JSON.
 */
package Repository.Remote.Shop;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید بنر GP
 */
public class BuyGPBannerReqModel {
    private static final String TAG = "BuyGPBannerReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("gpBannerID")
    private int gpBannerID;

    public BuyGPBannerReqModel(long userID, String deviceID, int gpBannerID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.gpBannerID = gpBannerID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // With userID 7, deviceID "x" and gpBannerID 12, the JSON contains "userID":7,
            // "deviceID":"x" and "gpBannerID":12. TAG is skipped because it is a static field.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
