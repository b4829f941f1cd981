package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for changing a group's label back colour. backColor is sent exactly as given.
 */
public class ChangeBackLabelColorOfGroupReqModel {
    private static final String TAG = ChangeBackLabelColorOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("backColor")
    private String backColor;

    public ChangeBackLabelColorOfGroupReqModel(long userID, long groupID, String deviceID, String backColor) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.backColor = backColor;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null backColor or deviceID is omitted from the JSON instead of being sent as a
            // null value.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Returns "" if building or encrypting the JSON fails.
            return "";
        }
    }
}
