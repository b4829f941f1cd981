package Repository.Remote.CustomSenario;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAvailableCustomCardsReqModel {
    private static final String TAG = "GetAvailableCustomCardsReqModel";
    public GetAvailableCustomCardsReqModel(String deviceID) {
        this.deviceID = deviceID;
    }

    @b_2("deviceID")
    private String deviceID;

    /**
     * Only deviceID is serialized. Any failure while serializing or encrypting is printed and
     * returns an empty string.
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
