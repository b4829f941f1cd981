/*
 * Builds the body of a request to buy a tombstone. It serializes the user ID, device ID and
 * tombstone ID with Gson and passes the JSON to App.encryptNative.
 */
package Repository.Remote.Shop;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید سنگ قبر
 */
public class BuyTombstoneReqModel {
    private static final String TAG = "BuyTombstoneReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("tombstoneID")
    private int tombstoneID;

    public BuyTombstoneReqModel(long userID, String deviceID, int tombstoneID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.tombstoneID = tombstoneID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // A null deviceID is omitted from the JSON rather than sent as null. The primitive IDs
            // are always written, zero included.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
