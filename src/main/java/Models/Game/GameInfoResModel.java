/*
 * A snapshot of a game read from JSON. It holds a day/night counter, the caller's role card, a
 * RoomResModel, a RoomsResModel and a day-mode flag.
 */
package Models.Game;

import Models.Room.RoomResModel;
import Models.Rooms.RoomsResModel;

import com.google.gson.annotations.SerializedName;

public class GameInfoResModel {
    private static final String TAG = "GameInfoResModel";

    @SerializedName("counterOfDayNight")
    private int counterOfDayNight;
    @SerializedName("myRoleCard")
    private GameRoleCardInfoModel myRoleCard;
    /**
     * The JSON key gameInfo maps to gameDetailsInfo. The following key, roomInfo, holds a
     * RoomsResModel, a different type from the RoomResModel here.
     */
    @SerializedName("gameInfo")
    private RoomResModel gameDetailsInfo;
    @SerializedName("roomInfo")
    private RoomsResModel roomInfo;
    /**
     * If the key is missing, the flag stays false.
     */
    @SerializedName("isDayMode")
    private boolean isDayMode;

    public int getCounterOfDayNight() {
        return counterOfDayNight;
    }

    public RoomResModel getGameDetailsInfo() {
        return gameDetailsInfo;
    }

    public GameRoleCardInfoModel getMyRoleCard() {
        return myRoleCard;
    }

    public RoomsResModel getRoomInfo() {
        return roomInfo;
    }

    public boolean isDayMode() {
        return isDayMode;
    }
}
