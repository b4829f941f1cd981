package Models.UDP;

import q5.b_2;

/**
 * Unlike UDPStreamInfo, roomID here is a long. All three values are fixed by the constructor.
 */
public class UDPClientInfo {

    @b_2("userID")
    private long userID;

    @b_2("roomID")
    private long roomID;

    @b_2("deviceID")
    private String deviceID;

    public UDPClientInfo(long userID, long roomID, String deviceID) {
        this.userID = userID;
        this.roomID = roomID;
        this.deviceID = deviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public long getRoomID() {
        return roomID;
    }

    public long getUserID() {
        return userID;
    }
}
