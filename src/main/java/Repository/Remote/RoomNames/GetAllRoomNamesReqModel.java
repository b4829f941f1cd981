package Repository.Remote.RoomNames;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllRoomNamesReqModel {
    private static final String TAG = "GetAllRoomNamesReqModel";
    @b_2("userID")
    private long userID;
    @b_2("deviceID")
    private String deviceID;
    @b_2("includeGPLobbyName")
    private boolean includeGPLobbyName;

    public GetAllRoomNamesReqModel(long userID, String deviceID, boolean includeGPLobbyName) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.includeGPLobbyName = includeGPLobbyName;
    }

    /**
     * Serializes userID, deviceID and the includeGPLobbyName flag, then encrypts the text with the
     * settings context. Any exception, including a null App.instance, returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(GetAllRoomNamesReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
