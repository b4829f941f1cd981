/*
 * Gson-mapped reply after a room opens, holding a status string and how many users were notified.
 */
package Models.Groups;

import com.google.gson.annotations.SerializedName;

public class NotifyRoomJustOpenedInfoResModel {

    private final static String TAG = "NotifyRoomJustOpenedInfoResModel";

    @SerializedName("status")
    private String status;

    @SerializedName("notifiedUsersCount")
    private int notifiedUsersCount;

    public int getNotifiedUsersCount() {
        return notifiedUsersCount;
    }

    public String getStatus() {
        return status;
    }
}
