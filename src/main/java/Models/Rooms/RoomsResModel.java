/*
 * Gson-mapped description of one room in a room listing: identity, background and chair look,
 * creator, scenario, level, player and viewer counts, prize, flags about the current user's
 * relation to the room, and a UDP port. Scenario, level and status arrive as ints and are turned
 * into Scenario, BadgeType and GameState values on each read, so the stored int is the source of
 * truth. The constructor fills only part of the fields, and the rest keep Java defaults unless
 * Gson sets them. equals compares a chosen subset that includes room ID, name, player count, prize
 * and several flags.
 */
package Models.Rooms;

import game.model.BadgeType;
import game.model.Scenario;
import game.model.GameState;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RoomsResModel {

    private static final String TAG = "RoomsResModel";


    @SerializedName("id")
    private int roomID;
    @SerializedName("backScene")
    private String backScene;
    @SerializedName("chair")
    private String chair;
    @SerializedName("name")
    private String roomName;
    @SerializedName("creator")
    private RoomCreator roomCreator;
    /**
     * Gson matches this key string exactly, so roomSenario is set only from a JSON field literally
     * named "senario"; without it the value stays 0.
     */
    @SerializedName("senario")
    private int roomSenario;
    @SerializedName("levelOfRoom")
    private int levelOfRoom;
    @SerializedName("playersCount")
    private int playersCount;
    @SerializedName("godsCount")
    private int godsCount;
    @SerializedName("playedCount")
    private int playedCount;
    @SerializedName("prize")
    private int prize;
    @SerializedName("isPriority")
    private boolean isPriority;
    @SerializedName("isInRoom")
    private boolean isInRoom;
    @SerializedName("isForMyGroup")
    private boolean isForMyGroup;
    @SerializedName("isPrivate")
    private boolean isPrivate;
    @SerializedName("isMyOwn")
    private boolean isMyOwn;
    @SerializedName("status")
    private int status;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("viewerOfLivePlaying")
    private int viewerOfLivePlaying;
    /**
     * Null when the JSON lacks "viewersInfo" or when the object comes from the constructor, which
     * never sets it, so callers must check for null before iterating.
     */
    @SerializedName("viewersInfo")
    private ArrayList<LiveRoomViewerInfoModel> viewersInfo;
    @SerializedName("showSpecificUserIds")
    private ArrayList<Integer> showSpecificUserIds;
    @SerializedName("isLockedMode")
    private boolean isLockedMode;
    @SerializedName("isSameGP")
    private boolean isSameGP;
    @SerializedName("roomUDPPort")
    private int roomUDPPort;

    /**
     * Sets eleven fields; backScene, chair, isPrivate, status, createdAt, playedCount, isMyOwn,
     * viewer data, showSpecificUserIds, isLockedMode, isSameGP and roomUDPPort keep defaults, so
     * for example getStatus passes 0 to GameState.getType for such instances.
     */
    public RoomsResModel(int roomID, String roomName, RoomCreator roomCreator, int roomSenario, int levelOfRoom, int playersCount, int godsCount, int prize, boolean isPriority, boolean isInRoom, boolean isForMyGroup) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.roomCreator = roomCreator;
        this.roomSenario = roomSenario;
        this.levelOfRoom = levelOfRoom;
        this.playersCount = playersCount;
        this.godsCount = godsCount;
        this.prize = prize;
        this.isPriority = isPriority;
        this.isInRoom = isInRoom;
        this.isForMyGroup = isForMyGroup;
    }

    public String getBackScene() {
        return backScene;
    }

    public void setBackScene(String backScene) {
        this.backScene = backScene;
    }

    public String getChair() {
        return chair;
    }

    public void setChair(String chair) {
        this.chair = chair;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }


    public int getRoomID() {
        return roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public RoomCreator getRoomCreator() {
        return roomCreator;
    }


    /**
     * Converts the stored int through Scenario.getType on every call; since setRoomSenario stores
     * a raw int, a later read reflects the new value.
     */
    public Scenario getRoomSenario() {
        return Scenario.getType(roomSenario);
    }

    public void setRoomSenario(int senario) {
        this.roomSenario = senario;
    }

    /**
     * levelOfRoom is kept as an int and mapped to a BadgeType through BadgeType.getType on each
     * read.
     */
    public BadgeType getLevelOfRoom() {
        return BadgeType.getType(levelOfRoom);
    }


    public int getPlayersCount() {
        return playersCount;
    }


    public int getGodsCount() {
        return godsCount;
    }


    public int getPlayedCount() {
        return playedCount;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public boolean isPriority() {
        return isPriority;
    }

    public boolean isInRoom() {
        return isInRoom;
    }

    public boolean isForMyGroup() {
        return isForMyGroup;
    }

    /**
     * The raw status int is mapped on each read; what an unset 0 yields is decided by
     * GameState.getType.
     */
    public GameState getStatus() {

        return GameState.getType(status);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isMyOwn() {
        return isMyOwn;
    }

    public int getViewerOfLivePlaying() {
        return viewerOfLivePlaying;
    }

    public ArrayList<LiveRoomViewerInfoModel> getViewersInfo() {
        return viewersInfo;
    }

    public ArrayList<Integer> getShowSpecificUserIds() {
        return showSpecificUserIds;
    }

    public boolean isLockedMode() {
        return isLockedMode;
    }

    public int getRoomUDPPort() {
        return roomUDPPort;
    }

    public boolean isSameGP() {
        return isSameGP;
    }

    /**
     * Creator of the room with user ID and display name, filled by Gson from the nested "creator"
     * object or built with its constructor.
     */
    public static class RoomCreator {
        @SerializedName("userID")
        private int userID;
        @SerializedName("displayName")
        private String displayName;


        public RoomCreator(int userID, String displayName) {
            this.userID = userID;
            this.displayName = displayName;

        }

        public String getDisplayName() {
            return displayName;
        }

        public int getUserID() {
            return userID;
        }
    }


    /**
     * Equality checks room ID, privacy, lock mode, player count, converted scenario, name,
     * ownership, prize and the in-room flag; changes to other fields such as godsCount, status or
     * the viewer lists do not make two rooms unequal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RoomsResModel item = (RoomsResModel) o;

        return Objects.equals(getRoomID(), item.getRoomID()) &&
                Objects.equals(isPrivate(), item.isPrivate()) &&
                Objects.equals(isLockedMode(), item.isLockedMode()) &&
                Objects.equals(getPlayersCount(), item.getPlayersCount()) &&
                Objects.equals(getRoomSenario(), item.getRoomSenario()) &&
                Objects.equals(getRoomName(), item.getRoomName()) &&
                Objects.equals(isMyOwn(), item.isMyOwn()) &&
                Objects.equals(getPrize(), item.getPrize()) &&
                Objects.equals(isInRoom(), item.isInRoom());

    }

}
