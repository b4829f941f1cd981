/*
 * Gson fills this view of the player's own group, including its leaders' names, the player's role
 * flags and a raw joining-status code that getJoiningStatus decodes into ApprovalState. The avatar
 * getter substitutes a default name when none was sent. The co-leader and official-god label
 * colours come from public static fields shared by all instances, while the general label colour
 * is read per instance from JSON.
 */
package Models.Groups;

import game.model.ApprovalState;

import com.google.gson.annotations.SerializedName;

public class PlayerGPResModel {

    private final static String TAG = "PlayerGPResModel";

    @SerializedName("groupID")
    private int groupID;

    @SerializedName("groupName")
    private String groupName;

    @SerializedName("groupAvatar")
    private String groupAvatar;

    @SerializedName("groupLeaderName")
    private String groupLeaderName;

    @SerializedName("groupCoLeaderName")
    private String groupCoLeaderName;

    @SerializedName("groupOfficialGodName")
    private String groupOfficialGodName;

    @SerializedName("isOwnerOfGP")
    private boolean isOwnerOfGP;

    @SerializedName("isColeaderOfGP")
    private boolean isColeaderOfGP;

    @SerializedName("isOfficialGodOfGP")
    private boolean isOfficialGodOfGP;

    @SerializedName("joiningStatus")
    private int joiningStatus;

    @SerializedName("groupLabelBackColor")
    private String groupLabelBackColor;

    /**
     * These statics are not Gson-mapped and are shared by every instance, so assigning one changes
     * the colour every instance's getter returns.
     */
    public static String GPCOLeaderLabelColor = "#ff2d3066";
    public static String GPOFFICIALGODLabelColor = "#0B6812";

    public String getColeaderOfGroupLabelBackColor() {
        return GPCOLeaderLabelColor;
    }

    public String getGroupAvatar() {
        // Only null and the exact empty string trigger the default; a whitespace-only value such
        // as " " is returned as is.
        if (groupAvatar != null && !groupAvatar.equals(""))
            return groupAvatar;
        else
            return "gp_avatar_1";
    }

    public String getGroupCoLeaderName() {
        return groupCoLeaderName;
    }

    public int getGroupID() {
        return groupID;
    }

    /**
     * Unlike the two role-colour getters, this value comes from the JSON field and can differ
     * between instances.
     */
    public String getGroupLabelBackColor() {
        return groupLabelBackColor;
    }

    public String getGroupLeaderName() {
        return groupLeaderName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOfficialGodName() {
        return groupOfficialGodName;
    }

    public ApprovalState getJoiningStatus() {
        return ApprovalState.getType(joiningStatus);
    }

    public String getOfficialGodOfGroupLabelBackColor() {
        return GPOFFICIALGODLabelColor;
    }

    public boolean isColeaderOfGP() {
        return isColeaderOfGP;
    }

    public boolean isOfficialGodOfGP() {
        return isOfficialGodOfGP;
    }

    public boolean isOwnerOfGP() {
        return isOwnerOfGP;
    }
}
