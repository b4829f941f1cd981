/*
 * Groups the role cards available for a custom scenario into mafia, citizen and independent lists,
 * read from the JSON keys "mafia", "citizen" and "independent".
 */
package Models.CustomSenario;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AvailableCustomCardsModel {

    private static final String TAG = "AvailableCustomCardsModel";


    /**
     * These lists are public as well as having getters. Each stays null when its key is missing
     * from the JSON.
     */
    @SerializedName("mafia")
    public ArrayList<CustomRoleCardModel> mafiaCards;

    @SerializedName("citizen")
    public ArrayList<CustomRoleCardModel> citizenCards;

    @SerializedName("independent")
    public ArrayList<CustomRoleCardModel> independentCards;

    public ArrayList<CustomRoleCardModel> getCitizenCards() {
        return citizenCards;
    }

    public ArrayList<CustomRoleCardModel> getIndependentCards() {
        return independentCards;
    }

    public ArrayList<CustomRoleCardModel> getMafiaCards() {
        return mafiaCards;
    }
}
