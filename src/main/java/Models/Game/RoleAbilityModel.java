package Models.Game;

import java.util.ArrayList;

import game.model.AbilityAction;
import q5.b_2;

/**
 * Holds ability codes, target seats and two reset flags for one role. The list getters below never
 * return null.
 */
public class RoleAbilityModel {
    private static final String TAG = "RoleAbilityModel";

    @b_2("abilities")
    private ArrayList<Integer> abilities;

    @b_2("forSeats")
    private ArrayList<Integer> forSeats;

    @b_2("abilityV2")
    private ArrayList<PlayerAbilityV2Model> abilityV2;

    @b_2("isNeedToClearSeatAbilityV2")
    private boolean isNeedToClearSeatAbilityV2;

    @b_2("isNeedToResetRestAbility")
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
     * Maps each stored code through AbilityAction.getType and keeps list order. A null list gives
     * an empty result. Each call builds a new list.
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
     * When present, the stored list itself is returned, so caller edits change this model. Null
     * yields a new empty list each time.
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
