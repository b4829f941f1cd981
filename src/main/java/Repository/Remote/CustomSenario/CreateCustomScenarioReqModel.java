/*
 * Carries a request to create a custom scenario from a title and a list of role limits. Gson
 * serializes it to JSON, and App.encryptNative encrypts the result.
 */
package Repository.Remote.CustomSenario;

import java.util.ArrayList;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class CreateCustomScenarioReqModel {
    private static final String TAG = "CreateCustomScenarioReqModel";
    public CreateCustomScenarioReqModel(long userID, String title, ArrayList<CustomScenarioRoleItemReqModel> roles, String deviceID) {
        this.userID = userID;
        this.title = title;
        // Only the list reference is stored, so changes made to the caller's list before
        // getJsonData runs appear in the payload.
        this.roles = roles;
        this.deviceID = deviceID;
    }

    @SerializedName("userID")
    private long userID;

    @SerializedName("title")
    private String title;

    @SerializedName("roles")
    private ArrayList<CustomScenarioRoleItemReqModel> roles;

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * roles becomes a JSON array of objects with roleName and maxCount keys; a null list or title
     * is omitted from the output. Any exception is printed and returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils appUtils = App.instance.settings;
            GsonBuilder mapper = new GsonBuilder();
            String json = mapper.create().toJson(this);
            return App.encryptNative(appUtils.context, json);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
