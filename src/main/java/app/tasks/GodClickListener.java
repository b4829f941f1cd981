package app.tasks;

import Models.Leaderboard.GodLeaderboardUi;

/**
 * Told when a god's card on the top-gods leaderboard is tapped.
 */
public interface GodClickListener {
    void onGodClicked(GodLeaderboardUi item);
}
