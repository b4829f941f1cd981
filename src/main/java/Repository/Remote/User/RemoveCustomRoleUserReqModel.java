/*
 * Builds the request body for deleting a custom role, identified by customRoleID, for a user and
 * device. getJsonData turns the three fields into Gson JSON and returns App.encryptNative's output
 * for it.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RemoveCustomRoleUserReqModel {
    private static final String TAG = "RemoveCustomRoleUserReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("customRoleID")
    private int customRoleID;

    public RemoveCustomRoleUserReqModel(long userID, String deviceID, int customRoleId) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.customRoleID = customRoleId;
    }

    /**
     * Exceptions are only printed, not rethrown. The empty string returned afterwards is the only
     * sign that building the body failed.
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
