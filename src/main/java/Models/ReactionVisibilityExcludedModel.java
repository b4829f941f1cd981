/*
 * Pairs a list of seats with a visibility flag under the keys excludedSeats and isVisible. The
 * list reference is stored and returned as given, so later changes the caller makes to that list
 * show through the getter.
 */
package Models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ReactionVisibilityExcludedModel {

    @SerializedName("excludedSeats")
    private ArrayList<Integer> excludedSeats;
    @SerializedName("isVisible")
    private boolean isVisible;

    public ReactionVisibilityExcludedModel(ArrayList<Integer> excludedSeats, boolean isVisible) {
        this.excludedSeats = excludedSeats;
        this.isVisible = isVisible;
    }

    public ArrayList<Integer> getExcludedSeats() {
        return excludedSeats;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
