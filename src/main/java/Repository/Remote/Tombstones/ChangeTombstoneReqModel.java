package Repository.Remote.Tombstones;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request to switch the user's tombstone to tombstoneID; the getters return the same values that
 * get serialized.
 */
public class ChangeTombstoneReqModel {
    private static final String TAG = "ChangeTombstoneReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("tombstoneID")
    private int tombstoneID;
    @JsonField("deviceID")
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
     * Any exception, including a missing App instance or failed encryption, is caught and yields
     * "" rather than null.
     */
    public String getJsonData() {
        try {
            AppUtils utils = App.instance.settings;
            JsonMapper mapper = new JsonMapper();
            mapper.serializeNulls = false;
           return App.encryptNative(utils.context, mapper.build().toJson(this));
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
