package encode;

/*
 * Stand-in for Glide's ResourceEncoder (encode strategy and encode).
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public interface NightActionTask {
    EncodeStrategy getEncodeStrategy(Options options);

    boolean encode(Object resource, java.io.File file, Options options);
}
