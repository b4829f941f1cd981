package Repository.Remote.SenarioAndRoleStats;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات امار سناریوها
 */
public class GetAllSenarioStatsReqModel {
    private static final String TAG = "GetAllSenarioStatsReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    public GetAllSenarioStatsReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Serializes and encrypts this request. Any exception is swallowed after printing its trace,
     * and an empty string is returned instead.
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
