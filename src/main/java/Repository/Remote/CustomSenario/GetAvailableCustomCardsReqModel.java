/*
 * Carries only the device id for a request listing available custom cards, serialized with Gson
 * and encrypted via App.encryptNative.
 */
package Repository.Remote.CustomSenario;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAvailableCustomCardsReqModel {
    private static final String TAG = "GetAvailableCustomCardsReqModel";
    public GetAvailableCustomCardsReqModel(String deviceID) {
        this.deviceID = deviceID;
    }

    @SerializedName("deviceID")
    private String deviceID;

    /**
     * A null deviceID gives {} before encryption. Any exception, such as a null App.instance,
     * yields an empty string.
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
