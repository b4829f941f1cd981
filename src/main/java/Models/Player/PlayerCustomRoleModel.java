/*
 * Describes a player's custom role as read from JSON: a background string, a role name and whether
 * it shows on the avatar; with no setters, values arrive only through deserialization.
 */
package Models.Player;

import com.google.gson.annotations.SerializedName;

public class PlayerCustomRoleModel {

    private static final String TAG = PlayerCustomRoleModel.class.getSimpleName();

    @SerializedName("background")
    private String roleBackground;
    @SerializedName("name")
    private String roleName;
    @SerializedName("isShowInAvatar")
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
