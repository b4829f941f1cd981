package Models.Ranking;

import Models.AuthInfo.UserAccountResModel;

import q5.b_2;

public class TopUserRankingResModel {

    private static final String TAG = TopUserRankingResModel.class.getSimpleName();

    @b_2("id")
    private int userID;
    @b_2("displayName")
    private String displayName;
    @b_2("role")
    private int role;
    @b_2("avatar")
    private UserAccountResModel.UserAvatar avatar;
    @b_2("wonGames")
    private long wonGames;
    @b_2("failedGames")
    private long failedGames;
    @b_2("gamesPlayed")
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

    /**
     * Equality uses only won games, failed games and user ID. Display name, role, avatar and
     * gamesPlayed are ignored, so a change in games played alone still compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopUserRankingResModel model = (TopUserRankingResModel) o;
        // Both sides box to Long here; if one getter returned int, it would box to Integer and
        // equals would always be false.
        return Long.valueOf(this.getWonGames()).equals(model.getWonGames())
                && Long.valueOf(this.getFailedGames()).equals(model.getFailedGames())
                && Integer.valueOf(this.getUserID()).equals(model.getUserID());
    }
}
