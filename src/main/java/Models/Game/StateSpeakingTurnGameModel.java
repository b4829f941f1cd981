package Models.Game;

import q5.b_2;

public class StateSpeakingTurnGameModel {
    private static final String TAG = "StateSpeakingTurnGameModel";

    /**
     * Expected values of state. getState returns the raw string, so compare with equals, not ==.
     */
    public static final String KOS_STATE = "kos";
    public static final String CHALLENGE_STATE = "challenge";
    public static final String DEFENSE_STATE = "defense";
    public static final String NORMAL_STATE = "normal";

    @b_2("seat")
    private int seat;

    @b_2("state")
    private String state;

    @b_2("isIntroDay")
    private boolean isIntroDay;

    public int getSeat() {
        return seat;
    }

    public String getState() {
        return state;
    }

    public boolean isIntroDay() {
        return isIntroDay;
    }
}
