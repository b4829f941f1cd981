/*
 * Carries a request to rename a group. The constructor stores the user, group, device and new
 * name, and getJsonData serializes them with Gson. It returns App.encryptNative's result for that
 * JSON and the settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeNameOfGroupReqModel {
    private static final String TAG = ChangeNameOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * Passed through unchanged, with no trimming or length check; a null name makes Gson drop the
     * "name" key.
     */
    @SerializedName("name")
    private String name;

    public ChangeNameOfGroupReqModel(long userID, long groupID, String deviceID, String name) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.name = name;
    }

    /**
     * Reads the context from App.instance.settings on every call, so the app instance must be set
     * up before a request is built.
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
