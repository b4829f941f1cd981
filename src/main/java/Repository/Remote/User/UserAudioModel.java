/*
 * Carries one audio message for a room seat: user and target ids, room, seat, mic privacy value,
 * the pcm string, and flags for register and close. Unlike the other request bodies here,
 * getJsonData returns Gson's plain JSON and does not pass it through App.encryptNative.
 */
package Repository.Remote.User;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

public class UserAudioModel {
    private static final String TAG = "UserAudioModel";
    @SerializedName("userID")
    private long userID;
    @SerializedName("userTargetIDOneToOnePrivacy")
    private int userTargetIDOneToOnePrivacy;
    @SerializedName("roomID")
    private int roomID;
    @SerializedName("seat")
    private int seat;
    @SerializedName("micPrivacy")
    private int micPrivacy;
    /**
     * Gson writes this field as a JSON string. With the default builder, a null pcm is left out of
     * the output entirely.
     */
    @SerializedName("pcm")
    private String pcm;
    @SerializedName("isForRegister")
    private boolean isForRegister;
    @SerializedName("isForClose")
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
     * Creating a new Gson on each call keeps the method self-contained. If serialization throws,
     * the trace is printed and "" is returned.
     */
    public String getJsonData() {
        try {
            GsonBuilder mapper = new GsonBuilder();
          return   mapper.create().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
