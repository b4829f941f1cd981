/*
 * Exposes a native Opus encoder and decoder through JNI, backed by the appnative library. Creating
 * an encoder or decoder returns a long handle, which is passed to reset, setInt, encode or decode
 * and finally to destroy. isAvailable reports whether the library loaded, so callers can check it
 * before touching any native method.
 */
package core.Tracks.codec;

public final class OpusNative {

    /**
     * It is volatile so that a markLoaded call on one thread is seen by readers on other threads.
     */
    private static volatile boolean AVAILABLE = false;

    static {
        try {
            System.loadLibrary("appnative");
            AVAILABLE = true;
        } catch (Throwable t) {
            AVAILABLE = false;
        }
    }

    public static boolean isAvailable() {
        return AVAILABLE;
    }

    /**
     * Lets code that loaded the native library some other way mark the native methods as usable.
     */
    public static void markLoaded() {
        AVAILABLE = true;
    }

    private OpusNative() {}

    /**
     * These values match the libopus constants for auto, bandwidth, application and signal type.
     */
    public static final int AUTO = -1000;
    public static final int BANDWIDTH_NARROWBAND = 1101;
    public static final int BANDWIDTH_MEDIUMBAND = 1102;
    public static final int BANDWIDTH_WIDEBAND = 1103;
    public static final int BANDWIDTH_SUPERWIDEBAND = 1104;
    public static final int BANDWIDTH_FULLBAND = 1105;
    public static final int APPLICATION_VOIP = 2048;
    public static final int APPLICATION_AUDIO = 2049;
    public static final int APPLICATION_LOWDELAY = 2051;
    public static final int SIGNAL_VOICE = 3001;
    public static final int SIGNAL_MUSIC = 3002;

    /**
     * Parameter selectors passed as parameterId to encoderSetInt.
     */
    public static final int P_BITRATE = 1;
    public static final int P_COMPLEXITY = 2;
    public static final int P_VBR = 3;
    public static final int P_VBR_CONSTRAINT = 4;
    public static final int P_INBAND_FEC = 5;
    public static final int P_PACKET_LOSS_PERC = 6;
    public static final int P_DTX = 7;
    public static final int P_SIGNAL = 8;
    public static final int P_MAX_BANDWIDTH = 9;
    public static final int P_BANDWIDTH = 10;
    public static final int P_LSB_DEPTH = 11;
    public static final int P_FORCE_CHANNELS = 12;
    public static final int P_APPLICATION = 13;
    public static final int P_PREDICTION_DISABLED = 14;

    /**
     * Returns a handle for the other encoder methods; the handle must be released with
     * encoderDestroy.
     */
    public static native long encoderCreate(int sampleRate, int channels, int application);

    public static native void encoderReset(long handle);

    public static native void encoderDestroy(long handle);

    public static native int encoderSetInt(long handle, int parameterId, int value);

    /**
     * Encodes frameSize samples per channel from pcm starting at pcmOffset into output, writing at
     * most maxOutputBytes.
     */
    public static native int encode(long handle, short[] pcm, int pcmOffset, int frameSize, int channelCount, byte[] output, int maxOutputBytes);

    public static native long decoderCreate(int sampleRate, int channels);

    public static native void decoderReset(long handle);

    public static native void decoderDestroy(long handle);

    /**
     * Decodes into pcm, with frameSize counted in samples per channel. decodeFec asks for Opus
     * forward error correction data so that a lost earlier frame can be recovered from this
     * payload.
     */
    public static native int decode(long handle, byte[] payload, int payloadLength, short[] pcm, int frameSize, int channelCount, boolean decodeFec);
}
