package audio;

/*
 * Stand-in for media3's AudioRendererEventListener (decoder statistics callback).
 * Written from its caller app/callback/Dispatcher.java, with only the members that caller uses.
 */
public interface AudioEventListener {
    void onAudioDecoderStats(DecoderStats stats);
}
