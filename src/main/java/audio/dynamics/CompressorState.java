package audio.dynamics;

/**
 * State that AudioCompressor keeps per stream between blocks: levels, noise estimate, the soft
 * compression and limiter scores, band filters and gain tracks, the AGC and the look-ahead peak
 * limiter. AudioCompressor.getState seeds it; process() reads and writes it.
 */
public final class CompressorState {
    public long lastUsedMillis;

    public float dcPrevInput;
    public float dcPrevOutput;

    public float levelDb;
    public float noiseFloor;
    public float noiseScore;
    public boolean noisy;
    public int signalHoldBlocks;
    public float severity;

    public float recordLevelDb;
    public int recordLevelCount;
    public float dynamicSeconds;

    public float softCompScore;
    public boolean softCompActive;
    public int softCompHoldBlocks;
    public float suppressSeconds;
    public float limiterScore;
    public boolean limiterActive;
    public int limiterHoldBlocks;
    public float gateHelperSeconds;
    public float fatigueSeconds;
    public float recoveryGainDb;

    public LevelTrack lowTrack;
    public LevelTrack midTrack;
    public LevelTrack highTrack;
    public short[] lowBand;
    public short[] midBand;
    public short[] highBand;
    public int bandLength;
    public float lowState;
    public float midState;
    public float lowPassState;

    public float agcPrevInput;
    public float agcHighPassState;
    public float agcSmoothState;
    public float agcEnvelope;
    public float agcGain;

    public short[] lookAheadBuffer;
    public int writeIndex;
    public int readIndex;
    public float peakHold;

    public float outputGainDb;
    public float elapsedSeconds;
    public int blockCount;
}
