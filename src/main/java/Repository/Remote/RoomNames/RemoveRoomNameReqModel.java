/*
 * Sends a user ID, device ID and room name through Gson into JSON, the same shape as the room-name
 * creation request. The JSON is handed to App.encryptNative with the settings context, and that
 * result is returned.
 */
package Repository.Remote.RoomNames;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RemoveRoomNameReqModel {
    private static final String TAG = "RemoveRoomNameReqModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("roomName")
    private String roomName;

    public RemoveRoomNameReqModel(long userID, String deviceID, String roomName) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roomName = roomName;
    }

    /**
     * Under Gson's default settings a null roomName is left out of the JSON. Failures return an
     * empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(RemoveRoomNameReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
