package Models.Player;

import q5.b_2;

/**
 * Fields are only read here; a plain new instance reports 0 for both.
 */
public class PlayerTurnToSpeakModel {

    @b_2("seatToTalk")
    private int seatToTalk;
    @b_2("duration")
    private int duration;

    public int getDuration() {
        return duration;
    }

    public int getSeatToTalk() {
        return seatToTalk;
    }
}
