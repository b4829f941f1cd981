/*
 * Holds a request for one group's info. The constructor fixes user, group and device, and
 * getJsonData serializes them with Gson. It then returns App.encryptNative's output for that JSON
 * and the settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetGroupInfoReqModel {
    private static final String TAG = GetGroupInfoReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetGroupInfoReqModel(long userID, long groupID, String deviceID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            // A failed lookup, serialization or App.encryptNative call all end here, giving an
            // empty string.
            ex.printStackTrace();
            return "";
        }
    }
}
