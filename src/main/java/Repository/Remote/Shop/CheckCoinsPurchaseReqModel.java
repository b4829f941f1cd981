/*
 * Builds the body of a request to check a coin purchase, carrying the user ID, device ID, product
 * ID, package name and purchase token. getJsonData serializes all five with Gson under their
 * @SerializedName keys and hands the JSON to App.encryptNative.
 */
package Repository.Remote.Shop;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * بررسی صحت خرید سکه
 */
public class CheckCoinsPurchaseReqModel {
    private static final String TAG = "CheckCoinsPurchaseReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("productID")
    private String productID;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("purchaseToken")
    private String purchaseToken;

    public CheckCoinsPurchaseReqModel(long userID, String deviceID, String productID, String packageName, String purchaseToken) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.productID = productID;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // Any of the three purchase strings left null is dropped from the JSON, since Gson
            // omits null fields by default.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
