/*
 * Carries a room ID, the requesting user's ID and a device ID. getJsonData turns all three into
 * JSON with Gson and returns the App.encryptNative result for it, using the context from
 * App.instance.settings.
 */
package Repository.Remote.Room;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetRoomBansListInfoReqModel {
    private static final String TAG = "GetRoomBansListInfoReqModel";
    @SerializedName("roomID")
    private int roomID;
    @SerializedName("userRequestedID")
    private long userRequestedID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetRoomBansListInfoReqModel(int roomID, long userRequestedID, String deviceID) {
        this.roomID = roomID;
        this.userRequestedID = userRequestedID;
        this.deviceID = deviceID;
    }

    /**
     * Keys come from the SerializedName annotations: roomID 5 and userRequestedID 9 appear as
     * "roomID":5 and "userRequestedID":9. On any exception the result is an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetRoomBansListInfoReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
