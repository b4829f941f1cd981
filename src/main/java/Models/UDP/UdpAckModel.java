package Models.UDP;

import q5.b_2;

public class UdpAckModel {

    @b_2("roomID")
    private int roomID;

    @b_2("userID")
    private long userID;

    @b_2("type")
    private String type;

    /**
     * Named forType because "for" is a Java keyword and cannot be a field name.
     */
    @b_2("for")
    private int forType;

    @b_2("ts")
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
