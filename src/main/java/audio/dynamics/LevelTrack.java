package audio.dynamics;

/**
 * Gain envelope of one band in AudioCompressor.applyGainEnvelope: the current gain in dB, whether
 * the attack has engaged, and the blocks left to hold before the gain is released.
 */
public final class LevelTrack {
    public float gainDb;
    public boolean engaged;
    public int holdBlocks;
}
