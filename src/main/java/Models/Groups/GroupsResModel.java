/*
 * Gson fills this summary of one group with its id, name, ranking figures, avatar, slogan, member
 * count, background scene and status code. equals matches only on name and id. setRank is the only
 * setter, so rank can be changed after parsing without changing equality.
 */
package Models.Groups;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GroupsResModel {

    private final static String TAG = "GroupsResModel";

    @SerializedName("id")
    private int gpID;

    @SerializedName("name")
    private String gpName;

    @SerializedName("rank")
    private int rank;

    @SerializedName("playedCount")
    private int playedCount;

    @SerializedName("points")
    private int points;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("slogan")
    private String slogan;

    @SerializedName("playersCount")
    private int playersCount;

    @SerializedName("topBackScene")
    private String topBackScene;

    @SerializedName("groupStatus")
    private int groupStatus;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GroupsResModel model = (GroupsResModel) o;
        // Rank, points, counts and the other display fields are ignored, so a re-ranked copy of
        // the same group still equals the original.
        return Objects.equals(getGpName(), model.getGpName())
                && Integer.valueOf(getGpID()).equals(model.getGpID());
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGpID() {
        return gpID;
    }

    public String getGpName() {
        return gpName;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getPlayedCount() {
        return playedCount;
    }

    public int getPlayersCount() {
        return playersCount;
    }

    public int getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getTopBackScene() {
        return topBackScene;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
