package Repository.Remote.User;

import serializer.JsonMapper;

import annotations.JsonField;

/**
 * Room and seat audio message; the pcm payload is held as a String and sent alongside the
 * isForRegister and isForClose flags.
 */
public class UserAudioModel {
    private static final String TAG = "UserAudioModel";
    @JsonField("userID")
    private long userID;
    @JsonField("userTargetIDOneToOnePrivacy")
    private int userTargetIDOneToOnePrivacy;
    @JsonField("roomID")
    private int roomID;
    @JsonField("seat")
    private int seat;
    @JsonField("micPrivacy")
    private int micPrivacy;
    @JsonField("pcm")
    private String pcm;
    @JsonField("isForRegister")
    private boolean isForRegister;
    @JsonField("isForClose")
    private boolean isForClose;

    public UserAudioModel(long userID, int userTargetIDOneToOnePrivacy, int roomID, int seat, int micPrivacy, String pcm, boolean isForRegister, boolean isForClose) {
        this.userID = userID;
        this.userTargetIDOneToOnePrivacy = userTargetIDOneToOnePrivacy;
        this.roomID = roomID;
        this.seat = seat;
        this.micPrivacy = micPrivacy;
        this.pcm = pcm;
        this.isForRegister = isForRegister;
        this.isForClose = isForClose;
    }

    /**
     * Unlike the request models here, this returns plain JSON with no encryptNative step and does
     * not read App.instance; on failure it returns "".
     */
    public String getJsonData() {
        try {
            JsonMapper mapper = new JsonMapper();
            mapper.serializeNulls = false;
          return   mapper.build().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
