package Repository.Remote.CustomSenario;

import java.util.ArrayList;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class UpdateCustomScenarioRolesReqModel {
    /**
     * The roles list is kept by reference. Changes made to it before getJsonData runs are what get
     * serialized.
     */
    public UpdateCustomScenarioRolesReqModel(long userID, String scenarioId, ArrayList<CustomScenarioRoleItemReqModel> roles, String deviceID) {
        this.userID = userID;
        this.scenarioId = scenarioId;
        this.roles = roles;
        this.deviceID = deviceID;
    }

    @b_2("userID")
    private long userID;

    @b_2("scenarioId")
    private String scenarioId;

    @b_2("roles")
    private ArrayList<CustomScenarioRoleItemReqModel> roles;

    @b_2("deviceID")
    private String deviceID;

    /**
     * This serializes every role item and then encrypts. Any exception, including a null
     * App.instance, is printed and returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils appUtils = App.instance.settings;
            o_2 mapper = new o_2();
            mapper.i = false;
            String json = mapper.a().f(this);
            return App.encryptNative(appUtils.context, json);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
