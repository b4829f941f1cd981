/*
 * Holds a flag and a challenger seat under the JSON keys isNext and challengerSeat. Both are set
 * at construction and have no setters.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class AdvancedChallengeToPlayerModel {
    private static final String TAG = "AdvancedChallengeToPlayerModel";
    @SerializedName("isNext")
    private boolean isNext;
    @SerializedName("challengerSeat")
    private int challengerSeat;

    public AdvancedChallengeToPlayerModel(boolean isNext, int challengerSeat) {
        this.isNext = isNext;
        this.challengerSeat = challengerSeat;
    }

    public int getChallengerSeat() {
        return challengerSeat;
    }

    /**
     * The accessor named isNext only returns the stored flag. Gson binds the key to the field, not
     * to this method.
     */
    public boolean isNext() {
        return isNext;
    }
}
