/*
 * Holds one role entry of a custom scenario as two ints, roleName and maxCount. Both are
 * serialized under those keys when a containing request is turned into JSON.
 */
package Repository.Remote.CustomSenario;

import com.google.gson.annotations.SerializedName;

public class CustomScenarioRoleItemReqModel {

    @SerializedName("roleName")
    private int roleName;

    @SerializedName("maxCount")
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
