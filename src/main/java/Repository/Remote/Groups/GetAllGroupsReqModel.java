package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for listing groups. It carries only the requesting user and device.
 */
public class GetAllGroupsReqModel {
    private static final String TAG = GetAllGroupsReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;

    public GetAllGroupsReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null deviceID leaves the JSON holding userID alone.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Failure returns "" rather than throwing.
            return "";
        }
    }
}
