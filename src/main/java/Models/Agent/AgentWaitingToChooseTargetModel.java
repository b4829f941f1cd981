package Models.Agent;

import q5.b_2;

/**
 * There is no constructor or setter. The flag stays false unless assigned elsewhere.
 */
public class AgentWaitingToChooseTargetModel {
    private static final String TAG = "AgentWaitingToChooseTargetModel";

    @b_2("isForFirstAgent")
    private boolean isForFirstAgent;

    public boolean isForFirstAgent() {
        return isForFirstAgent;
    }
}
