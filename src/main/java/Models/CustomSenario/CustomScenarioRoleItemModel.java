package Models.CustomSenario;

import q5.b_2;

/**
 * Both are primitives and are 0 when never assigned.
 */
public class CustomScenarioRoleItemModel {

    private static final String TAG = "CustomScenarioRoleItemModel";


    @b_2("roleName")
    public int roleName;

    @b_2("maxCount")
    public int maxCount;


    public int getMaxCount() {
        return maxCount;
    }

    public int getRoleName() {
        return roleName;
    }
}
