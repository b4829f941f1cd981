package app.ui;

/**
 * Marker type; HistoryPlayedGamesFragment casts its generated component through it to AppComponent.
 */
public interface HistoryPlayedGamesEntryPoint {
}
