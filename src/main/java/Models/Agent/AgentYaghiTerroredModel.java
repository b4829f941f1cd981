package Models.Agent;

import q5.b_2;

/**
 * There is no constructor or setter. The seats default to 0 and successTerror to false.
 */
public class AgentYaghiTerroredModel {
    private static final String TAG = "AgentYaghiTerroredModel";

    @b_2("choosenSeat")
    private int choosenSeat;

    @b_2("yaghiSeat")
    private int yaghiSeat;

    @b_2("successTerror")
    private boolean successTerror;

    public int getChoosenSeat() {
        return choosenSeat;
    }

    public int getYaghiSeat() {
        return yaghiSeat;
    }

    public boolean isSuccessTerror() {
        return successTerror;
    }
}
