/*
 * Describes an ability as an int code with two seat lists, canTryOn and justOn. The code is
 * converted to an AbilityAction through AbilityAction.getType on every call to getAbility.
 */
package Models.Game;

import game.model.AbilityAction;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PlayerAbilityV2Model {
    private static final String TAG = "PlayerAbilityV2Model";

    @SerializedName("ability")
    private int ability;
    /**
     * The JSON key canTryOn maps to the field forSeats.
     */
    @SerializedName("canTryOn")
    private ArrayList<Integer> forSeats;
    @SerializedName("justOn")
    private ArrayList<Integer> justOn;

    /**
     * justOn stays null when this constructor is used.
     */
    public PlayerAbilityV2Model(int ability, ArrayList<Integer> forSeats) {
        this.ability = ability;
        this.forSeats = forSeats;
    }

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
