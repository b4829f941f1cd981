/*
 * Holds a user ID, a device ID and the includeGPLobbyName flag. getJsonData serializes them with
 * Gson and returns the App.encryptNative output for that JSON and the settings context.
 */
package Repository.Remote.RoomNames;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllRoomNamesReqModel {
    private static final String TAG = "GetAllRoomNamesReqModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * Because this flag is a primitive, it is always written, as true or false.
     */
    @SerializedName("includeGPLobbyName")
    private boolean includeGPLobbyName;

    public GetAllRoomNamesReqModel(long userID, String deviceID, boolean includeGPLobbyName) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.includeGPLobbyName = includeGPLobbyName;
    }

    /**
     * On any exception the method prints it and returns an empty string instead of throwing.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            String json = jsonMapper.create().toJson(GetAllRoomNamesReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
