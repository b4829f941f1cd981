package Models.Game;

import java.util.ArrayList;

import q5.b_2;

/**
 * The class never assigns its fields, so each seat list reads null, not empty, when left unset.
 */
public class CapoKadkhodaLinkInfoModel {
    private static final String TAG = "CapoKadkhodaLinkInfoModel";

    @b_2("allSelectedSeats")
    private ArrayList<Integer> allSelectedSeats;
    @b_2("kadkhodaSeat")
    private int kadkhodaSeat;
    @b_2("seats")
    private ArrayList<Integer> seats;

    public ArrayList<Integer> getAllSelectedSeats() {
        return allSelectedSeats;
    }

    public int getKadkhodaSeat() {
        return kadkhodaSeat;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }
}
