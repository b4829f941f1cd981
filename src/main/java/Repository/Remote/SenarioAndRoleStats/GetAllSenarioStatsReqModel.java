/*
 * Builds the request body for scenario statistics from a user ID and device ID. getJsonData
 * serializes both with Gson and returns the output of App.encryptNative for that JSON.
 */
package Repository.Remote.SenarioAndRoleStats;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات امار سناریوها
 */
public class GetAllSenarioStatsReqModel {
    private static final String TAG = "GetAllSenarioStatsReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    public GetAllSenarioStatsReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    public String getJsonData() {
        try {
            // Reads App.instance on every call, so the static instance must be set before this
            // runs; otherwise the catch below returns an empty string.
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
