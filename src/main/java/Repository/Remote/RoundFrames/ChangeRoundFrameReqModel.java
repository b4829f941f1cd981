/*
 * Carries the user, round frame and device identifiers for a round-frame change request and turns
 * them into a request body. getJsonData serializes the instance with Gson under the
 * @SerializedName keys, then passes that JSON to App.encryptNative with the context from
 * App.instance.settings.
 */
package Repository.Remote.RoundFrames;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * تغییر قاب گرد کاربر
 */
public class ChangeRoundFrameReqModel {
    private static final String TAG = "ChangeRoundFrameReqModel";

    @SerializedName("userID")
    private long userID;

    @SerializedName("roundFrameID")
    private int roundFrameID;

    @SerializedName("deviceID")
    private String deviceID;

    public ChangeRoundFrameReqModel(long userID, int roundFrameID, String deviceID) {
        this.userID = userID;
        this.roundFrameID = roundFrameID;
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            GsonBuilder jsonMapper = new GsonBuilder();
            // Static TAG is not written, since Gson skips static fields, and a null deviceID is
            // dropped rather than written as null.
            String jsonData = jsonMapper.create().toJson(this);
            return App.encryptNative(settings.context, jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getRoundFrameID() {
        return roundFrameID;
    }

    public long getUserID() {
        return userID;
    }
}
