package Repository.Remote.RoundFrames;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * دریافت همه‌ی قاب‌های گرد
 */
public class GetAllRoundFramesReqModel {
    private static final String TAG = "GetAllRoundFramesReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    public GetAllRoundFramesReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Any exception, such as one from an unset App.instance, is caught here, and the caller gets
     * an empty string instead of encrypted data.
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
