/*
 * Holds a user ID and a device ID and turns them into a request string. getJsonData serializes the
 * object with a new Gson instance, then passes the JSON and the context held in
 * App.instance.settings to App.encryptNative and returns that call's result.
 */
package Repository.Remote.Purchases;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class PurchasedAvatarsReqModel {
    private static final String TAG = "PurchasedAvatarsReqModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;

    public PurchasedAvatarsReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Any exception is caught and printed, and the method returns an empty string; this includes a
     * null App.instance.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(PurchasedAvatarsReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
