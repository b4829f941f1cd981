package encode;

/*
 * Stand-in for Glide's EncodeStrategy as the shortened code names it.
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
