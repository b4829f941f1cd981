/*
 * Bundles a user ID, device ID and room ID into one string. It serializes them with Gson and
 * passes the JSON to App.encryptNative along with the settings context.
 */
package Repository.Remote.Room;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetRoomInfoReqModel {
    private static final String TAG = "GetRoomInfoReqModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("roomID")
    private int roomID;

    public GetRoomInfoReqModel(long userID, String deviceID, int roomID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roomID = roomID;
    }

    /**
     * Under Gson's defaults a null deviceID is left out, while the primitive userID and roomID are
     * always written, as 0 when zero was passed. Exceptions produce an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetRoomInfoReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
