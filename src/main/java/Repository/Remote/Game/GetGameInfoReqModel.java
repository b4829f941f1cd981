/*
 * Builds the request body for fetching a game's info. The constructor fixes the user, device, room
 * and back-to-game flag, and getJsonData serializes them with Gson. It then passes that JSON and
 * the context from App.instance.settings to App.encryptNative and returns the result.
 */
package Repository.Remote.Game;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetGameInfoReqModel {
    private static final String TAG = GetGameInfoReqModel.class.getSimpleName();;

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("roomID")
    private int roomID;
    /**
     * Gson writes this primitive boolean as a JSON true or false literal, so the key is present
     * even when the flag is false.
     */
    @SerializedName("checkForBackToGame")
    private boolean checkForBackToGame;

    public GetGameInfoReqModel(long userID, String deviceID, int roomID, boolean checkForBackToGame) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roomID = roomID;
        this.checkForBackToGame = checkForBackToGame;
    }

    /**
     * Gson keys each instance field by its annotation and skips the static TAG. A null deviceID is
     * dropped because the default builder does not serialize nulls; roomID 0 is still written as
     * "roomID":0.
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
