package Repository.Remote.SenarioAndRoleStats;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت اطلاعات امار نقشها
 */
public class GetAllRoleStatsReqModel {
    private static final String TAG = "GetAllRoleStatsReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("senario")
    private int senario;

    /**
     * The arguments are stored without checks, so a null deviceID or any senario value is kept as
     * given.
     */
    public GetAllRoleStatsReqModel(long userID, String deviceID, int senario) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.senario = senario;
    }

    /**
     * On any exception the trace is printed and an empty string is returned.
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
