package Models.CustomSenario;

import java.util.ArrayList;

import q5.b_2;

/**
 * Available cards grouped by side. Each field is public and also has a getter. Direct writes to a
 * field are what the matching getter returns.
 */
public class AvailableCustomCardsModel {

    private static final String TAG = "AvailableCustomCardsModel";


    @b_2("mafia")
    public ArrayList<CustomRoleCardModel> mafiaCards;

    @b_2("citizen")
    public ArrayList<CustomRoleCardModel> citizenCards;

    @b_2("independent")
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
