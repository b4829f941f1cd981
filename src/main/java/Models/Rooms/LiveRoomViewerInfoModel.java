/*
 * Describes one viewer of a live room by user ID, display name and avatar, filled by Gson from the
 * same-named JSON keys or built with the constructor. Every field has a setter, so an instance can
 * be updated in place, and equals compares all three values.
 */
package Models.Rooms;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class LiveRoomViewerInfoModel {

    private static final String TAG = "LiveRoomViewerInfoModel";

    @SerializedName("userID")
    private int userID;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("avatar")
    private String avatar;

    public LiveRoomViewerInfoModel(int userID, String displayName, String avatar) {
        this.userID = userID;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getUserID() {
        return userID;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    /**
     * Two viewers are equal only when ID, name and avatar all match; Objects.equals boxes the int
     * ID and treats two null names or two null avatars as equal, so a viewer with no avatar still
     * equals another with none.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveRoomViewerInfoModel item = (LiveRoomViewerInfoModel) o;

        return Objects.equals(getUserID(), item.getUserID()) &&
                Objects.equals(getDisplayName(), item.getDisplayName()) &&
                Objects.equals(getAvatar(), item.getAvatar());
    }

}
