package media;

/*
 * Stand-in for media3's Format.Builder, the fields the caption-track code sets.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class MediaFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public java.util.List initializationData;
}
