package Repository.Remote.Avatars;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllAvatarsReqModel {
    private static final String TAG = "GetAllAvatarsReqModel";
    /**
     * This short form leaves page and itemsCount at 0, isForMale false and priceType null.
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

    @b_2("userID")
    private long userID;

    @b_2("deviceID")
    private String deviceID;

    @b_2("page")
    private int page;

    @b_2("itemsCount")
    private int itemsCount;

    @b_2("isForMale")
    private boolean isForMale;

    @b_2("priceType")
    private String priceType;

    /**
     * These are the expected priceType values. Neither constructor checks that one of them is
     * passed.
     */
    public static final String AVATAR_PRICE_CHEAP = "cheap";
    public static final String AVATAR_PRICE_AVERAGE = "average";
    public static final String AVATAR_PRICE_HIGH = "high";

    /**
     * This serializes to JSON and then encrypts. Any failure, including a null App.instance, is
     * printed and returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils appUtils = App.instance.settings;
            o_2 mapper = new o_2();
            mapper.i = false;
            String json = mapper.a().f(this);
            return App.encryptNative(appUtils.context, json);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
