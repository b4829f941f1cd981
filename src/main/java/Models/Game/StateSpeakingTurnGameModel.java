/*
 * Gson model for the current speaking turn: a seat, a state string and an intro-day flag.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class StateSpeakingTurnGameModel {
    private static final String TAG = "StateSpeakingTurnGameModel";

    /**
     * The four state values this class names; getState returns the raw string, so callers compare
     * it with these, and any other value passes through unchanged.
     */
    public static final String KOS_STATE = "kos";
    public static final String CHALLENGE_STATE = "challenge";
    public static final String DEFENSE_STATE = "defense";
    public static final String NORMAL_STATE = "normal";

    @SerializedName("seat")
    private int seat;

    @SerializedName("state")
    private String state;

    @SerializedName("isIntroDay")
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
