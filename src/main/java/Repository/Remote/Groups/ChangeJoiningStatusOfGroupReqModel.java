package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for changing a group's joining status, sent as a plain int.
 */
public class ChangeJoiningStatusOfGroupReqModel {
    private static final String TAG = ChangeJoiningStatusOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("joiningStatus")
    private int joiningStatus;

    public ChangeJoiningStatusOfGroupReqModel(long userID, long groupID, String deviceID, int joiningStatus) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.joiningStatus = joiningStatus;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // Only deviceID can be null; a null value omits that key from the payload.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Any exception here, including an unset App.instance, produces "".
            return "";
        }
    }
}
