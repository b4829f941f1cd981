package offline;

/*
 * Stand-in for media3's FilterableManifest (not served: media3-exoplayer-dash).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface FilterableManifest {
}
