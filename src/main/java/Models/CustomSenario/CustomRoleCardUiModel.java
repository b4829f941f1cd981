/*
 * Pairs a role card with how many copies are chosen, and treats the card as selected once the
 * count is above zero.
 */
package Models.CustomSenario;

public class CustomRoleCardUiModel {

    public CustomRoleCardUiModel(CustomRoleCardModel role, int count) {
        this.role = role;
        this.count = count;
    }

    public CustomRoleCardModel role;

    public int count;


    public CustomRoleCardModel getRole() {
        return role;
    }

    /**
     * role and role.roleName must both be non-null; unboxing a null Integer throws
     * NullPointerException.
     */
    public int getRoleName() {
        return role.roleName;
    }

    /**
     * A count of 0 or less is not selected; a count of 2 is.
     */
    public boolean isSelected() {
        return count > 0;
    }
}
