/*
 * Builds a request that changes a group's banner. getJsonData serializes the stored user, group,
 * device and banner id with Gson. It returns what App.encryptNative gives back for that JSON and
 * the settings context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeBannerOfGroupReqModel {
    private static final String TAG = ChangeBannerOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("gpBannerID")
    private int gpBannerID;

    public ChangeBannerOfGroupReqModel(long userID, long groupID, String deviceID, int gpBannerID) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.gpBannerID = gpBannerID;
    }

    /**
     * A fresh Gson comes from a default GsonBuilder on each call, so nothing is cached; for banner
     * id 3 the JSON carries "gpBannerID":3 before it reaches App.encryptNative.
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
