package Models.Room;

import java.util.ArrayList;

import q5.b_2;

/**
 * Reuses RoomResModel.RoomPlayer. Nothing here assigns the lists, so a plain new instance returns
 * null from both getters.
 */
public class RoomUsersResModel {

    private static final String TAG = RoomUsersResModel.class.getSimpleName();

    @b_2("players")
    private ArrayList<RoomResModel.RoomPlayer> players;

    @b_2("gods")
    private ArrayList<RoomResModel.RoomPlayer> gods;

    public ArrayList<RoomResModel.RoomPlayer> getGods() {
        return gods;
    }

    public ArrayList<RoomResModel.RoomPlayer> getPlayers() {
        return players;
    }
}
