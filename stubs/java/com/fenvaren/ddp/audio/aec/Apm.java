package com.fenvaren.ddp.audio.aec;

/**
 * Stand-in for the audio-processing module com.fenvaren.ddp.audio.aec.Apm (WebRTC echo
 * cancelling, noise suppression and gain control), which can't be had. It is a plain
 * pass-through: Debian's webrtc-audio-processing has only a C++ API, and the native stand-ins are
 * built as C. The settings are kept but the audio is left as it is. Only the members that
 * ApmManager, VoiceChatThread and AudioMixer call are given.
 */
public class Apm {
    public enum NS_Level { Low, Moderate, High, VeryHigh }

    public enum AGC_Mode { AdaptiveAnalog, AdaptiveDigital, FixedDigital }

    public enum AECM_RoutingMode { QuietEarpieceOrHeadset, Earpiece, LoudEarpiece, Speakerphone, LoudSpeakerphone }

    public Apm(boolean aecExtendFilter, boolean speechIntelligibilityEnhance, boolean delayAgnostic,
               boolean beamforming, boolean nextGenerationAec, boolean experimentalNs, boolean experimentalAgc) {
    }

    public int HighPassFilter(boolean enable) { return 0; }

    public int NS(boolean enable) { return 0; }

    public int NSSetLevel(NS_Level level) { return 0; }

    public int AGC(boolean enable) { return 0; }

    public int AGCSetMode(AGC_Mode mode) { return 0; }

    public int AGCSetTargetLevelDbfs(int level) { return 0; }

    public int AGCSetcompressionGainDb(int gain) { return 0; }

    public int AGCEnableLimiter(boolean enable) { return 0; }

    public int AECM(boolean enable) { return 0; }

    public int AECMSetSuppressionLevel(AECM_RoutingMode mode) { return 0; }

    /** Near-end (microphone) 10 ms frame, processed in place: here left unchanged. */
    public int ProcessCaptureStream(short[] nearEnd, int offset) {
        return 0;
    }

    /** Far-end (speaker) 10 ms frame that the echo canceller listens to: here left unchanged. */
    public int ProcessRenderStream(short[] farEnd, int offset) {
        return 0;
    }

    public void close() {
    }
}
