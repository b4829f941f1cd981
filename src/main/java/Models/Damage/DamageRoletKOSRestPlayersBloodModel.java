package Models.Damage;

import java.util.ArrayList;

import q5.b_2;

/**
 * Nothing in this class assigns its fields, so they read 0 and null unless filled from outside it.
 */
public class DamageRoletKOSRestPlayersBloodModel {
    @b_2("newAverageBlood")
    private int newAverageBlood;
    @b_2("seats")
    private ArrayList<Integer> seats;

    public int getNewAverageBlood() {
        return newAverageBlood;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }
}
