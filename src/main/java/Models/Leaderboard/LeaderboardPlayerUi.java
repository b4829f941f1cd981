/*
 * Copies one user-ranking row into immutable public fields for leaderboard display and computes a
 * win percentage. The public constructor builds a real row. The placeholder factory uses a private
 * constructor to fill an empty slot with sentinel values at a given rank.
 */
package Models.Leaderboard;

import Models.AuthInfo.UserAccountResModel;
import Models.Ranking.TopUserRankingResModel;

public class LeaderboardPlayerUi {
    public final int userId;
    public final String displayName;
    public final long wins;
    public final long fails;
    public final int role;
    public final long gamesPlayed;
    public final float winRate;
    public final UserAccountResModel.UserAvatar avatar;
    public final int rank;
    public final boolean isPlaceholder;

    public LeaderboardPlayerUi(TopUserRankingResModel model, int rank) {
        this.userId = model.getUserID();
        this.displayName = model.getDisplayName();
        this.gamesPlayed = model.getGamesPlayed();
        this.wins = model.getWonGames();
        this.fails = model.getFailedGames();
        this.role = model.getRole();
        this.avatar = model.getAvatar();
        this.rank = rank;

        // With no games played the rate stays 0 instead of dividing by zero.
        if (gamesPlayed > 0) {
            // The float cast comes before the multiply, so 30 wins out of 120 games gives 3000 /
            // 120 = 25.0 and avoids integer truncation.
            winRate = (float) wins * 100 / gamesPlayed;
        } else {
            winRate = 0f;
        }
        isPlaceholder = false;
    }
    public static LeaderboardPlayerUi placeholder(int rank) {
        return new LeaderboardPlayerUi(rank);
    }
    /**
     * Sentinel values mark the empty slot: userId and role are -1, the name is empty, all counts
     * are 0 and avatar is null.
     */
    private LeaderboardPlayerUi(int rank) {
        this.userId = -1;
        this.displayName = "";
        this.gamesPlayed = 0;
        this.wins = 0;
        this.fails = 0;
        this.role = -1;
        this.winRate = 0f;
        this.avatar = null;
        this.rank = rank;
        isPlaceholder = true;
    }
}
