package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class AcceptJoiningOfMemberGroupReqModel {
    private static final String TAG = AcceptJoiningOfMemberGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("requestedPlayerID")
    private long requestedPlayerID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;

    public AcceptJoiningOfMemberGroupReqModel(long userID, long requestedPlayerID, long groupID, String deviceID) {
        this.userID = userID;
        this.requestedPlayerID = requestedPlayerID;
        this.groupID = groupID;
        this.deviceID = deviceID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // Only deviceID can be null here; when it is null, the key is omitted from the JSON.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // The stack trace is printed and "" is returned when serialization or encryption
            // throws.
            return "";
        }
    }
}
