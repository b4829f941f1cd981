package audio;

/*
 * Stand-in for media3's DecoderCounters.
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public class DecoderStats {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
}
