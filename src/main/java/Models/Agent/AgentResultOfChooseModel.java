package Models.Agent;

import q5.b_2;

/**
 * There is no constructor or setter. Fields keep the Java defaults (0, false) unless assigned
 * elsewhere.
 */
public class AgentResultOfChooseModel {
    private static final String TAG = "AgentResultOfChooseModel";

    @b_2("targetChossen")
    private int targetChossenSeat;

    @b_2("isForFirstAgent")
    private boolean isForFirstAgent;

    public int getTargetChossenSeat() {
        return targetChossenSeat;
    }

    public boolean isForFirstAgent() {
        return isForFirstAgent;
    }
}
