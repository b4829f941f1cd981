package Repository.Remote.Settings;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات تنظیمات
 */
public class GetSettingsInfoReqModel {
    private static final String TAG = "GetSettingsInfoReqModel";

    @b_2("deviceID")
    private String deviceID;

    public GetSettingsInfoReqModel(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * Only deviceID is carried. A failure in any step, including encryption, reaches the caller as
     * an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String jsonData = jsonMapper.a().f(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
