package extractor;

/*
 * Stand-in for media3's ExtractorOutput (not served: media3-extractor).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface CodedOutputStream {
    TrackOutput track(int id, int type);
}
