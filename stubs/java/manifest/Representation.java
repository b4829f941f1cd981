package manifest;

/*
 * Stand-in for media3's DashManifest Representation (not served).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class Representation {
}
