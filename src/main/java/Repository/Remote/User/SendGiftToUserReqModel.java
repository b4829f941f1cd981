package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request to send amountCoins coins to another user.
 */
public class SendGiftToUserReqModel {
    private static final String TAG = "SendGiftToUserReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;
    /**
     * The field is named targetReferralCode but is sent under the key "targetUserID". Only the key
     * is what the server receives.
     */
    @JsonField("targetUserID")
    private int targetReferralCode;
    @JsonField("amountCoins")
    private int amountCoins;

    public SendGiftToUserReqModel(long userID, String deviceID, int targetReferralCode, int amountCoins) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.targetReferralCode = targetReferralCode;
        this.amountCoins = amountCoins;
    }

    /**
     * Returns "" on any exception, so a failed build never reaches the caller as an exception.
     */
    public String getJsonData() {
        try {
            AppUtils utils = App.instance.settings;
            JsonMapper mapper = new JsonMapper();
            mapper.serializeNulls = false;
            return App.encryptNative(utils.context, mapper.build().toJson(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
