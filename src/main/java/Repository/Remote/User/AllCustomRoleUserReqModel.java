package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request for the user's custom roles, carrying only the user and device IDs.
 */
public class AllCustomRoleUserReqModel {
    private static final String TAG = "AllCustomRoleUserReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;

    public AllCustomRoleUserReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Returns the encryptNative output, or "" when serialization or encryption throws.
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
