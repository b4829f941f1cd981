/*
 * Builds the request body for listing all tombstones of a user on a device. The fields become Gson
 * JSON, which is passed with the application context to App.encryptNative, and that call's result
 * is returned.
 */
package Repository.Remote.Tombstones;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllTombstonesReqModel {
    private static final String TAG = "GetAllTombstonesReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;

    public GetAllTombstonesReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Exceptions are caught here rather than thrown to the caller, so a failure shows only as an
     * empty string.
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
