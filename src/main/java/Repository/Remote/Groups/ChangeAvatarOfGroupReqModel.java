/*
 * Holds a request to set a group's avatar. getJsonData serializes the user, group, device and
 * avatar id with Gson, then passes the JSON and the settings context through App.encryptNative.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeAvatarOfGroupReqModel {
    private static final String TAG = ChangeAvatarOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * As a primitive int this is always serialized, so an avatar id of 0 goes out as
     * "gpAvatarID":0 rather than being left out.
     */
    @SerializedName("gpAvatarID")
    private int gpAvatarID;

    public ChangeAvatarOfGroupReqModel(long userID, long groupID, String deviceID, int gpAvatarID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.gpAvatarID = gpAvatarID;
    }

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
