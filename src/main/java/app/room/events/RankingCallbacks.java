package app.room.events;

/**
 * The ranking tab's view model as its requests see it: the loaded list, the end of a load and
 * an error text, as for any list screen.
 */
public interface RankingCallbacks extends ScenarioListView {
}
