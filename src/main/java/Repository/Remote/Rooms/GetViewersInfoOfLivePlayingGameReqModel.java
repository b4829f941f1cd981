/*
 * Holds only a room ID and a device ID, with no user ID. getJsonData serializes both with Gson and
 * returns App.encryptNative applied to the JSON and the settings context.
 */
package Repository.Remote.Rooms;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetViewersInfoOfLivePlayingGameReqModel {
    private static final String TAG = "GetViewersInfoOfLivePlayingGameReqModel";
    @SerializedName("roomID")
    private int roomID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetViewersInfoOfLivePlayingGameReqModel(int roomID, String deviceID) {
        this.roomID = roomID;
        this.deviceID = deviceID;
    }

    /**
     * roomID is a primitive int, so it is always in the JSON, as 0 if that was passed. Any
     * exception yields an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetViewersInfoOfLivePlayingGameReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
