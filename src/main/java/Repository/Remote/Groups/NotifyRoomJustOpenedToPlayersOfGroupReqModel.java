/*
 * Packages a request that notifies a group's players that a room has just opened. getJsonData
 * serializes user, group, device and room with Gson. It returns App.encryptNative's output for
 * that JSON and the settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class NotifyRoomJustOpenedToPlayersOfGroupReqModel {
    private static final String TAG = NotifyRoomJustOpenedToPlayersOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * Room ids are int here while user and group ids are long, matching the int roomID in the game
     * info request.
     */
    @SerializedName("roomID")
    private int roomID;

    public NotifyRoomJustOpenedToPlayersOfGroupReqModel(long userID, long groupID, String deviceID, int roomID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.roomID = roomID;
    }

    /**
     * For room 12 and group 9 the JSON includes "roomID":12 and "groupID":9 before it is handed to
     * App.encryptNative.
     */
    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            return "";
        }
    }
}
