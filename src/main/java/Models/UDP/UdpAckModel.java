/*
 * Read-only Gson model of an acknowledgement, with room and user ids, a string type, the
 * acknowledged type and a ts value.
 */
package Models.UDP;

import com.google.gson.annotations.SerializedName;

public class UdpAckModel {

    @SerializedName("roomID")
    private int roomID;

    @SerializedName("userID")
    private long userID;

    @SerializedName("type")
    private String type;

    /**
     * for is a Java keyword, so the JSON key "for" is mapped to the field forType through the
     * annotation.
     */
    @SerializedName("for")
    private int forType;

    @SerializedName("ts")
    private long ts;

    public int getForType() {
        return forType;
    }

    public int getRoomID() {
        return roomID;
    }

    public long getTs() {
        return ts;
    }

    public String getType() {
        return type;
    }

    public long getUserID() {
        return userID;
    }
}
