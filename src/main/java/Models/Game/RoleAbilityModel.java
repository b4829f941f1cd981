/*
 * Carries ability codes, target seats, a list of PlayerAbilityV2Model entries and two flags, all
 * filled by Gson or by the constructor. None of the three list getters returns null: a missing
 * list is replaced by a new empty one, and getAbilities converts the stored integers with
 * AbilityAction.getType.
 */
package Models.Game;

import java.util.ArrayList;

import game.model.AbilityAction;
import com.google.gson.annotations.SerializedName;

public class RoleAbilityModel {
    private static final String TAG = "RoleAbilityModel";

    @SerializedName("abilities")
    private ArrayList<Integer> abilities;

    @SerializedName("forSeats")
    private ArrayList<Integer> forSeats;

    @SerializedName("abilityV2")
    private ArrayList<PlayerAbilityV2Model> abilityV2;

    @SerializedName("isNeedToClearSeatAbilityV2")
    private boolean isNeedToClearSeatAbilityV2;

    @SerializedName("isNeedToResetRestAbility")
    private boolean isNeedToResetRestAbility;

    public RoleAbilityModel(ArrayList<Integer> abilities, ArrayList<Integer> forSeats,
                            ArrayList<PlayerAbilityV2Model> abilityV2, boolean isNeedToClearSeatAbilityV2, boolean isNeedToResetRestAbility) {
        this.abilities = abilities;
        this.forSeats = forSeats;
        this.abilityV2 = abilityV2;
        this.isNeedToClearSeatAbilityV2 = isNeedToClearSeatAbilityV2;
        this.isNeedToResetRestAbility = isNeedToResetRestAbility;
    }

    /**
     * Builds a new list on each call, converting the stored codes in order, so edits to the result
     * never reach the stored codes.
     */
    public ArrayList<AbilityAction> getAbilities() {
        ArrayList<AbilityAction> newValues = new ArrayList<>();
        if (abilities != null) {
            for (Integer val : abilities)
                newValues.add(AbilityAction.getType(val));
        }

        return newValues;
    }

    /**
     * When the list is present the stored list itself is returned, so the caller's edits change
     * this model; the empty fallback is not kept.
     */
    public ArrayList<PlayerAbilityV2Model> getAbilityV2() {
        if (abilityV2 == null)
            return new ArrayList<>();
        return abilityV2;
    }

    public ArrayList<Integer> getForSeats() {
        if (forSeats == null)
            return new ArrayList<>();
        return forSeats;
    }

    public boolean isNeedToClearSeatAbilityV2() {
        return isNeedToClearSeatAbilityV2;
    }

    public boolean isNeedToResetRestAbility() {
        return isNeedToResetRestAbility;
    }
}
