/*
 * Holds a Gson-decoded choice result: the picked seat, read from the JSON key targetChossen, and a
 * flag telling whether it belongs to the first agent.
 */
package Models.Agent;

import com.google.gson.annotations.SerializedName;

public class AgentResultOfChooseModel {
    private static final String TAG = "AgentResultOfChooseModel";

    @SerializedName("targetChossen")
    private int targetChossenSeat;

    @SerializedName("isForFirstAgent")
    private boolean isForFirstAgent;

    public int getTargetChossenSeat() {
        return targetChossenSeat;
    }

    public boolean isForFirstAgent() {
        return isForFirstAgent;
    }
}
