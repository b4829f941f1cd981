/*
 * Tells which seat may speak and for how long, read from the JSON keys seatToTalk and duration.
 */
package Models.Player;

import com.google.gson.annotations.SerializedName;

public class PlayerTurnToSpeakModel {

    @SerializedName("seatToTalk")
    private int seatToTalk;
    @SerializedName("duration")
    private int duration;

    public int getDuration() {
        return duration;
    }

    public int getSeatToTalk() {
        return seatToTalk;
    }
}
