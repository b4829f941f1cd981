package Repository.Remote.Shop;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید آواتار GP
 */
public class BuyGPAvatarReqModel {
    private static final String TAG = "BuyGPAvatarReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("gpAvatarID")
    private int gpAvatarID;

    /**
     * The arguments are stored unchecked, and gpAvatarID may be any int.
     */
    public BuyGPAvatarReqModel(long userID, String deviceID, int gpAvatarID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.gpAvatarID = gpAvatarID;
    }

    /**
     * Callers must treat an empty result as failure, because every exception is caught here.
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
