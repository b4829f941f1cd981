/*
 * Builds a request to change a group's slogan. The four values set in the constructor are
 * serialized with Gson by getJsonData. The JSON goes with the settings context to
 * App.encryptNative, whose output is returned.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeSloganOfGroupReqModel {
    private static final String TAG = ChangeSloganOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * No validation is done here; a null slogan is dropped from the JSON by Gson's default
     * settings.
     */
    @SerializedName("slogan")
    private String slogan;

    public ChangeSloganOfGroupReqModel(long userID, long groupID, String deviceID, String slogan) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.slogan = slogan;
    }

    /**
     * Each call creates a new Gson, so the returned string reflects the field values at call time,
     * though they cannot change after construction.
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
