/*
 * Holds a Gson-decoded outcome with the chosen seat, the seat under yaghiSeat and whether the
 * terror succeeded.
 */
package Models.Agent;

import com.google.gson.annotations.SerializedName;

public class AgentYaghiTerroredModel {
    private static final String TAG = "AgentYaghiTerroredModel";

    @SerializedName("choosenSeat")
    private int choosenSeat;

    @SerializedName("yaghiSeat")
    private int yaghiSeat;

    /**
     * Decoded from the successTerror key; false is also the value when the key is absent.
     */
    @SerializedName("successTerror")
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
