package Repository.Remote.Room;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetRoomBansListInfoReqModel {
    private static final String TAG = "GetRoomBansListInfoReqModel";
    @b_2("roomID")
    private int roomID;
    @b_2("userRequestedID")
    private long userRequestedID;
    @b_2("deviceID")
    private String deviceID;

    public GetRoomBansListInfoReqModel(int roomID, long userRequestedID, String deviceID) {
        this.roomID = roomID;
        this.userRequestedID = userRequestedID;
        this.deviceID = deviceID;
    }

    /**
     * Serializes every field, including roomID and userRequestedID, then encrypts the text with
     * the settings context. Any exception, a null App.instance included, returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(GetRoomBansListInfoReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
