/*
 * Holds one entry of the top gods ranking as read from JSON, with the user's id, name, role,
 * avatar and two game counters. Equality and hashing both use only the two counters and the user
 * id, so entries that differ only in name, role or avatar count as equal.
 */
package Models.Ranking;

import Models.AuthInfo.UserAccountResModel;

import com.google.gson.annotations.SerializedName;

public class TopGodsRankingResModel {

    private static final String TAG = TopGodsRankingResModel.class.getSimpleName();

    @SerializedName("id")
    private int userID;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("role")
    private int role;
    @SerializedName("avatar")
    private UserAccountResModel.UserAvatar avatar;
    @SerializedName("gamesAsGod")
    private long gamesAsGod;
    @SerializedName("totalGameAsGodTimes")
    private long totalGameAsGodTimes;

    public UserAccountResModel.UserAvatar getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getGamesAsGod() {
        return gamesAsGod;
    }

    public int getRole() {
        return role;
    }

    public long getTotalGameAsGodTimes() {
        return totalGameAsGodTimes;
    }

    public int getUserID() {
        return userID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopGodsRankingResModel model = (TopGodsRankingResModel) o;
        // Display name, role and avatar are left out; the long and int values are boxed and
        // compared by value.
        return Long.valueOf(this.getGamesAsGod()).equals(model.getGamesAsGod())
                && Long.valueOf(this.getTotalGameAsGodTimes()).equals(model.getTotalGameAsGodTimes())
                && Integer.valueOf(this.getUserID()).equals(model.getUserID());
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XOR with its upper 32 bits, then combines with 31; e.g.
        // gamesAsGod 1, totalGameAsGodTimes 0 and userID 7 give 1, then 31, then 968.
        int result = (int) (gamesAsGod ^ (gamesAsGod >>> 32));
        result = 31 * result + (int) (totalGameAsGodTimes ^ (totalGameAsGodTimes >>> 32));
        result = 31 * result + userID;
        return result;
    }
}
