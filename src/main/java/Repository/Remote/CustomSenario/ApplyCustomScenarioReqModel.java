/*
 * Carries a request to apply a saved custom scenario to a room. getJsonData serializes the four
 * fields with Gson, then encrypts the JSON through App.encryptNative using the context held in
 * App.instance.settings.
 */
package Repository.Remote.CustomSenario;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ApplyCustomScenarioReqModel {
    public ApplyCustomScenarioReqModel(long userID, String scenarioId, int roomID, String deviceID) {
        this.userID = userID;
        this.scenarioId = scenarioId;
        this.roomID = roomID;
        this.deviceID = deviceID;
    }

    @SerializedName("userID")
    private long userID;

    @SerializedName("scenarioId")
    private String scenarioId;

    @SerializedName("roomID")
    private int roomID;

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * A null scenarioId or deviceID is omitted from the JSON by default Gson. Any exception, such
     * as App.instance being null, yields an empty string.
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
