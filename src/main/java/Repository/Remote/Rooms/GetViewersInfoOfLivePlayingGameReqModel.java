package Repository.Remote.Rooms;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetViewersInfoOfLivePlayingGameReqModel {
    private static final String TAG = "GetViewersInfoOfLivePlayingGameReqModel";
    @b_2("roomID")
    private int roomID;
    @b_2("deviceID")
    private String deviceID;

    public GetViewersInfoOfLivePlayingGameReqModel(int roomID, String deviceID) {
        this.roomID = roomID;
        this.deviceID = deviceID;
    }

    /**
     * Serializes roomID and deviceID only, with no user ID, then encrypts the text. Any exception,
     * including a null App.instance, returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(GetViewersInfoOfLivePlayingGameReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
