package app.tasks;

/**
 * Told, through the whole top-players leaderboard, when one of its player slots is tapped.
 */
public interface PlayerClickListener2 extends PlayerClickListener {
}
