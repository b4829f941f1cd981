package audio.dynamics;

/**
 * Output gain of AudioMixer in dB. smooth() moves a level toward a target by at most the given
 * step, so the mixer's gain changes gradually from frame to frame; applyGain() scales a frame by
 * a level, clipping to 16 bits.
 */
public final class NoiseState {
    public float level = 0.0f;

    public static float smooth(float current, float target, float step) {
        if (target > current) {
            return Math.min(target, current + step);
        }
        return Math.max(target, current - step);
    }

    public static void applyGain(short[] samples, float levelDb) {
        float gain = (float) Math.pow(10.0, levelDb / 20.0);
        for (int i = 0; i < samples.length; i++) {
            int v = Math.round(samples[i] * gain);
            if (v > 32767) v = 32767;
            else if (v < -32768) v = -32768;
            samples[i] = (short) v;
        }
    }
}
