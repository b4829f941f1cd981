package Models.Game;

import q5.b_2;

public class GameSingleSeatModel {
    /**
     * Annotated "seat" while the field is seatNumber.
     */
    @b_2("seat")
    private int seatNumber;

    public int getSeatNumber() {
        return seatNumber;
    }
}
