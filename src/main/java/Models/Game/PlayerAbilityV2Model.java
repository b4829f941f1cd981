package Models.Game;

import Enums.AbilityAction;

import java.util.ArrayList;

import q5.b_2;

public class PlayerAbilityV2Model {
    private static final String TAG = "PlayerAbilityV2Model";

    @b_2("ability")
    private int ability;
    /**
     * Annotated "canTryOn" while the field and getter use forSeats.
     */
    @b_2("canTryOn")
    private ArrayList<Integer> forSeats;
    @b_2("justOn")
    private ArrayList<Integer> justOn;

    /**
     * Leaves justOn null.
     */
    public PlayerAbilityV2Model(int ability, ArrayList<Integer> forSeats) {
        this.ability = ability;
        this.forSeats = forSeats;
    }

    /**
     * The stored int is converted through AbilityAction.getType on each call.
     */
    public AbilityAction getAbility() {
        return AbilityAction.getType(ability);
    }

    public ArrayList<Integer> getForSeats() {
        return forSeats;
    }

    public ArrayList<Integer> getJustOn() {
        return justOn;
    }

    public PlayerAbilityV2Model(int ability, ArrayList<Integer> forSeats, ArrayList<Integer> justOn) {
        this.ability = ability;
        this.forSeats = forSeats;
        this.justOn = justOn;
    }
}
