package Models.Rooms;

import q5.b_2;

public class NewRoomResModel {
    private static final String TAG = "NewRoomResModel";

    /**
     * roomID stays 0 until filled, as there is no constructor or setter.
     */
    @b_2("roomID")
    private int roomID;

    public int getRoomID() {
        return roomID;
    }
}
