package Repository.Remote.Groups;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for telling a group's players that room roomID has opened.
 */
public class NotifyRoomJustOpenedToPlayersOfGroupReqModel {
    private static final String TAG = NotifyRoomJustOpenedToPlayersOfGroupReqModel.class.getSimpleName();

    @JsonField("userID")
    private long userID;
    @JsonField("groupID")
    private long groupID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("roomID")
    private int roomID;

    public NotifyRoomJustOpenedToPlayersOfGroupReqModel(long userID, long groupID, String deviceID, int roomID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.roomID = roomID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // Only deviceID can be null; a null value drops its key from the payload.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Any exception, including an unset App.instance, produces "".
            return "";
        }
    }
}
