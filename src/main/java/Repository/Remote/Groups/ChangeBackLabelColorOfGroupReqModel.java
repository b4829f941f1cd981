/*
 * Carries a request to change a group's back label color. The constructor stores the four values,
 * and getJsonData serializes them with Gson. It returns App.encryptNative's output for that JSON
 * and the context held by App.instance.settings.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeBackLabelColorOfGroupReqModel {
    private static final String TAG = ChangeBackLabelColorOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * Sent exactly as given; if null, Gson leaves the "backColor" key out entirely rather than
     * writing null.
     */
    @SerializedName("backColor")
    private String backColor;

    public ChangeBackLabelColorOfGroupReqModel(long userID, long groupID, String deviceID, String backColor) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.backColor = backColor;
    }

    public String getJsonData(){
        try {
            // App.instance and its settings must exist before this call; if either is null, the
            // NullPointerException is caught below and an empty string is returned.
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
