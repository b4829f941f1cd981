/*
 * Read-only holder of one seat list parsed from the JSON key seats. It is null when the key is
 * absent.
 */
package Models.Game;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GameSeatsModel {
    @SerializedName("seats")
    private ArrayList<Integer> seats;

    public ArrayList<Integer> getSeats() {
        return seats;
    }
}
