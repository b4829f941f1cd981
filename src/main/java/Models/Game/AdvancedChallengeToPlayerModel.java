package Models.Game;

import q5.b_2;

public class AdvancedChallengeToPlayerModel {
    private static final String TAG = "AdvancedChallengeToPlayerModel";
    @b_2("isNext")
    private boolean isNext;
    @b_2("challengerSeat")
    private int challengerSeat;

    /**
     * Both values are fixed here. There are no setters, so a changed flag needs a new instance.
     */
    public AdvancedChallengeToPlayerModel(boolean isNext, int challengerSeat) {
        this.isNext = isNext;
        this.challengerSeat = challengerSeat;
    }

    public int getChallengerSeat() {
        return challengerSeat;
    }

    public boolean isNext() {
        return isNext;
    }
}
