package Repository.Remote.RoundFrames;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * تغییر قاب گرد کاربر
 */
public class ChangeRoundFrameReqModel {
    private static final String TAG = "ChangeRoundFrameReqModel";

    @b_2("userID")
    private long userID;

    @b_2("roundFrameID")
    private int roundFrameID;

    @b_2("deviceID")
    private String deviceID;

    public ChangeRoundFrameReqModel(long userID, int roundFrameID, String deviceID) {
        this.userID = userID;
        this.roundFrameID = roundFrameID;
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Returns the encrypted serialized request. Any exception, including one from an unset
     * App.instance, is caught and its trace printed, so an empty string is the only failure signal
     * callers get.
     */
    public String getJsonData() {
        try {
            AppUtils settings = App.instance.settings;
            o_2 jsonMapper = new o_2();
            // This mapper is new on every call, so setting i here affects only this request.
            jsonMapper.i = false;
            String jsonData = jsonMapper.a().f(this);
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
