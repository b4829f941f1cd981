/*
 * Gson-mapped incoming room chat message: the JSON key "from" fills the sender's seat number,
 * alongside the sender's user ID and text, and no setters exist, so values stay as parsed.
 */
package Models.RoomMessage;

import com.google.gson.annotations.SerializedName;

public class MsgTextModel {
    private static final String TAG = "MsgTextModel";
    @SerializedName("from")
    private int fromSeatNumber;
    @SerializedName("fromUserID")
    private int fromUserID;
    @SerializedName("message")
    private String message;

    public int getFromSeatNumber() {
        return fromSeatNumber;
    }

    public int getFromUserID() {
        return fromUserID;
    }

    public String getMessage() {
        return message;
    }


}
