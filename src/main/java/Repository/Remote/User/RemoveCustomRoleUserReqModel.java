package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request to delete one custom role, identified by customRoleID.
 */
public class RemoveCustomRoleUserReqModel {
    private static final String TAG = "RemoveCustomRoleUserReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("customRoleID")
    private int customRoleID;

    /**
     * The customRoleId parameter goes out under the key "customRoleID".
     */
    public RemoveCustomRoleUserReqModel(long userID, String deviceID, int customRoleId) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.customRoleID = customRoleId;
    }

    /**
     * Returns the encrypted body, or "" if any step throws.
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
