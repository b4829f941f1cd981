/*
 * Packages a request to replace a group's rules text. getJsonData serializes the stored user,
 * group, device and rules with Gson. It then returns what App.encryptNative produces from that
 * JSON and the app settings' context.
 */
package Repository.Remote.Groups;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeRulesOfGroupReqModel {
    private static final String TAG = ChangeRulesOfGroupReqModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("groupID")
    private long groupID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * Gson escapes quotes and control characters in this text when writing JSON, so multi-line
     * rules travel as a single JSON string.
     */
    @SerializedName("rules")
    private String rules;

    public ChangeRulesOfGroupReqModel(long userID, long groupID, String deviceID, String rules) {
        this.userID = userID;
        this.groupID = groupID;
        this.deviceID = deviceID;
        this.rules = rules;
    }

    /**
     * On any exception the stack trace is printed and an empty string is returned; no exception
     * reaches the caller.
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
