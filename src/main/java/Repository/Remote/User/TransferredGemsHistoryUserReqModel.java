/*
 * Builds the request body for one page of a user's transferred-gems history. The three fields are
 * serialized with Gson and passed to App.encryptNative, whose result is returned, or "" if
 * anything throws.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class TransferredGemsHistoryUserReqModel {
    private static final String TAG = "TransferredGemsHistoryUserReqModel";

    @SerializedName("userID")
    private long userID;
    @SerializedName("deviceID")
    private String deviceID;
    /**
     * The constructor applies no bounds, so a zero or negative page is written to the JSON as
     * given.
     */
    @SerializedName("page")
    private int page;

    public TransferredGemsHistoryUserReqModel(long userID, String deviceID, int page) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.page = page;
    }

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
