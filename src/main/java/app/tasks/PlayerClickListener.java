package app.tasks;

import Models.Leaderboard.LeaderboardPlayerUi;

/**
 * Told when a player's slot on the leaderboard bracket is tapped.
 */
public interface PlayerClickListener {
    void onPlayerClicked(LeaderboardPlayerUi player);
}
