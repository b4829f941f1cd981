package Repository.Remote.SoftwareUpdate;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات بروز رسانی نرم افزار
 */
public class GetSoftwareUpdateInfoReqModel {
    private static final String TAG = "GetSoftwareUpdateInfoReqModel";

    @b_2("currentBuildVersion")
    private int currentBuildVersion;

    @b_2("deviceID")
    private String deviceID;

    @b_2("osType")
    private String osType;

    /**
     * currentBuildVersion and osType are stored without checks.
     */
    public GetSoftwareUpdateInfoReqModel(int currentBuildVersion, String deviceID, String osType) {
        this.currentBuildVersion = currentBuildVersion;
        this.deviceID = deviceID;
        this.osType = osType;
    }

    /**
     * Returns the encrypted request. If any step throws, including access to an unset
     * App.instance, the trace is printed and an empty string is returned.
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
