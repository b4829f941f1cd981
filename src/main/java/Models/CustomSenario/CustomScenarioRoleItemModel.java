/*
 * Holds one role entry in a saved scenario: its numeric role id and the largest number of copies
 * allowed, both kept as plain ints, so each is 0 when its key is missing from the JSON.
 */
package Models.CustomSenario;

import com.google.gson.annotations.SerializedName;

public class CustomScenarioRoleItemModel {

    private static final String TAG = "CustomScenarioRoleItemModel";


    @SerializedName("roleName")
    public int roleName;

    @SerializedName("maxCount")
    public int maxCount;


    public int getMaxCount() {
        return maxCount;
    }

    public int getRoleName() {
        return roleName;
    }
}
