package ui;

/**
 * The name under which a binding knows LivePlayingGamesFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface BaseScreen {
}
