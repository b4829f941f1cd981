/*
 * Holds a request that toggles a lobby-name setting for one player in a group. getJsonData
 * serializes user, group, device and target player with Gson. It returns what App.encryptNative
 * yields for that JSON and the app settings' context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ToggleGotGPLobbyNamePlayerOfGroupReqModel {
    private static final String TAG = ToggleGotGPLobbyNamePlayerOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * No on or off value is sent; the request names only the target, so any toggled state comes
     * from the receiving side.
     */
    @SerializedName("playerTargetID")
    private long playerTargetID;

    public ToggleGotGPLobbyNamePlayerOfGroupReqModel(long userID, long groupID, String deviceID, long playerTargetID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.playerTargetID = playerTargetID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            // On any exception the stack trace is printed and an empty string replaces the
            // encrypted body.
            ex.printStackTrace();
            return "";
        }
    }
}
