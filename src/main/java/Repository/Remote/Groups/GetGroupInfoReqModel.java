package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for fetching one group's info, identified by groupID.
 */
public class GetGroupInfoReqModel {
    private static final String TAG = GetGroupInfoReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;

    public GetGroupInfoReqModel(long userID, long groupID, String deviceID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null deviceID is omitted from the payload rather than sent as null.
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
