package Repository.Remote.Shop;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید سنگ قبر
 */
public class BuyTombstoneReqModel {
    private static final String TAG = "BuyTombstoneReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("tombstoneID")
    private int tombstoneID;

    /**
     * The arguments are stored unchecked, and tombstoneID may be any int.
     */
    public BuyTombstoneReqModel(long userID, String deviceID, int tombstoneID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.tombstoneID = tombstoneID;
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
