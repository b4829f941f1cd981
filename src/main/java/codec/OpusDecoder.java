package codec;

import core.Tracks.codec.OpusNative;

/**
 * Opus decoder of VoiceJitterBuffer: a 16 kHz mono decoder handle and the buffer one 60 ms frame
 * (960 samples) is decoded into. The handle is 0 when the native library is not loaded, which
 * VoiceJitterBuffer treats like a failed decode.
 */
public final class OpusDecoder {
    public long handle;
    public final short[] pcmBuffer = new short[960];

    public OpusDecoder() {
        if (OpusNative.isAvailable()) {
            handle = OpusNative.decoderCreate(16000, 1);
        }
    }
}
