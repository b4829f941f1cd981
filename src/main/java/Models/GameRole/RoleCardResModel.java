/*
 * Role card response that holds a role code, a scenario code and role details of an unspecified
 * type.
 */
package Models.GameRole;

import com.google.gson.annotations.SerializedName;

public class RoleCardResModel {
    private static final String TAG = "RoleCardResModel";

    /**
     * Declared as Object, so when Gson parses it the value becomes a generic map, list or
     * primitive, and callers must cast or convert it.
     */
    @SerializedName("roleDetails")
    private Object roleDetails;

    /**
     * The JSON key is "roleName", but it holds an int role code that is exposed as getRoleType.
     */
    @SerializedName("roleName")
    private int roleType;

    @SerializedName("senarioType")
    private int senarioType;

    public RoleCardResModel(int roleType, Object roleDetails, int senarioType) {
        this.roleType = roleType;
        this.roleDetails = roleDetails;
        this.senarioType = senarioType;
    }

    public Object getRoleDetails() {
        return roleDetails;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getSenarioType() {
        return senarioType;
    }
}
