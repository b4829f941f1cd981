/*
 * Builds the body of a software update info request from the current build version, device ID and
 * OS type. getJsonData writes them as Gson JSON and returns the output of App.encryptNative for
 * it.
 */
package Repository.Remote.SoftwareUpdate;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات بروز رسانی نرم افزار
 */
public class GetSoftwareUpdateInfoReqModel {
    private static final String TAG = "GetSoftwareUpdateInfoReqModel";

    @SerializedName("currentBuildVersion")
    private int currentBuildVersion;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("osType")
    private String osType;

    public GetSoftwareUpdateInfoReqModel(int currentBuildVersion, String deviceID, String osType) {
        this.currentBuildVersion = currentBuildVersion;
        this.deviceID = deviceID;
        this.osType = osType;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // With currentBuildVersion 15, deviceID "d" and osType "x", the JSON holds
            // "currentBuildVersion":15, "deviceID":"d" and "osType":"x". A null osType would be
            // left out.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
