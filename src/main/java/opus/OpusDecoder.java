package opus;

import core.Tracks.codec.OpusNative;

/**
 * Opus state of one recording session in VoiceChatThread: a 16 kHz mono VoIP encoder and decoder,
 * the 60 ms PCM block handed to the encoder and the packet it writes. A handle is 0 when the
 * native library is not loaded; VoiceChatThread then sends nothing.
 */
public final class OpusDecoder {
    public long encoderHandle;
    public long decoderHandle;
    /** 960 samples are 60 ms at 16 kHz. */
    public final short[] pcm = new short[960];
    /** 1275 bytes is the largest Opus frame. */
    public final byte[] encoded = new byte[1275];

    public OpusDecoder() {
        if (OpusNative.isAvailable()) {
            encoderHandle = OpusNative.encoderCreate(16000, 1, OpusNative.APPLICATION_VOIP);
            decoderHandle = OpusNative.decoderCreate(16000, 1);
        }
    }
}
