package Repository.Remote.CustomSenario;

import q5.b_2;

/**
 * This is one role entry for a scenario. roleName holds an int, and both values are sent exactly
 * as given, with no range check.
 */
public class CustomScenarioRoleItemReqModel {

    @b_2("roleName")
    private int roleName;

    @b_2("maxCount")
    private int maxCount;

    public CustomScenarioRoleItemReqModel(int roleName, int maxCount) {
        this.roleName = roleName;
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getRoleName() {
        return roleName;
    }
}
