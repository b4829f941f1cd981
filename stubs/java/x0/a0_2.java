package x0;

/**
 * Stand-in for the shortened player interface of the app's shrunk media player (not served); the
 * callers only hold and cast it.
 */
public interface a0_2 {
}
