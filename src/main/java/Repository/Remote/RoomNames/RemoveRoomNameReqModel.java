package Repository.Remote.RoomNames;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RemoveRoomNameReqModel {
    private static final String TAG = "RemoveRoomNameReqModel";
    @b_2("userID")
    private long userID;
    @b_2("deviceID")
    private String deviceID;
    @b_2("roomName")
    private String roomName;

    public RemoveRoomNameReqModel(long userID, String deviceID, String roomName) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roomName = roomName;
    }

    /**
     * roomName is stored as given, with no trim or null check. Serializes and encrypts the object.
     * Any exception, including a null App.instance, returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(RemoveRoomNameReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
