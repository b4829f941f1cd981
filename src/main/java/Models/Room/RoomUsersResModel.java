/*
 * Carries just the players and gods lists of a room, each entry a RoomResModel.RoomPlayer, so
 * these two lists can be read from JSON without the other room fields.
 */
package Models.Room;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RoomUsersResModel {

    private static final String TAG = RoomUsersResModel.class.getSimpleName();

    @SerializedName("players")
    private ArrayList<RoomResModel.RoomPlayer> players;

    @SerializedName("gods")
    private ArrayList<RoomResModel.RoomPlayer> gods;

    public ArrayList<RoomResModel.RoomPlayer> getGods() {
        return gods;
    }

    public ArrayList<RoomResModel.RoomPlayer> getPlayers() {
        return players;
    }
}
