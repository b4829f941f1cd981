package Repository.Remote.CustomSenario;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetCustomScenarioByIdReqModel {
    public GetCustomScenarioByIdReqModel(long userID, String scenarioId, String deviceID) {
        this.userID = userID;
        this.scenarioId = scenarioId;
        this.deviceID = deviceID;
    }

    @b_2("userID")
    private long userID;

    @b_2("scenarioId")
    private String scenarioId;

    @b_2("deviceID")
    private String deviceID;

    /**
     * This serializes to JSON and then encrypts. Any exception, such as a null App.instance, is
     * printed and the result is an empty string.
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
