package Models.Mythic;

import java.util.ArrayList;

import q5.b_2;

public class MythicPlayerShootedByActModel {

    private static final String TAG = MythicPlayerShootedByActModel.class.getSimpleName();

    @b_2("types")
    private ArrayList<Integer> byActs;
    @b_2("seat")
    private int seatNumber;
    @b_2("isWithDevise")
    private boolean isWithDevise;

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * getByActs, and null is kept as null.
     */
    public MythicPlayerShootedByActModel(ArrayList<Integer> byActs, int seatNumber, boolean isWithDevise) {
        this.byActs = byActs;
        this.seatNumber = seatNumber;
        this.isWithDevise = isWithDevise;
    }

    public ArrayList<Integer> getByActs() {
        return byActs;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public boolean isWithDevise() {
        return isWithDevise;
    }
}
