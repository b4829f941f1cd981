package Repository.Remote.Shop;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * بررسی صحت خرید سکه
 */
public class CheckCoinsPurchaseReqModel {
    private static final String TAG = "CheckCoinsPurchaseReqModel";

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("productID")
    private String productID;

    @b_2("packageName")
    private String packageName;

    @b_2("purchaseToken")
    private String purchaseToken;

    /**
     * The product ID, package name and purchase token are stored as given, with null and empty
     * values kept unchanged.
     */
    public CheckCoinsPurchaseReqModel(long userID, String deviceID, String productID, String packageName, String purchaseToken) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.productID = productID;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Every exception is caught and printed, so an empty string is returned when the purchase data
     * could not be serialized or encrypted.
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
