package Models.CustomSenario;

import java.util.ArrayList;
import java.util.Map;

import q5.b_2;

/**
 * roleName and the two flags are primitives. maxCount and priority are boxed and may be null.
 */
public class RoomCustomRoleMappedModel {

    private static final String TAG = "RoomCustomRoleMappedModel";


    @b_2("roleName")
    public int roleName;

    @b_2("isMafia")
    public boolean isMafia;

    @b_2("isIndependent")
    public boolean isIndependent;

    @b_2("requirements")
    public ArrayList<Integer> requirements;

    /**
     * This key is maxCount. CustomRoleCardModel uses maxAllowedToChoose for its limit.
     */
    @b_2("maxCount")
    public Integer maxCount;

    @b_2("priority")
    public Integer priority;

    /**
     * Values are untyped objects and must be checked before they are cast.
     */
    @b_2("roleDetails")
    public Map<String, Object> roleDetails;


    public Integer getMaxCount() {
        return maxCount;
    }

    public Integer getPriority() {
        return priority;
    }

    public ArrayList<Integer> getRequirements() {
        return requirements;
    }

    public Map<String, Object> getRoleDetails() {
        return roleDetails;
    }

    public int getRoleName() {
        return roleName;
    }

    public boolean isIndependent() {
        return isIndependent;
    }

    public boolean isMafia() {
        return isMafia;
    }
}
