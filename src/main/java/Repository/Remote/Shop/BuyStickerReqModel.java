package Repository.Remote.Shop;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید استیکر از شاپ
 */
public class BuyStickerReqModel {
    private static final String TAG = "BuyStickerReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("stickerID")
    private int stickerID;

    /**
     * The arguments are stored unchecked, and stickerID may be any int.
     */
    public BuyStickerReqModel(long userID, String deviceID, int stickerID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.stickerID = stickerID;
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
