package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for replacing a group's rules text.
 */
public class ChangeRulesOfGroupReqModel {
    private static final String TAG = ChangeRulesOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("rules")
    private String rules;

    public ChangeRulesOfGroupReqModel(long userID, long groupID, String deviceID, String rules) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.rules = rules;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // Null rules or deviceID values are dropped from the JSON instead of being sent as
            // null.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Returns "" if serialization or encryption throws.
            return "";
        }
    }
}
