package Models.Groups;

import java.util.Objects;

import q5.b_2;

public class GPMemberEventsResModel {
    private static final String TAG = "GPMemberEventsResModel";

    @b_2("byUserAvatar")
    private String byUserAvatar;

    @b_2("byUserDisplayName")
    private String byUserDisplayName;

    @b_2("byUserID")
    private long byUserID;

    @b_2("createdAt")
    private String createdAt;

    @b_2("groupID")
    private long groupID;

    @b_2("type")
    private int type;

    @b_2("userAvatar")
    private String userAvatar;

    @b_2("userDisplayName")
    private String userDisplayName;

    @b_2("userID")
    private long userID;

    /**
     * byUserID already defaults to 0, so this assignment changes nothing.
     */
    public GPMemberEventsResModel() {
        byUserID = 0L;
    }

    /**
     * Two events are equal when user id, display name, creation string and type all match.
     * Avatars, group id and the acting user are ignored. Two null names or dates count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GPMemberEventsResModel gpMemberEventsResModel = (GPMemberEventsResModel) o;
        // The long and int arguments autobox to Long and Integer, so these checks compare values
        // rather than references.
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
