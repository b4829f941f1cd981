/*
 * Describes one role card for building a custom scenario: its numeric role id, display name, side
 * flags, scenario type, the roles it requires, its choice limit and its priority. Identity rests
 * on roleName alone: equals and hashCode both use only that value, so cards work as set members or
 * map keys by role.
 */
package Models.CustomSenario;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class CustomRoleCardModel {

    private static final String TAG = "CustomRoleCardModel";

    /**
     * Boxed types are used, so a key missing from the JSON leaves the field null instead of 0 or
     * false, and callers that unbox must check first.
     */
    @SerializedName("roleName")
    public Integer roleName;

    @SerializedName("roleDisplayName")
    public String roleDisplayName;

    @SerializedName("isMafia")
    public Boolean isMafia;

    @SerializedName("isIndependent")
    public Boolean isIndependent;

    @SerializedName("senarioType")
    public Integer senarioType;

    /**
     * Holds the role ids this card depends on, in the form the JSON sends them.
     */
    @SerializedName("requirements")
    public ArrayList<Integer> requirements;

    @SerializedName("maxAllowedToChoose")
    public Integer maxAllowedToChoose;

    @SerializedName("priority")
    public Integer priority;

    /**
     * Untyped, so its shape depends on what the JSON holds at this key.
     */
    @SerializedName("roleDetails")
    public Object roleDetails;


    public Boolean getIndependent() {
        return isIndependent;
    }

    public Boolean getMafia() {
        return isMafia;
    }

    public Integer getMaxAllowedToChoose() {
        return maxAllowedToChoose;
    }

    public Integer getPriority() {
        return priority;
    }

    public ArrayList<Integer> getRequirements() {
        return requirements;
    }

    public Object getRoleDetails() {
        return roleDetails;
    }

    public String getRoleDisplayName() {
        return roleDisplayName;
    }

    public Integer getRoleName() {
        return roleName;
    }

    public Integer getSenarioType() {
        return senarioType;
    }


    /**
     * Only roleName is compared. Two cards with role 3 but different display names or priorities
     * count as equal, and two cards whose roleName is null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomRoleCardModel that = (CustomRoleCardModel) o;
        return Objects.equals(getRoleName(), that.getRoleName());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getRoleName());
    }
}
