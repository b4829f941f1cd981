/*
 * Holds a room ID, two user IDs (the requester and the one named for removal) and a device ID.
 * getJsonData serializes them with Gson and returns App.encryptNative's output for that JSON and
 * the settings context.
 */
package Repository.Remote.Room;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RemoveFromBansListRoomReqModel {
    private static final String TAG = "RemoveFromBansListRoomReqModel";
    @SerializedName("roomID")
    private int roomID;
    @SerializedName("userRequestedID")
    private long userRequestedID;
    @SerializedName("userIDToRemove")
    private long userIDToRemove;
    @SerializedName("deviceID")
    private String deviceID;

    /**
     * Both user IDs are long and sit next to each other, so swapping userRequestedID and
     * userIDToRemove at a call site still compiles; check the argument order.
     */
    public RemoveFromBansListRoomReqModel(int roomID, long userRequestedID, long userIDToRemove, String deviceID) {
        this.roomID = roomID;
        this.userRequestedID = userRequestedID;
        this.userIDToRemove = userIDToRemove;
        this.deviceID = deviceID;
    }

    /**
     * Any exception is printed and an empty string is returned.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(RemoveFromBansListRoomReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
