package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for renaming a group. The name is passed through unchanged.
 */
public class ChangeNameOfGroupReqModel {
    private static final String TAG = ChangeNameOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("name")
    private String name;

    public ChangeNameOfGroupReqModel(long userID, long groupID, String deviceID, String name) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.name = name;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null name or deviceID is omitted from the JSON rather than written as null.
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
