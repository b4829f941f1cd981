package Repository.Remote.Tombstones;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for listing tombstones for a user and device.
 */
public class GetAllTombstonesReqModel {
    private static final String TAG = "GetAllTombstonesReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;

    public GetAllTombstonesReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Returns the encrypted JSON of both fields, or prints the stack trace and returns "" on any
     * exception.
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
}
