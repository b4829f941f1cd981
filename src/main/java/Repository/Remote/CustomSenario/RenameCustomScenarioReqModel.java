/*
 * Carries a request to retitle a custom scenario. getJsonData serializes the fields with Gson and
 * encrypts the JSON via App.encryptNative.
 */
package Repository.Remote.CustomSenario;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RenameCustomScenarioReqModel {
    /**
     * userID is an int here, while the other scenario requests take a long. A caller holding a
     * long must narrow it before calling.
     */
    public RenameCustomScenarioReqModel(int userID, String scenarioId, String title, String deviceID) {
        this.userID = userID;
        this.scenarioId = scenarioId;
        this.title = title;
        this.deviceID = deviceID;
    }

    @SerializedName("userID")
    private int userID;

    @SerializedName("scenarioId")
    private String scenarioId;

    @SerializedName("title")
    private String title;

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * A null title or scenarioId is omitted from the JSON. Any exception, such as a null
     * App.instance, yields an empty string.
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
