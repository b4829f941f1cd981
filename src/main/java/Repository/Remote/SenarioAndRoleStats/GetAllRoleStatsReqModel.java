/*
 * Builds the request body for the role statistics of one scenario. The user ID, device ID and
 * scenario number are serialized by Gson under their @SerializedName keys, and the JSON goes
 * through App.encryptNative with the app settings' context.
 */
package Repository.Remote.SenarioAndRoleStats;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات امار نقشها
 */
public class GetAllRoleStatsReqModel {
    private static final String TAG = "GetAllRoleStatsReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("senario")
    private int senario;

    public GetAllRoleStatsReqModel(long userID, String deviceID, int senario) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.senario = senario;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // With userID 42, deviceID "d1" and senario 3, the JSON holds "userID":42,
            // "deviceID":"d1" and "senario":3.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
