package Repository.Remote.CustomSenario;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RenameCustomScenarioReqModel {
    /**
     * userID is an int here, not a long as in the other request models, so a long ID must be
     * narrowed before it is passed.
     */
    public RenameCustomScenarioReqModel(int userID, String scenarioId, String title, String deviceID) {
        this.userID = userID;
        this.scenarioId = scenarioId;
        this.title = title;
        this.deviceID = deviceID;
    }

    @b_2("userID")
    private int userID;

    @b_2("scenarioId")
    private String scenarioId;

    @b_2("title")
    private String title;

    @b_2("deviceID")
    private String deviceID;

    /**
     * This serializes and then encrypts. Any exception is printed and produces an empty string.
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
