package Models.Game;

import java.util.ArrayList;

import q5.b_2;

public class ZodiacOceanLinkInfoModel {
    private static final String TAG = "ZodiacOceanLinkInfoModel";

    @b_2("allSelectedSeats")
    private ArrayList<Integer> allSelectedSeats;

    @b_2("oceanSeat")
    private int oceanSeat;

    @b_2("seats")
    private ArrayList<Integer> seats;

    /**
     * Both list getters return the stored list or null, with no empty-list fallback.
     */
    public ArrayList<Integer> getAllSelectedSeats() {
        return allSelectedSeats;
    }

    public int getOceanSeat() {
        return oceanSeat;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }
}
