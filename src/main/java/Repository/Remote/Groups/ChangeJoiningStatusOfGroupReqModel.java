/*
 * Holds a request to set a group's joining status. getJsonData turns the user, group, device and
 * status into JSON with Gson and returns the output of App.encryptNative for that JSON and the
 * app's settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeJoiningStatusOfGroupReqModel {
    private static final String TAG = ChangeJoiningStatusOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * Sent as a plain number with no range check here; a status of 2, for example, is written as
     * "joiningStatus":2.
     */
    @SerializedName("joiningStatus")
    private int joiningStatus;

    public ChangeJoiningStatusOfGroupReqModel(long userID, long groupID, String deviceID, int joiningStatus) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.joiningStatus = joiningStatus;
    }

    /**
     * Serialization and the App.encryptNative call share one try block, so a failure in either
     * returns an empty string.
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
