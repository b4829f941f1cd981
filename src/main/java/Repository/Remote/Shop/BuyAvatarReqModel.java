package Repository.Remote.Shop;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * خرید آواتار از شاپ
 */
public class BuyAvatarReqModel {
    private static final String TAG = "BuyAvatarReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("avatarID")
    private int avatarID;

    /**
     * The arguments are stored unchecked, so the avatar ID is not range-checked here.
     */
    public BuyAvatarReqModel(long userID, String deviceID, int avatarID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.avatarID = avatarID;
    }

    /**
     * An empty string means serialization or encryption threw.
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
