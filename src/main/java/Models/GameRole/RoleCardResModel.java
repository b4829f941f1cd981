package Models.GameRole;

import q5.b_2;

public class RoleCardResModel {
    private static final String TAG = "RoleCardResModel";

    /**
     * Typed as Object, so callers must inspect or cast the value.
     */
    @b_2("roleDetails")
    private Object roleDetails;

    /**
     * The key is "roleName", but it holds an int stored as roleType.
     */
    @b_2("roleName")
    private int roleType;

    @b_2("senarioType")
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
