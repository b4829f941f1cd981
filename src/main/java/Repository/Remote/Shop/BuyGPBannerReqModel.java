package Repository.Remote.Shop;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید بنر GP
 */
public class BuyGPBannerReqModel {
    private static final String TAG = "BuyGPBannerReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("gpBannerID")
    private int gpBannerID;

    /**
     * The arguments are stored unchecked, and gpBannerID may be any int.
     */
    public BuyGPBannerReqModel(long userID, String deviceID, int gpBannerID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.gpBannerID = gpBannerID;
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
