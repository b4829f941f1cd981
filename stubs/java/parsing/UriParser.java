package parsing;

/*
 * Stand-in for media3's ParsingLoadable.Parser (not served: media3-exoplayer-dash).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface UriParser {
    Object parse(android.net.Uri uri, datasource.SourceInputStream inputStream) throws java.io.IOException;
}
