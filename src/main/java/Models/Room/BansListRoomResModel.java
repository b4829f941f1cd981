/*
 * Holds one entry of a room's ban list as read from JSON: user id, display name and avatar.
 * Equality and the hash both use the id and display name, so the avatar never affects comparisons.
 */
package Models.Room;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BansListRoomResModel {

    private static final String TAG = BansListRoomResModel.class.getSimpleName();

    @SerializedName("userID")
    private long userID;
    @SerializedName("userDisplayName")
    private String displayName;
    @SerializedName("userAvatar")
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getUserID() {
        return userID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BansListRoomResModel model = (BansListRoomResModel) o;
        // Objects.equals treats two null display names as equal; the id is boxed to Long and
        // compared by value.
        return Long.valueOf(this.getUserID()).equals(model.getUserID())
                && Objects.equals(this.getDisplayName(), model.getDisplayName());
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two fields keeps the hash consistent with equals.
        return Objects.hash(userID, displayName);
    }
}
