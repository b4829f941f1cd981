/*
 * Gson model that holds an ocean seat plus two seat lists, seats and allSelectedSeats. Unlike
 * RoleAbilityModel, its getters return null when a list is missing from the JSON.
 */
package Models.Game;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ZodiacOceanLinkInfoModel {
    private static final String TAG = "ZodiacOceanLinkInfoModel";

    @SerializedName("allSelectedSeats")
    private ArrayList<Integer> allSelectedSeats;

    @SerializedName("oceanSeat")
    private int oceanSeat;

    @SerializedName("seats")
    private ArrayList<Integer> seats;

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
