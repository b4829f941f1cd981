package Repository.Remote.Stickers;

import serializer.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

/**
 * Request body for listing stickers; only the user and device IDs are sent.
 */
public class GetAllStickersReqModel {
    private static final String TAG = "GetAllStickersReqModel";

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;

    public GetAllStickersReqModel(long userID, String deviceID) {
        this.userID = userID;
        this.deviceID = deviceID;
    }

    /**
     * Any exception, including a missing App instance or failed encryption, is caught and turns
     * into "", so callers must treat "" as failure.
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
