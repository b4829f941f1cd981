/*
 * Builds the request body for fetching all round frames from a user ID and device ID. getJsonData
 * turns the two fields into Gson JSON keyed userID and deviceID, then returns what
 * App.encryptNative makes of it.
 */
package Repository.Remote.RoundFrames;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت همه‌ی قاب‌های گرد
 */
public class GetAllRoundFramesReqModel {
    private static final String TAG = "GetAllRoundFramesReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    public GetAllRoundFramesReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            // Any exception ends here and yields an empty string instead of propagating, including
            // one from App.instance not being set.
            e.printStackTrace();
        }
        return "";
    }
}
