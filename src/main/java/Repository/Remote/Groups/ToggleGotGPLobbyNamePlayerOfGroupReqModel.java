package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for toggling the lobby-name flag of player playerTargetID in a group. It carries no
 * target state, so each call only asks for a toggle.
 */
public class ToggleGotGPLobbyNamePlayerOfGroupReqModel {
    private static final String TAG = ToggleGotGPLobbyNamePlayerOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("playerTargetID")
    private long playerTargetID;

    public ToggleGotGPLobbyNamePlayerOfGroupReqModel(long userID, long groupID, String deviceID, long playerTargetID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.playerTargetID = playerTargetID;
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
            // Returns "" on failure, so callers must check for it.
            return "";
        }
    }
}
