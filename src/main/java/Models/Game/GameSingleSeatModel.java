/*
 * Holds a single seat parsed from the JSON key seat into seatNumber. It is 0 if the key is absent.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class GameSingleSeatModel {
    @SerializedName("seat")
    private int seatNumber;

    public int getSeatNumber() {
        return seatNumber;
    }
}
