/*
 * Checks three parts of AudioCompressor: converting hold times in milliseconds to a count of
 * blocks, keeping a loud tone under its ceiling, and pruning its per-stream state cache. Blocks
 * are 320 samples of 16 kHz audio, 0.02 s each.
 */
package audio.dynamics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AudioCompressorTest {

    @Test
    public void holdTimesRoundToBlocksWithinLimits() {
        // 140 ms over 0.02 s blocks is 7 blocks. 0 ms is raised to 1 block. 60,000 ms would be
        // 3,000 blocks but is capped at 200.
        assertEquals(7, AudioCompressor.millisToBlocks(0.02f, 140));
        assertEquals(1, AudioCompressor.millisToBlocks(0.02f, 0));
        assertEquals(200, AudioCompressor.millisToBlocks(0.02f, 60_000));
    }

    @Test
    public void loudSpeechIsHeldUnderTheCeiling() {
        AudioCompressor compressor = new AudioCompressor();
        int peak = 0;
        for (int block = 0; block < 50; block++) {
            short[] samples = new short[320];
            for (int i = 0; i < samples.length; i++) {
                // A full-scale 300 Hz sine wave over one second, made continuous across blocks by
                // counting samples from the start.
                samples[i] = (short) (32767 * Math.sin(2 * Math.PI * 300 * (block * 320 + i) / 16000.0));
            }
            compressor.process(7L, samples);
            for (short s : samples) peak = Math.max(peak, Math.abs(s));
        }
        // The ceiling is round(0.98 × 32767) + 1 = 32113. The lower bound of 10000 shows the
        // signal was held down, not silenced.
        assertTrue(peak <= Math.round(0.98f * 32767) + 1);
        assertTrue(peak > 10000);
    }

    @Test
    public void staleAndSurplusStreamStatesAreDropped() {
        AudioCompressor compressor = new AudioCompressor();
        long now = System.currentTimeMillis();
        for (long key = 0; key < 230; key++) {
            // There are 230 recent states with ascending timestamps, so key 0 is the oldest of
            // them. Key 999 is six minutes old.
            compressor.getState(320, key).lastUsedMillis = now - 1000 + key;
        }
        compressor.getState(320, 999L).lastUsedMillis = now - 6 * 60 * 1000L;
        // Processing a new key, 500, drops the six-minute-old state and trims the cache to 200,
        // removing the oldest recent ones first.
        compressor.process(500L, new short[320]);
        assertEquals(200, compressor.stateCache.size());
        assertFalse(compressor.stateCache.containsKey(999L));
        assertFalse(compressor.stateCache.containsKey(0L));
        assertTrue(compressor.stateCache.containsKey(500L));
    }
}
