/*
 * Carries a request for all groups, identified by user and device. getJsonData serializes both
 * fields with Gson and returns what App.encryptNative gives for that JSON and the settings
 * context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllGroupsReqModel {
    private static final String TAG = GetAllGroupsReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetAllGroupsReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * A null deviceID leaves only the userID key in the JSON, because the default Gson skips null
     * fields.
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
