package Models.Groups;

import json.JsonField;

/**
 * Response with a status string and how many users were notified that the room opened.
 */
public class NotifyRoomJustOpenedInfoResModel {

    private final static String TAG = "NotifyRoomJustOpenedInfoResModel";

    @JsonField("status")
    private String status;

    @JsonField("notifiedUsersCount")
    private int notifiedUsersCount;

    public int getNotifiedUsersCount() {
        return notifiedUsersCount;
    }

    public String getStatus() {
        return status;
    }
}
