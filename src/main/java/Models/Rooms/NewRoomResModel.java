/*
 * Gson-mapped response holding only the ID of a newly created room, read through getRoomID.
 */
package Models.Rooms;

import com.google.gson.annotations.SerializedName;

public class NewRoomResModel {
    private static final String TAG = "NewRoomResModel";

    @SerializedName("roomID")
    private int roomID;

    public int getRoomID() {
        return roomID;
    }
}
