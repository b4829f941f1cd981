/*
 * Carries a request that replaces the role limits of an existing custom scenario. The roles list
 * is serialized by Gson as an array of roleName and maxCount objects, and the whole JSON is
 * encrypted via App.encryptNative.
 */
package Repository.Remote.CustomSenario;

import java.util.ArrayList;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UpdateCustomScenarioRolesReqModel {
    public UpdateCustomScenarioRolesReqModel(long userID, String scenarioId, ArrayList<CustomScenarioRoleItemReqModel> roles, String deviceID) {
        this.userID = userID;
        this.scenarioId = scenarioId;
        // The caller's list is kept by reference, so later edits to it before getJsonData show up
        // in the payload.
        this.roles = roles;
        this.deviceID = deviceID;
    }

    @SerializedName("userID")
    private long userID;

    @SerializedName("scenarioId")
    private String scenarioId;

    @SerializedName("roles")
    private ArrayList<CustomScenarioRoleItemReqModel> roles;

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * Any exception is printed and returns an empty string. A null roles list is left out of the
     * JSON.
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
