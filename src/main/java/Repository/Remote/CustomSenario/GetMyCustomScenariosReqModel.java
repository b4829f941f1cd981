/*
 * Carries a request listing a user's custom scenarios one slice at a time, using limit and skip.
 * getJsonData serializes the fields with Gson and encrypts the JSON via App.encryptNative.
 */
package Repository.Remote.CustomSenario;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetMyCustomScenariosReqModel {
    /**
     * limit and skip are stored as given, with no range check. For example, limit 20 and skip 40
     * are sent as "limit":20,"skip":40.
     */
    public GetMyCustomScenariosReqModel(long userID, int limit, int skip, String deviceID) {
        this.userID = userID;
        this.limit = limit;
        this.skip = skip;
        this.deviceID = deviceID;
    }

    @SerializedName("userID")
    private long userID;

    @SerializedName("limit")
    private int limit;

    @SerializedName("skip")
    private int skip;

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * Any exception is printed and gives an empty string.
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
