package Repository.Remote.CustomSenario;

import java.util.ArrayList;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class CreateCustomScenarioReqModel {
    private static final String TAG = "CreateCustomScenarioReqModel";
    /**
     * The roles list is kept by reference. Changes made to it before getJsonData runs show up in
     * the payload.
     */
    public CreateCustomScenarioReqModel(long userID, String title, ArrayList<CustomScenarioRoleItemReqModel> roles, String deviceID) {
        this.userID = userID;
        this.title = title;
        this.roles = roles;
        this.deviceID = deviceID;
    }

    @b_2("userID")
    private long userID;

    @b_2("title")
    private String title;

    @b_2("roles")
    private ArrayList<CustomScenarioRoleItemReqModel> roles;

    @b_2("deviceID")
    private String deviceID;

    /**
     * This serializes, including each role item, and then encrypts. On any exception the stack
     * trace is printed and an empty string is returned.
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
