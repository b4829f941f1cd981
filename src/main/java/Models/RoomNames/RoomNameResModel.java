/*
 * Gson-mapped reply holding a room's display name and approval status; the status arrives as an
 * int and is converted to ApprovalStatus through ApprovalStatus.getType on every getStatus call.
 */
package Models.RoomNames;

import game.model.ApprovalStatus;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RoomNameResModel {

    private static final String TAG = "NewRoomResModel";

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("status")
    private int status;


    public String getDisplayName() {
        return this.displayName;
    }

    public ApprovalStatus getStatus() {
        return ApprovalStatus.getType(status);
    }


    /**
     * Equality uses the converted ApprovalStatus values from getStatus rather than the raw ints,
     * together with the display name, where two null names count as equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RoomNameResModel item = (RoomNameResModel) o;

        return Objects.equals(getStatus(), item.getStatus()) &&
                Objects.equals(getDisplayName(), item.getDisplayName());

    }

}
