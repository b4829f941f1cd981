package manifest;

/*
 * Stand-in for media3's DASH Period (not served).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class Period {
    public final String id;
    public final long startMs;
    public final java.util.List adaptationSets;
    public final java.util.List eventStreams;

    public Period(String id, long startMs, java.util.List adaptationSets, java.util.List eventStreams) {
        this.id = id;
        this.startMs = startMs;
        this.adaptationSets = adaptationSets;
        this.eventStreams = eventStreams;
    }
}
