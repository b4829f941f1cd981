/*
 * Holds one entry of the top players ranking read from JSON: user id, name, role, avatar and won,
 * failed and played game counts. Two entries are equal when won games, failed games and user id
 * all match.
 */
package Models.Ranking;

import Models.AuthInfo.UserAccountResModel;

import com.google.gson.annotations.SerializedName;

public class TopUserRankingResModel {

    private static final String TAG = TopUserRankingResModel.class.getSimpleName();

    @SerializedName("id")
    private int userID;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("role")
    private int role;
    @SerializedName("avatar")
    private UserAccountResModel.UserAvatar avatar;
    @SerializedName("wonGames")
    private long wonGames;
    @SerializedName("failedGames")
    private long failedGames;
    @SerializedName("gamesPlayed")
    private long gamesPlayed;

    public UserAccountResModel.UserAvatar getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getFailedGames() {
        return failedGames;
    }

    public long getGamesPlayed() {
        return gamesPlayed;
    }

    public int getRole() {
        return role;
    }

    public int getUserID() {
        return userID;
    }

    public long getWonGames() {
        return wonGames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        TopUserRankingResModel model = (TopUserRankingResModel) o;
        // gamesPlayed, displayName, role and avatar are not compared, so two reads of one user
        // with the same wins and losses but different played counts are equal.
        return Long.valueOf(this.getWonGames()).equals(model.getWonGames())
                && Long.valueOf(this.getFailedGames()).equals(model.getFailedGames())
                && Integer.valueOf(this.getUserID()).equals(model.getUserID());
    }
}
