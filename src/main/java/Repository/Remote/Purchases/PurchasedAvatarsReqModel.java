package Repository.Remote.Purchases;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class PurchasedAvatarsReqModel {
    private static final String TAG = "PurchasedAvatarsReqModel";
    @b_2("userID")
    private long userID;
    @b_2("deviceID")
    private String deviceID;

    public PurchasedAvatarsReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Serializes this whole object and passes the text to App.encryptNative with the settings
     * context. Any exception, including a null App.instance, returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(PurchasedAvatarsReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
