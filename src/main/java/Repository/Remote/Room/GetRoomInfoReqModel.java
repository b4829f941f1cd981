package Repository.Remote.Room;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetRoomInfoReqModel {
    private static final String TAG = "GetRoomInfoReqModel";
    @b_2("userID")
    private long userID;
    @b_2("deviceID")
    private String deviceID;
    @b_2("roomID")
    private int roomID;

    public GetRoomInfoReqModel(long userID, String deviceID, int roomID) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roomID = roomID;
    }

    /**
     * Serializes userID, deviceID and roomID, then encrypts the text with the settings context.
     * Any exception, including a null App.instance, returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(GetRoomInfoReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
