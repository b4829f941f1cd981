package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for removing the custom role of player playerTargetID in a group. It carries no
 * role name, unlike the change request.
 */
public class ClearCustomPlayerRoleOfGroupReqModel {
    private static final String TAG = ClearCustomPlayerRoleOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("playerTargetID")
    private long playerTargetID;

    public ClearCustomPlayerRoleOfGroupReqModel(long userID, long groupID, String deviceID, long playerTargetID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.playerTargetID = playerTargetID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null deviceID is omitted from the JSON instead of being sent as null.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Returns "" when serialization or encryption throws.
            return "";
        }
    }
}
