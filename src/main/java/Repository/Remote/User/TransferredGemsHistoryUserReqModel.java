package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request for one page of the user's transferred-gems history; page is sent as given, with no
 * range check.
 */
public class TransferredGemsHistoryUserReqModel {
    private static final String TAG = "TransferredGemsHistoryUserReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("page")
    private int page;

    public TransferredGemsHistoryUserReqModel(long userID, String deviceID, int page) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.page = page;
    }

    /**
     * Returns the encrypted body, or "" if serialization or encryption throws.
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
