/*
 * Builds the request body for fetching all stickers. Gson writes userID and deviceID as JSON, and
 * the method returns what App.encryptNative makes of that JSON using the context from
 * App.instance.settings.
 */
package Repository.Remote.Stickers;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllStickersReqModel {
    private static final String TAG = "GetAllStickersReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetAllStickersReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Any exception, including one from a null App.instance, is caught and printed, and the method
     * then returns an empty string instead of a payload.
     */
    public String getJsonData() {
        try {
            AppUtils utils = App.instance.settings;
            GsonBuilder mapper = new GsonBuilder();
           return App.encryptNative(utils.context, mapper.create().toJson(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
