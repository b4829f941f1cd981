package codec;

import android.media.MediaCodecInfo;

/*
 * Stand-in for media3's MediaCodecUtil.MediaCodecListCompat (package-private there), written from
 * its implementer app/heartbeat/CompatShim.
 */
public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean hasExplicitSecureDecoders();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
