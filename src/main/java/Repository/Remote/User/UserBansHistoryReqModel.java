/*
 * Builds the request body for reading a player's ban history. userID and deviceID identify the
 * caller, playerID selects the player, and isForOfficialGameRoom is sent as a flag. getJsonData
 * serializes these with Gson and returns App.encryptNative's result, or "" on an exception.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UserBansHistoryReqModel {
    private static final String TAG = "UserOfficialGameBansHistoryReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("playerID")
    private long playerID;
    /**
     * Primitive fields are never omitted by Gson, so this flag is always sent, as either true or
     * false.
     */
    @SerializedName("isForOfficialGameRoom")
    private boolean isForOfficialGameRoom;

    public UserBansHistoryReqModel(long userID, String deviceID, long playerID, boolean isForOfficialGameRoom) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.playerID = playerID;
        this.isForOfficialGameRoom = isForOfficialGameRoom;
    }

    public String getJsonData() {
        try {
            AppUtils utils = App.instance.settings;
            GsonBuilder mapper = new GsonBuilder();
            return App.encryptNative(utils.context, mapper.create().toJson(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
