package Repository.Remote.Rooms;

import p5.o_2;

import q5.b_2;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetAllRoomsReqModel {
    private static final String TAG = "GetAllRoomsReqModel";
    @b_2("userID")
    private long userID;
    @b_2("deviceID")
    private String deviceID;
    @b_2("category")
    private int category;
    @b_2("isV2")
    private boolean isV2;

    public GetAllRoomsReqModel(long userID, String deviceID, int category) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.category = category;
        // isV2 is not a constructor argument, so every instance carries true.
        this.isV2 = true;
    }

    /**
     * Serializes the request, isV2 included, then encrypts the text. Any exception, including a
     * null App.instance, returns an empty string.
     */
    public String getJsonData() {
        try {
            AppUtils cu = App.instance.settings;
            o_2 jsonMapper = new o_2();
            jsonMapper.i = false;
            String json = jsonMapper.a().f(GetAllRoomsReqModel.this);
            return App.encryptNative(cu.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
