package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for moving one player of a group to the position setInPositionNumber.
 */
public class ChangeSortPlayerOfGroupReqModel {
    private static final String TAG = ChangeSortPlayerOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    /**
     * This field is serialized under "targetPlayerID", not "userTargetID", so the Java name does
     * not match the wire key.
     */
    @JsonField("targetPlayerID")
    private long userTargetID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("setInPositionNumber")
    private int setInPositionNumber;

    public ChangeSortPlayerOfGroupReqModel(long userID, long userTargetID, long groupID, String deviceID, int setInPositionNumber) {
        this.userID = userID;
        this.userTargetID = userTargetID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.setInPositionNumber = setInPositionNumber;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // Only deviceID can be null; a null value omits its key.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Returns "" on any failure.
            return "";
        }
    }
}
