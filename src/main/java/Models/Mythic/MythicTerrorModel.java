package Models.Mythic;

import q5.b_2;

/**
 * Nothing in this class assigns its fields, so a plain new instance reports seats 0 and false.
 */
public class MythicTerrorModel {

    private static final String TAG = MythicTerrorModel.class.getSimpleName();

    @b_2("fromSeat")
    private int fromSeat;
    @b_2("targetSeat")
    private int targetSeat;
    @b_2("isSuccessTerror")
    private boolean isSuccessTerror;

    public int getFromSeat() {
        return fromSeat;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

    public boolean isSuccessTerror() {
        return isSuccessTerror;
    }
}
