package Models.Game;

import q5.b_2;

public class GameWaitingTimeModel {
    /**
     * A plain int with no unit given in the code. Left unset, it reads 0.
     */
    @b_2("time")
    private int time;

    public int getTime() {
        return time;
    }
}
