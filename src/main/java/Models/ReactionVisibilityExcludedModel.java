package Models;

import java.util.ArrayList;

import json.JsonField;

public class ReactionVisibilityExcludedModel {

    @JsonField("excludedSeats")
    private ArrayList<Integer> excludedSeats;
    @JsonField("isVisible")
    private boolean isVisible;

    /**
     * Stores the given list without copying it, so later changes by the caller show in the
     * serialized request.
     */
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
