package Models.Game;

import Models.Room.RoomResModel;
import Models.Rooms.RoomsResModel;

import q5.b_2;

public class GameInfoResModel {
    private static final String TAG = "GameInfoResModel";

    @b_2("counterOfDayNight")
    private int counterOfDayNight;
    @b_2("myRoleCard")
    private GameRoleCardInfoModel myRoleCard;
    /**
     * Annotated "gameInfo" while the field is gameDetailsInfo. It holds a RoomResModel, distinct
     * from the RoomsResModel in roomInfo.
     */
    @b_2("gameInfo")
    private RoomResModel gameDetailsInfo;
    @b_2("roomInfo")
    private RoomsResModel roomInfo;
    @b_2("isDayMode")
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
