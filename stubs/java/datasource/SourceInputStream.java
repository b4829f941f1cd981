package datasource;

/*
 * Stand-in for media3's DataSourceInputStream; hands on to a plain input stream.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class SourceInputStream extends java.io.FilterInputStream {
    public SourceInputStream(java.io.InputStream in) {
        super(in);
    }
}
