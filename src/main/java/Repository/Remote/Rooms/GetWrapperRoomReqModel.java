/*
 * Carries a room ID, user ID and device ID. getJsonData serializes them with Gson and returns the
 * App.encryptNative result for that JSON and the context in App.instance.settings.
 */
package Repository.Remote.Rooms;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetWrapperRoomReqModel {
    private static final String TAG = "GetWrapperRoomReqModel";
    @SerializedName("roomID")
    private int roomID;
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetWrapperRoomReqModel(int roomID, long userID, String deviceID) {
        this.roomID = roomID;
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Keys come from the SerializedName annotations: roomID 12 with userID 40 gives "roomID":12
     * and "userID":40. Exceptions return an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetWrapperRoomReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
