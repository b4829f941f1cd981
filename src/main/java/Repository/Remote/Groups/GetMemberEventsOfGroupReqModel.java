package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for one page of a group's member events. type filters the events and page selects
 * the page, and both are sent as given.
 */
public class GetMemberEventsOfGroupReqModel {
    private static final String TAG = GetMemberEventsOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("type")
    private int type;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("page")
    private int page;

    public GetMemberEventsOfGroupReqModel(long userID, long groupID, int type, String deviceID, int page) {
        this.userID = userID;
        this.groupID = groupID;
        this.type = type;
        this.deviceID = deviceID;
        this.page = page;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // Only deviceID can be null; when it is null, its key is dropped.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Returns "" on failure, so callers must check before sending.
            return "";
        }
    }
}
