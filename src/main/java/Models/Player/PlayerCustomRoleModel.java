package Models.Player;

import q5.b_2;

/**
 * No constructor or setter here assigns the fields; a plain new instance yields two null strings
 * and false.
 */
public class PlayerCustomRoleModel {

    private static final String TAG = PlayerCustomRoleModel.class.getSimpleName();

    @b_2("background")
    private String roleBackground;
    @b_2("name")
    private String roleName;
    @b_2("isShowInAvatar")
    private boolean isShowInAvatar;

    public String getRoleBackground() {
        return roleBackground;
    }

    public String getRoleName() {
        return roleName;
    }

    public boolean isShowInAvatar() {
        return isShowInAvatar;
    }
}
