package audio;

import app.callback.Dispatcher;

/*
 * Stand-in for media3's MediaCodecAudioRenderer (the dispatcher of its audio events), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class AudioRenderer {
    public final Dispatcher eventDispatcher;

    public AudioRenderer(Dispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
