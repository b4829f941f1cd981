package app.hosts;

/**
 * Marks HistoryPlayedGamesFragment. It declares no members.
 */
public interface HistoryPlayedGamesHost {
}
