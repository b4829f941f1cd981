package Models.Game;

import java.util.ArrayList;

import q5.b_2;

/**
 * Never assigned here, so an unset list reads null, not empty.
 */
public class GameSeatsModel {
    @b_2("seats")
    private ArrayList<Integer> seats;

    public ArrayList<Integer> getSeats() {
        return seats;
    }
}
