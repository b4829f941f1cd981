package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for changing a group's slogan.
 */
public class ChangeSloganOfGroupReqModel {
    private static final String TAG = ChangeSloganOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("slogan")
    private String slogan;

    public ChangeSloganOfGroupReqModel(long userID, long groupID, String deviceID, String slogan) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.slogan = slogan;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null slogan or deviceID is left out of the payload rather than sent as null.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Failure yields "" instead of propagating the exception.
            return "";
        }
    }
}
