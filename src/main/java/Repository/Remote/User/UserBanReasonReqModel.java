package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request carrying reasonCode and hint against userTargetID, sent on behalf of userRequestedID.
 */
public class UserBanReasonReqModel {
    private static final String TAG = "UserBanReasonReqModel";

    @JsonField("userRequestedID")
    private long userRequestedID;
    /**
     * The device ID is sent under "userRequestedDeviceID", not "deviceID" as in the other
     * requests.
     */
    @JsonField("userRequestedDeviceID")
    private String deviceID;
    @JsonField("userTargetID")
    private long userTargetID;
    @JsonField("reasonCode")
    private int reasonCode;
    @JsonField("hint")
    private String hint;

    public UserBanReasonReqModel(long userRequestedID, String deviceID, long userTargetID, int reasonCode, String hint) {
        this.userRequestedID = userRequestedID;
        this.deviceID = deviceID;
        this.userTargetID = userTargetID;
        this.reasonCode = reasonCode;
        this.hint = hint;
    }

    /**
     * Returns "" if building or encrypting throws.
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
