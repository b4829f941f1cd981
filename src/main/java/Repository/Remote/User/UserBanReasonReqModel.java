/*
 * Builds the request body for recording a ban reason. It holds the requesting user and device, the
 * target user, a numeric reason code and a free-text hint. These are serialized with Gson, and the
 * method returns App.encryptNative's result for that JSON.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserBanReasonReqModel {
    private static final String TAG = "UserBanReasonReqModel";

    @SerializedName("userRequestedID")
    private long userRequestedID;
    /**
     * This field is named deviceID in code but goes out under the key userRequestedDeviceID.
     */
    @SerializedName("userRequestedDeviceID")
    private String deviceID;
    @SerializedName("userTargetID")
    private long userTargetID;
    @SerializedName("reasonCode")
    private int reasonCode;
    /**
     * A null hint is dropped from the JSON by Gson's default settings rather than sent as null.
     */
    @SerializedName("hint")
    private String hint;

    public UserBanReasonReqModel(long userRequestedID, String deviceID, long userTargetID, int reasonCode, String hint) {
        this.userRequestedID = userRequestedID;
        this.deviceID = deviceID;
        this.userTargetID = userTargetID;
        this.reasonCode = reasonCode;
        this.hint = hint;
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
