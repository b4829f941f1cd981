/*
 * Builds the request body for sending coins to another user. getJsonData writes userID, deviceID,
 * targetUserID and amountCoins with Gson and returns App.encryptNative's result for that JSON, or
 * "" on any exception.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class SendGiftToUserReqModel {
    private static final String TAG = "SendGiftToUserReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * The value held in targetReferralCode is sent under the JSON key targetUserID.
     */
    @SerializedName("targetUserID")
    private int targetReferralCode;
    @SerializedName("amountCoins")
    private int amountCoins;

    /**
     * Nothing is range-checked here, so a zero or negative amountCoins reaches the JSON unchanged.
     */
    public SendGiftToUserReqModel(long userID, String deviceID, int targetReferralCode, int amountCoins) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.targetReferralCode = targetReferralCode;
        this.amountCoins = amountCoins;
    }

    public String getJsonData() {
        try {
            AppUtils utils = App.instance.settings;
            GsonBuilder mapper = new GsonBuilder();
            return App.encryptNative(utils.context, mapper.create().toJson(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
