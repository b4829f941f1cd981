/*
 * Wraps one god-ranking row with its rank for leaderboard display. The fromModel factory marks it
 * as real, and placeholder marks an empty slot at the given rank. These two factories are the only
 * way in, because the constructor is private.
 */
package Models.Leaderboard;

import Models.Ranking.TopGodsRankingResModel;

public class GodLeaderboardUi {

    private final TopGodsRankingResModel model;
    private final int rank;
    private final boolean placeholder;

    private GodLeaderboardUi(TopGodsRankingResModel model, int rank, boolean placeholder) {
        this.model = model;
        this.rank = rank;
        this.placeholder = placeholder;
    }

    public static GodLeaderboardUi fromModel(TopGodsRankingResModel model, int rank) {
        return new GodLeaderboardUi(model, rank, false);
    }

    /**
     * A placeholder has a null model, so callers should check isPlaceholder before calling
     * getModel.
     */
    public static GodLeaderboardUi placeholder(int rank) {
        return new GodLeaderboardUi(null, rank, true);
    }

    public TopGodsRankingResModel getModel() {
        return model;
    }

    public int getRank() {
        return rank;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }
}
