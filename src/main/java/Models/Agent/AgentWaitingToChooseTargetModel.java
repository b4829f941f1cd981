/*
 * Holds one Gson-decoded flag telling whether the pending target choice is for the first agent; it
 * has no other state.
 */
package Models.Agent;

import com.google.gson.annotations.SerializedName;

public class AgentWaitingToChooseTargetModel {
    private static final String TAG = "AgentWaitingToChooseTargetModel";

    @SerializedName("isForFirstAgent")
    private boolean isForFirstAgent;

    public boolean isForFirstAgent() {
        return isForFirstAgent;
    }
}
