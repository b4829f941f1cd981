/*
 * Gson fills this record of one group member from JSON, keeping status and role as raw int codes
 * that getConfirmationStatus and getPlayerRole turn into ApprovalState and GroupRole values on
 * each call. getTranslatedPlayerCustomRoleName builds the role label shown for the member from
 * those codes and the custom name. equals compares the id, approval state, both lobby-name flags,
 * that resolved label and the display name, so avatar, online flag and the raw custom name do not
 * affect equality.
 */
package Models.Groups;

import game.model.ApprovalState;
import game.model.GroupRole;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GroupPlayersInfoModel {

    private final static String TAG = "GroupPlayersInfoModel";

    @SerializedName("userID")
    private int playerID;

    @SerializedName("displayName")
    private String playerDisplayName;

    @SerializedName("customRoleName")
    private String playerCustomRoleName;

    @SerializedName("hasGotVerifiedLobbyName")
    private boolean hasGotVerifiedLobbyName;

    @SerializedName("hasGotBadgeLobbyName")
    private boolean hasGotBadgeLevel;

    @SerializedName("status")
    private int confirmationStatus;

    @SerializedName("role")
    private int playerRole;

    @SerializedName("userAvatar")
    private String userAvatar;

    @SerializedName("isOnline")
    private boolean isOnline;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GroupPlayersInfoModel model = (GroupPlayersInfoModel) o;
        // Both sides compare the resolved label, not the raw custom name. A leader with custom
        // name "A" therefore equals a leader with custom name "B" if every other compared field
        // matches, because both labels are the leader's role name.
        return Integer.valueOf(getPlayerID()).equals(model.getPlayerID())
                && Objects.equals(getConfirmationStatus(), model.getConfirmationStatus())
                && Boolean.valueOf(isHasGotVerifiedLobbyName()).equals(model.isHasGotVerifiedLobbyName())
                && Boolean.valueOf(isHasGotBadgeLevel()).equals(model.isHasGotBadgeLevel())
                && Objects.equals(getTranslatedPlayerCustomRoleName(), model.getTranslatedPlayerCustomRoleName())
                && Objects.equals(getPlayerDisplayName(), model.getPlayerDisplayName());
    }

    public ApprovalState getConfirmationStatus() {
        // The stored int is decoded on every call, so the enum value always follows the current
        // raw field.
        return ApprovalState.getType(confirmationStatus);
    }

    public String getPlayerCustomRoleName() {
        return playerCustomRoleName;
    }

    public String getPlayerDisplayName() {
        return playerDisplayName;
    }

    public int getPlayerID() {
        return playerID;
    }

    public GroupRole getPlayerRole() {
        return GroupRole.getType(playerRole);
    }

    public String getTranslatedPlayerCustomRoleName() {
        // Leader, co-leader and official-god roles always show their fixed role name, even when a
        // custom name is present.
        if (getPlayerRole() == GroupRole.LEADER || getPlayerRole() == GroupRole.CO_LEADER || getPlayerRole() == GroupRole.OFFICIAL_GOD) {
            return GroupRole.getRoleName(getPlayerRole());
        } else if (playerCustomRoleName != null && !playerCustomRoleName.trim().equals("")) {
            return playerCustomRoleName;
        } else {
            return GroupRole.getRoleName(getPlayerRole());
        }
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public boolean isHasGotBadgeLevel() {
        return hasGotBadgeLevel;
    }

    public boolean isHasGotVerifiedLobbyName() {
        return hasGotVerifiedLobbyName;
    }

    public boolean isOnline() {
        return isOnline;
    }
}
