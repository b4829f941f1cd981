/*
 * Holds a scenario type, the role that should choose, and a list of seat numbers. The object is
 * built through the constructor and can also be read or written by Gson through the annotated
 * keys, including the spelling "senarioType".
 */
package Models.Target;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TargetChooseMafiaPartnerModel {

    @SerializedName("availableSeats")
    private ArrayList<Integer> availableSeats;

    @SerializedName("roleShouldChoose")
    private int roleShouldChoose;

    @SerializedName("senarioType")
    private int senarioType;

    /**
     * The parameter order (senarioType, roleShouldChoose, availableSeats) differs from the field
     * order. The list is stored as given rather than copied, so later changes to the caller's list
     * show through getAvailableSeats.
     */
    public TargetChooseMafiaPartnerModel(int senarioType, int roleShouldChoose, ArrayList<Integer> availableSeats) {
        this.senarioType = senarioType;
        this.roleShouldChoose = roleShouldChoose;
        this.availableSeats = availableSeats;
    }

    /**
     * Returns the same list object the constructor received, or null if null was passed.
     */
    public ArrayList<Integer> getAvailableSeats() {
        return availableSeats;
    }

    public int getRoleShouldChoose() {
        return roleShouldChoose;
    }

    public int getSenarioType() {
        return senarioType;
    }
}
