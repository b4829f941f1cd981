/*
 * Gson model for one audio stream, nested under the "stream" key of UDPAudioModel, carrying mic
 * privacy, user id, seat, room id and the pcm data as a string, all fixed by the constructor.
 */
package Models.UDP;

import com.google.gson.annotations.SerializedName;

public class UDPStreamInfo {

    @SerializedName("micPrivacy")
    private int micPrivacy;

    @SerializedName("userID")
    private long userID;

    /**
     * The field is named seatNumber but Gson writes it under the JSON key "seat".
     */
    @SerializedName("seat")
    private int seatNumber;

    @SerializedName("roomID")
    private int roomID;

    @SerializedName("pcm")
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

    /**
     * roomID is stored as an int and widened here, so callers get a long although JSON holds an
     * int value.
     */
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
