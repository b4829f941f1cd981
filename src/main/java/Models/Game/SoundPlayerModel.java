/*
 * Holds one audio packet of a player: numeric fields mapped from JSON (g, i, isFec, n, pts, seq,
 * sizes), the pcm string, the sender's ID and seat, and values taken from a binary packet header.
 * Most fields are public, so callers can write them directly as well as through the setters.
 * playerID is read from the JSON key "userID" and playerSeat from "seat".
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class SoundPlayerModel {
    private static final String TAG = "SoundPlayerModel";

    @SerializedName("g")
    public long g;

    @SerializedName("i")
    public int i;

    @SerializedName("isFec")
    public int isFec;

    @SerializedName("n")
    public int n;

    @SerializedName("pcm")
    public String pcm;

    /**
     * Assigned through setPcmBytes; the constructor leaves it null.
     */
    private byte[] pcmBytes;

    @SerializedName("userID")
    public int playerID;

    @SerializedName("seat")
    public int playerSeat;

    @SerializedName("pts")
    public long pts;

    @SerializedName("seq")
    public long seq;

    @SerializedName("sizes")
    public int[] sizes;

    // Header bytes of a binary audio packet (UdpRoomClient.parseSoundPacket): byte 3, the send
    // time and byte 25.
    public int tc;
    public int sendTimeMs;
    public byte lastHeaderByte;

    /**
     * Sets only the seat and pcm; the other numbers stay 0, and sizes and pcmBytes stay null,
     * until something assigns them.
     */
    public SoundPlayerModel(int playerSeat, String pcm) {
        this.playerSeat = playerSeat;
        this.pcm = pcm;
    }

    public long getG() {
        return g;
    }

    public int getI() {
        return i;
    }

    public int getIsFec() {
        return isFec;
    }

    public int getN() {
        return n;
    }

    public String getPcm() {
        return pcm;
    }

    public byte[] getPcmBytes() {
        return pcmBytes;
    }

    public int getPlayerID() {
        return playerID;
    }

    public int getPlayerSeat() {
        return playerSeat;
    }

    public long getPts() {
        return pts;
    }

    public long getSeq() {
        return seq;
    }

    public int[] getSizes() {
        return sizes;
    }

    public void setPcmBytes(byte[] pcmBytes) {
        this.pcmBytes = pcmBytes;
    }

    public void setPlayerID(int playerID) {
        this.playerID = playerID;
    }

    public void setPlayerSeat(int playerSeat) {
        this.playerSeat = playerSeat;
    }
}
