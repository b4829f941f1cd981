/*
 * Carries a request to delete one custom scenario by id for a user and device. getJsonData
 * serializes the fields with Gson and encrypts the JSON via App.encryptNative.
 */
package Repository.Remote.CustomSenario;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class DeleteCustomScenarioReqModel {
    public DeleteCustomScenarioReqModel(long userID, String scenarioId, String deviceID) {
        this.userID = userID;
        this.scenarioId = scenarioId;
        this.deviceID = deviceID;
    }

    @SerializedName("userID")
    private long userID;

    @SerializedName("scenarioId")
    private String scenarioId;

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * If serialization or encryption throws, the stack trace is printed and an empty string comes
     * back. A null scenarioId is simply left out of the JSON.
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
