package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request for the ban history of playerID, sent by userID with its deviceID.
 */
public class UserBansHistoryReqModel {
    private static final String TAG = "UserOfficialGameBansHistoryReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("playerID")
    private long playerID;
    /**
     * A primitive boolean can't be null, so serializeNulls does not affect this flag.
     */
    @JsonField("isForOfficialGameRoom")
    private boolean isForOfficialGameRoom;

    public UserBansHistoryReqModel(long userID, String deviceID, long playerID, boolean isForOfficialGameRoom) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.playerID = playerID;
        this.isForOfficialGameRoom = isForOfficialGameRoom;
    }

    /**
     * Returns the encrypted body, or "" on any exception.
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
