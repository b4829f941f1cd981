package extractor;

/*
 * Stand-in for media3's extractor TrackOutput (not served: media3-extractor).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface TrackOutput {
    void format(media.MediaFormat format);
}
