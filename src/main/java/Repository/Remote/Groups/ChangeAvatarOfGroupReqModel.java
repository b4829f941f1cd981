package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for changing a group's avatar to the one identified by gpAvatarID.
 */
public class ChangeAvatarOfGroupReqModel {
    private static final String TAG = ChangeAvatarOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("gpAvatarID")
    private int gpAvatarID;

    public ChangeAvatarOfGroupReqModel(long userID, long groupID, String deviceID, int gpAvatarID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.gpAvatarID = gpAvatarID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // deviceID is the only field that can be null; a null value drops its key from the
            // payload.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Failure yields "" rather than null or an exception.
            return "";
        }
    }
}
