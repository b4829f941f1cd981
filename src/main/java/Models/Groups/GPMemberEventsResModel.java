/*
 * One membership event in a group, all read from JSON: the user it concerns (ID, display name,
 * avatar), the user who caused it (byUserID with name and avatar), the group ID, a type code and a
 * creation time string.
 */
package Models.Groups;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GPMemberEventsResModel {
    private static final String TAG = "GPMemberEventsResModel";

    @SerializedName("byUserAvatar")
    private String byUserAvatar;

    @SerializedName("byUserDisplayName")
    private String byUserDisplayName;

    @SerializedName("byUserID")
    private long byUserID;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("groupID")
    private long groupID;

    @SerializedName("type")
    private int type;

    @SerializedName("userAvatar")
    private String userAvatar;

    @SerializedName("userDisplayName")
    private String userDisplayName;

    @SerializedName("userID")
    private long userID;

    /**
     * byUserID starts at 0 and stays 0 when the JSON has no "byUserID" key.
     */
    public GPMemberEventsResModel() {
        byUserID = 0L;
    }

    /**
     * Two events are equal when user ID, user display name, createdAt and type match.
     * Objects.equals lets null names or times match each other. The by-user fields and groupID are
     * ignored, so identical events from two different groups compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GPMemberEventsResModel gpMemberEventsResModel = (GPMemberEventsResModel) o;
        return Long.valueOf(getUserID()).equals(gpMemberEventsResModel.getUserID()) &&
                Objects.equals(getUserDisplayName(), gpMemberEventsResModel.getUserDisplayName()) &&
                Objects.equals(getCreatedAt(), gpMemberEventsResModel.getCreatedAt()) &&
                Integer.valueOf(getType()).equals(gpMemberEventsResModel.getType());
    }

    public String getByUserAvatar() {
        return byUserAvatar;
    }

    public String getByUserDisplayName() {
        return byUserDisplayName;
    }

    public long getByUserID() {
        return byUserID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public long getGroupID() {
        return groupID;
    }

    public int getType() {
        return type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public long getUserID() {
        return userID;
    }
}
