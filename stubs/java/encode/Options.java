package encode;

/*
 * Stand-in for Glide's Options; hands on to the served class.
 * Written from its callers (app/callback/Dispatcher.java and others), with only the members they use.
 */
public class Options {
    public final com.bumptech.glide.load.Options options;

    public Options(com.bumptech.glide.load.Options options) {
        this.options = options;
    }
}
