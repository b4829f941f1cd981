/*
 * Gson model naming a UDP client by user id, room id and device id, nested under the "client" key
 * of UDPAudioModel; the values are set only by the constructor.
 */
package Models.UDP;

import com.google.gson.annotations.SerializedName;

public class UDPClientInfo {

    @SerializedName("userID")
    private long userID;

    @SerializedName("roomID")
    private long roomID;

    @SerializedName("deviceID")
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
