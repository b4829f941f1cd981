/*
 * Builds the settings-info request body, which carries only the device ID. Gson writes it under
 * the deviceID key, and App.encryptNative encodes the resulting JSON.
 */
package Repository.Remote.Settings;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات تنظیمات
 */
public class GetSettingsInfoReqModel {
    private static final String TAG = "GetSettingsInfoReqModel";

    @SerializedName("deviceID")
    private String deviceID;

    public GetSettingsInfoReqModel(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // A null deviceID leaves the JSON as {}, because Gson omits null fields unless
            // configured to write them.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
