/*
 * Holds one process-wide Apm, creating and configuring it on first use under a lock. The setup
 * enables a high-pass filter, moderate noise suppression, adaptive digital gain control with a
 * limiter, and speakerphone echo control. release closes the instance and clears it, so the next
 * get builds a new one.
 */
package com.fenvaren.ddp.audio.aec;

public class ApmManager {
    private static Apm apm;
    private static final Object lock = new Object();
    private static final boolean NEXT_GEN_AEC = true;
    private static final boolean EXP_NS = true;
    private static final boolean EXP_AGC = true;
    private static final boolean INTELLIGIBILITY = false;
    private static final boolean BEAMFORMING = false;
    private static final boolean DELAY_AGNOSTIC = true;
    private static final boolean AEC_EXTEND_FILTER = true;

    public static Apm get() {
        synchronized (lock) {
            if (apm == null) {
                try {
                    apm = new Apm(true, false, true, false, true, true, true);
                    apm.HighPassFilter(true);
                    apm.NS(true);
                    apm.NSSetLevel(Apm.NS_Level.Moderate);
                    apm.AGC(true);
                    apm.AGCSetMode(Apm.AGC_Mode.AdaptiveDigital);
                    apm.AGCSetTargetLevelDbfs(6);
                    apm.AGCSetcompressionGainDb(15);
                    apm.AGCEnableLimiter(true);
                    apm.AECM(true);
                    apm.AECMSetSuppressionLevel(Apm.AECM_RoutingMode.Speakerphone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Callers can get null here when construction failed, and get will try to create the
            // instance again on its next call.
            return apm;
        }
    }

    public static void release() {
        synchronized (lock) {
            if (apm != null) {
                apm.close();
                apm = null;
            }
        }
    }
}
