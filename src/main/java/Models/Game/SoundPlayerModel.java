package Models.Game;

import q5.b_2;

public class SoundPlayerModel {
    private static final String TAG = "SoundPlayerModel";

    @b_2("g")
    public long g;

    @b_2("i")
    public int i;

    @b_2("isFec")
    public int isFec;

    @b_2("n")
    public int n;

    @b_2("pcm")
    public String pcm;

    /**
     * Unlike the fields around it, this has no annotation key. It is written only through
     * setPcmBytes.
     */
    private byte[] pcmBytes;

    /**
     * The key "userID" lands in playerID, and "seat" lands in playerSeat below.
     */
    @b_2("userID")
    public int playerID;

    @b_2("seat")
    public int playerSeat;

    @b_2("pts")
    public long pts;

    @b_2("seq")
    public long seq;

    @b_2("sizes")
    public int[] sizes;

    /**
     * Sets only seat and pcm text. Every other field keeps its Java default of zero or null.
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
