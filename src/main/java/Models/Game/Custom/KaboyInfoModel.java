package Models.Game.Custom;

import q5.b_2;

/**
 * Read-only pair of seats. With no constructor or setters, both stay 0 unless filled externally.
 */
public class KaboyInfoModel {
    private static final String TAG = "KaboyInfoModel";

    @b_2("kaboySeat")
    private int kaboySeat;

    @b_2("targetSeat")
    private int targetSeat;

    public int getKaboySeat() {
        return kaboySeat;
    }

    public int getTargetSeat() {
        return targetSeat;
    }
}
