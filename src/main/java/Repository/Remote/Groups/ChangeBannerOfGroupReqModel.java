package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for changing a group's banner to the one identified by gpBannerID.
 */
public class ChangeBannerOfGroupReqModel {
    private static final String TAG = ChangeBannerOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("gpBannerID")
    private int gpBannerID;

    public ChangeBannerOfGroupReqModel(long userID, long groupID, String deviceID, int gpBannerID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.gpBannerID = gpBannerID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // Only deviceID can be null; when it is, its key is dropped from the payload.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Failure yields "", which callers should check for before sending.
            return "";
        }
    }
}
