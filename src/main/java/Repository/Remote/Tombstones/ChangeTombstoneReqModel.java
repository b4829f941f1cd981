/*
 * Holds a tombstone change request for one user and device. getJsonData serializes the three
 * fields under the keys userID, tombstoneID and deviceID and returns App.encryptNative's output
 * for that JSON. The getters expose the raw, unencoded values.
 */
package Repository.Remote.Tombstones;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class ChangeTombstoneReqModel {
    private static final String TAG = "ChangeTombstoneReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("tombstoneID")
    private int tombstoneID;
    @SerializedName("deviceID")
    private String deviceID;

    public ChangeTombstoneReqModel(long userID, int tombstoneID, String deviceID) {
        this.userID = userID;
        this.tombstoneID = tombstoneID;
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Static TAG is skipped because Gson ignores static fields by default. If any step throws, the
     * stack trace is printed and "" is returned, so "" marks a failed build.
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
    public int getTombstoneID() {
        return tombstoneID;
    }

    public long getUserID() {
        return userID;
    }
}
