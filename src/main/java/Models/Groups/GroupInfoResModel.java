package Models.Groups;

import game.model.BadgeType;
import game.model.RoomAccessState;

import java.util.ArrayList;

import q5.b_2;

public class GroupInfoResModel {
    private static final String TAG = "GroupInfoResModel";

    @b_2("avatar")
    private String avatar;

    /**
     * Ids are boxed Long while gpOwnerID is an int. A Long never equals an Integer, so compare
     * through longValue.
     */
    @b_2("coleaderIds")
    private ArrayList<Long> coleaders;

    @b_2("createdAt")
    private String createdAt;

    @b_2("description")
    private String description;

    /**
     * Despite its getter-like name, this field holds the raw int. getGroupJoiningStatus() maps it
     * through RoomAccessState.getType.
     */
    @b_2("groupStatus")
    private int getGroupJoiningStatus;

    @b_2("id")
    private int gpID;

    @b_2("name")
    private String gpName;

    @b_2("ownerID")
    private int gpOwnerID;

    @b_2("labelBackColor")
    private String labelBackColor;

    @b_2("levelOfRoom")
    private int levelOfRoom;

    @b_2("playedCount")
    private int playedCount;

    @b_2("playersCount")
    private int playersCount;

    @b_2("playersInfo")
    private ArrayList<GroupPlayersInfoModel> playersInfo;

    @b_2("points")
    private int points;

    @b_2("rank")
    private int rank;

    @b_2("rules")
    private String rules;

    @b_2("slogan")
    private String slogan;

    @b_2("topBackScene")
    private String topBackScene;


    public GroupInfoResModel() {

    }

    public String getAvatar() {
        return avatar;
    }

    public ArrayList<Long> getColeaders() {
        return coleaders;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getGpID() {
        return gpID;
    }

    public String getGpName() {
        return gpName;
    }

    public int getGpOwnerID() {
        return gpOwnerID;
    }

    /**
     * Maps the raw code on every call. The int itself is never exposed.
     */
    public RoomAccessState getGroupJoiningStatus() {
        return RoomAccessState.getType(getGroupJoiningStatus);
    }

    public String getLabelBackColor() {
        return labelBackColor;
    }

    /**
     * levelOfRoom is stored as an int and mapped to BadgeType on each call.
     */
    public BadgeType getLevelOfRoom() {
        return BadgeType.getType(levelOfRoom);
    }

    public int getPlayedCount() {
        return playedCount;
    }

    public int getPlayersCount() {
        return playersCount;
    }

    /**
     * This and getColeaders may return null. No empty-list fallback is applied in this class.
     */
    public ArrayList<GroupPlayersInfoModel> getPlayersInfo() {
        return playersInfo;
    }

    public int getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public String getRules() {
        return rules;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTopBackScene() {
        return topBackScene;
    }
}
