/*
 * Holds one selectable role entry: its code, its display name and whether it is checked. All three
 * are set once in the constructor and have no setters, so changing a selection means building new
 * entries, as SixthSenseModel does.
 */
package Models;

import java.util.Objects;

public class SixthSenseRolesModel {
    private static final String TAG = "SixthSenseRolesModel";

    private boolean isChecked;
    private int roleType;
    private String roleName;

    public SixthSenseRolesModel(int roleType, String roleName, boolean isChecked) {
        this.roleType = roleType;
        this.roleName = roleName;
        this.isChecked = isChecked;
    }

    /**
     * Equality uses only the checked flag and roleType and ignores roleName. So the same role
     * checked and unchecked are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        SixthSenseRolesModel that = (SixthSenseRolesModel) obj;

        return Objects.equals(isChecked(), that.isChecked()) &&
                Objects.equals(getRoleType(), that.getRoleType());
    }

    /**
     * Hashes the same two fields as equals, so equal entries share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isChecked(), getRoleType());
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleType() {
        return roleType;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
