/*
 * Carries a user ID, device ID and category plus an isV2 flag. getJsonData serializes all four
 * with Gson and returns App.encryptNative's result for that JSON and the context from
 * App.instance.settings.
 */
package Repository.Remote.Rooms;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllRoomsReqModel {
    private static final String TAG = "GetAllRoomsReqModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("category")
    private int category;
    /**
     * The sole constructor sets this to true and nothing else writes it, so every payload carries
     * "isV2":true.
     */
    @SerializedName("isV2")
    private boolean isV2;

    public GetAllRoomsReqModel(long userID, String deviceID, int category) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.category = category;
        this.isV2 = true;
    }

    /**
     * Any exception is printed and an empty string is returned.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetAllRoomsReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
