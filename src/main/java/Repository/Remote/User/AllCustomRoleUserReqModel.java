/*
 * Builds the request body for listing a user's custom roles. userID and deviceID are written as
 * JSON by Gson, and the method returns what App.encryptNative produces from it.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class AllCustomRoleUserReqModel {
    private static final String TAG = "AllCustomRoleUserReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;

    public AllCustomRoleUserReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * A null App.instance or settings, or any failure in encoding, ends in the catch block, which
     * prints the trace and returns "".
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
