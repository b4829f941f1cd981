package Repository.Remote.Room;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class RemoveFromBansListRoomReqModel {
    private static final String TAG = "RemoveFromBansListRoomReqModel";
    @b_2("roomID")
    private int roomID;
    @b_2("userRequestedID")
    private long userRequestedID;
    @b_2("userIDToRemove")
    private long userIDToRemove;
    @b_2("deviceID")
    private String deviceID;

    /**
     * userRequestedID and userIDToRemove are both long, so swapping them at a call site still
     * compiles.
     */
    public RemoveFromBansListRoomReqModel(int roomID, long userRequestedID, long userIDToRemove, String deviceID) {
        this.roomID = roomID;
        this.userRequestedID = userRequestedID;
        this.userIDToRemove = userIDToRemove;
        this.deviceID = deviceID;
    }

    /**
     * Serializes all four fields, then encrypts the text. Any exception returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(RemoveFromBansListRoomReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
