/*
 * Describes a custom role as it is set up for a room: its numeric id, mafia and independent flags,
 * required role ids, maximum count, priority, and a map of extra details.
 */
package Models.CustomSenario;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RoomCustomRoleMappedModel {

    private static final String TAG = "RoomCustomRoleMappedModel";


    /**
     * roleName and the two flags are primitives, so a missing key gives 0 or false. maxCount and
     * priority are boxed and give null instead.
     */
    @SerializedName("roleName")
    public int roleName;

    @SerializedName("isMafia")
    public boolean isMafia;

    @SerializedName("isIndependent")
    public boolean isIndependent;

    @SerializedName("requirements")
    public ArrayList<Integer> requirements;

    @SerializedName("maxCount")
    public Integer maxCount;

    @SerializedName("priority")
    public Integer priority;

    /**
     * Unlike CustomRoleCardModel's untyped roleDetails, this one is read as a string-keyed map
     * whose values can be of any type.
     */
    @SerializedName("roleDetails")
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
