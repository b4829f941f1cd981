package callbacks;

/**
 * Marks LivePlayingGamesFragment. It declares no members.
 */
public interface LivePlayingGamesCallback extends ui.BaseScreen {
}
