/*
 * Builds a paged avatar listing request and encrypts it the same way as the other request models:
 * Gson to JSON, then App.encryptNative with the context from App.instance.settings.
 */
package Repository.Remote.Avatars;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllAvatarsReqModel {
    private static final String TAG = "GetAllAvatarsReqModel";
    /**
     * Leaves page and itemsCount at 0, isForMale false and priceType null. Default Gson omits null
     * fields, so new GetAllAvatarsReqModel(5, "d") serializes as
     * {"userID":5,"deviceID":"d","page":0,"itemsCount":0,"isForMale":false}.
     */
    public GetAllAvatarsReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }
    public GetAllAvatarsReqModel(long userID, String deviceID, int page, int itemsCount, boolean isForMale, String priceType) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.page = page;
        this.itemsCount = itemsCount;
        this.isForMale = isForMale;
        this.priceType = priceType;
    }

    @SerializedName("userID")
    private long userID;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("page")
    private int page;

    @SerializedName("itemsCount")
    private int itemsCount;

    @SerializedName("isForMale")
    private boolean isForMale;

    @SerializedName("priceType")
    private String priceType;

    /**
     * These constants are static, so Gson never writes them into the JSON.
     */
    public static final String AVATAR_PRICE_CHEAP = "cheap";
    public static final String AVATAR_PRICE_AVERAGE = "average";
    public static final String AVATAR_PRICE_HIGH = "high";

    /**
     * On any exception the stack trace is printed and an empty string is returned instead of a
     * payload.
     */
    public String getJsonData() {
        try {
            AppUtils appUtils = App.instance.settings;
            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            return App.encryptNative(appUtils.context, json);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
