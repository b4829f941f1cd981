package Repository.Remote.Game;

import json.JsonMapper;

import annotations.JsonField;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

public class GetGameInfoReqModel {
    private static final String TAG = GetGameInfoReqModel.class.getSimpleName();;

    @JsonField("userID")
    private long userID;
    @JsonField("deviceID")
    private String deviceID;
    @JsonField("roomID")
    private int roomID;
    @JsonField("checkForBackToGame")
    private boolean checkForBackToGame;

    public GetGameInfoReqModel(long userID, String deviceID, int roomID, boolean checkForBackToGame) {
        this.userID = userID;
        this.deviceID = deviceID;
        this.roomID = roomID;
        this.checkForBackToGame = checkForBackToGame;
    }

    public String getJsonData(){
        try {
            AppUtils settings = App.instance.settings;

            JsonMapper mapper = new JsonMapper();
            // A null deviceID is left out of the JSON rather than sent as null.
            mapper.serializeNulls = false;
            String json = mapper.getWriter().toJson(this);
            String encryptedJson = App.encryptNative(settings.context, json);
            return encryptedJson;
        }catch (Exception ex){
            ex.printStackTrace();
            // Any failure, including an unset App.instance, returns "", so callers must treat an
            // empty string as no payload.
            return "";
        }
    }
}
