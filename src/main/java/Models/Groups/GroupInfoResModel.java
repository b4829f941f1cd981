/*
 * Group profile from the server: name, ID, owner, co-leader IDs, text fields, counters, rank,
 * member list, and display colours and images. getGroupJoiningStatus and getLevelOfRoom convert
 * raw ints into enums, through RoomAccessState.getType and BadgeType.getType. The other getters
 * return fields as stored, so strings and lists are null when their keys are absent.
 */
package Models.Groups;

import game.model.BadgeType;
import game.model.RoomAccessState;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GroupInfoResModel {
    private static final String TAG = "GroupInfoResModel";

    @SerializedName("avatar")
    private String avatar;

    /**
     * Co-leader IDs are longs while gpOwnerID is an int, so comparing the owner with a co-leader
     * requires widening the int.
     */
    @SerializedName("coleaderIds")
    private ArrayList<Long> coleaders;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("description")
    private String description;

    /**
     * Despite its getter-like name, this field holds the raw "groupStatus" int; it is read only as
     * a RoomAccessState through getGroupJoiningStatus.
     */
    @SerializedName("groupStatus")
    private int getGroupJoiningStatus;

    @SerializedName("id")
    private int gpID;

    @SerializedName("name")
    private String gpName;

    @SerializedName("ownerID")
    private int gpOwnerID;

    @SerializedName("labelBackColor")
    private String labelBackColor;

    @SerializedName("levelOfRoom")
    private int levelOfRoom;

    @SerializedName("playedCount")
    private int playedCount;

    @SerializedName("playersCount")
    private int playersCount;

    @SerializedName("playersInfo")
    private ArrayList<GroupPlayersInfoModel> playersInfo;

    @SerializedName("points")
    private int points;

    @SerializedName("rank")
    private int rank;

    @SerializedName("rules")
    private String rules;

    @SerializedName("slogan")
    private String slogan;

    @SerializedName("topBackScene")
    private String topBackScene;


    /**
     * Gson can build instances through this empty no-arg constructor; fields whose keys are absent
     * keep Java defaults.
     */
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
     * The raw int is converted on every call, so the returned value depends on what
     * RoomAccessState.getType maps that code to.
     */
    public RoomAccessState getGroupJoiningStatus() {
        return RoomAccessState.getType(getGroupJoiningStatus);
    }

    public String getLabelBackColor() {
        return labelBackColor;
    }

    /**
     * Converts levelOfRoom with BadgeType.getType on each call; the raw int has no getter of its
     * own.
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
     * Returns the stored list itself, not a copy, and null when "playersInfo" is absent.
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
