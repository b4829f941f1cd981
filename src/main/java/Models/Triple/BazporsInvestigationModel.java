package Models.Triple;

import java.util.ArrayList;

import q5.b_2;

public class BazporsInvestigationModel {

    @b_2("seats")
    private ArrayList<Integer> seats;

    @b_2("isSameSide")
    private boolean isSameSide;

    /**
     * Stores the given list itself, not a copy. getSeats returns that same list, so changes made
     * through either are shared.
     */
    public BazporsInvestigationModel(ArrayList<Integer> seats, boolean isSameSide) {
        this.seats = seats;
        this.isSameSide = isSameSide;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }

    public boolean isSameSide() {
        return isSameSide;
    }
}
