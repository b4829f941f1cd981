package Models.Ranking;

import Models.AuthInfo.UserAccountResModel;

import q5.b_2;

public class TopGodsRankingResModel {

    private static final String TAG = TopGodsRankingResModel.class.getSimpleName();

    @b_2("id")
    private int userID;
    @b_2("displayName")
    private String displayName;
    @b_2("role")
    private int role;
    @b_2("avatar")
    private UserAccountResModel.UserAvatar avatar;
    @b_2("gamesAsGod")
    private long gamesAsGod;
    @b_2("totalGameAsGodTimes")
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

    /**
     * Equality uses only games-as-god, total god times and user ID. Display name, role and avatar
     * are ignored, so a renamed user still compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopGodsRankingResModel model = (TopGodsRankingResModel) o;
        // Long.valueOf(...).equals boxes the other long as well, so this is a plain value
        // comparison.
        return Long.valueOf(this.getGamesAsGod()).equals(model.getGamesAsGod())
                && Long.valueOf(this.getTotalGameAsGodTimes()).equals(model.getTotalGameAsGodTimes())
                && Integer.valueOf(this.getUserID()).equals(model.getUserID());
    }
}
