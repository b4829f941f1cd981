package Repository.Remote.CustomSenario;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetMyCustomScenariosReqModel {
    /**
     * limit and skip are stored as given, with no check for negative or zero values.
     */
    public GetMyCustomScenariosReqModel(long userID, int limit, int skip, String deviceID) {
        this.userID = userID;
        this.limit = limit;
        this.skip = skip;
        this.deviceID = deviceID;
    }

    @b_2("userID")
    private long userID;

    @b_2("limit")
    private int limit;

    @b_2("skip")
    private int skip;

    @b_2("deviceID")
    private String deviceID;

    /**
     * This serializes and then encrypts. On any exception it prints the trace and returns an empty
     * string.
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
