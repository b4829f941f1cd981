/*
 * Builds the body of a shop request to buy a round frame. The user ID, device ID and round frame
 * ID are written as Gson JSON and handed to App.encryptNative with the context from
 * App.instance.settings.
 */
package Repository.Remote.Shop;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید قاب گرد از شاپ
 */
public class BuyRoundFrameReqModel {
    private static final String TAG = "BuyRoundFrameReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("roundFrameID")
    private int roundFrameID;

    public BuyRoundFrameReqModel(long userID, String deviceID, int roundFrameID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roundFrameID = roundFrameID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            // Any failure, such as App.instance not yet being set, is printed, and the method
            // returns an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
