package Models.UDP;

import q5.b_2;

public class UDPStreamInfo {

    @b_2("micPrivacy")
    private int micPrivacy;

    @b_2("userID")
    private long userID;

    /**
     * The field is seatNumber but its annotation value is "seat".
     */
    @b_2("seat")
    private int seatNumber;

    /**
     * Stored as int, unlike the long roomID in UDPClientInfo; getRoomID widens it to long.
     */
    @b_2("roomID")
    private int roomID;

    @b_2("pcm")
    private String pcm;

    public UDPStreamInfo(int micPrivacy, long userID, int seatNumber, int roomID, String pcm) {
        this.micPrivacy = micPrivacy;
        this.userID = userID;
        this.seatNumber = seatNumber;
        this.roomID = roomID;
        this.pcm = pcm;
    }

    public int getMicPrivacy() {
        return micPrivacy;
    }

    public String getPcm() {
        return pcm;
    }

    public long getRoomID() {
        return roomID;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public long getUserID() {
        return userID;
    }
}
