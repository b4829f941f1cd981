package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for removing member userTargetID from a group. userID is the member making the
 * request, and userTargetID is the member being removed.
 */
public class RemoveMemberOfGroupReqModel {
    private static final String TAG = "LeaveOfGroupReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("userTargetID")
    private long userTargetID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;

    public RemoveMemberOfGroupReqModel(long userID, long userTargetID, long groupID, String deviceID) {
        this.userID = userID;
        this.userTargetID = userTargetID;
        this.groupID = groupID;
        this.deviceID = deviceID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null deviceID is omitted from the JSON rather than sent as null.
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
