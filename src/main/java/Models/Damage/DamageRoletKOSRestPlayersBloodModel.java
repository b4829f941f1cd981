/*
 * Read-only holder that Gson fills from the newAverageBlood and seats keys. Absent keys leave the
 * int at 0 and the list null.
 */
package Models.Damage;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DamageRoletKOSRestPlayersBloodModel {
    @SerializedName("newAverageBlood")
    private int newAverageBlood;
    @SerializedName("seats")
    private ArrayList<Integer> seats;

    public int getNewAverageBlood() {
        return newAverageBlood;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }
}
