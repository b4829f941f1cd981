/*
 * Draws a circular microphone visualizer: a base ring with radial bars whose lengths follow the
 * audio in 16-bit PCM buffers. onPcmData turns each buffer into an overall level, using a gain
 * that follows a slow running average, and a per-band value in displayLevels, using a chain of
 * paired one-pole filters; it then requests a redraw. onDraw spreads displayLevels across the
 * bars, normalizes them against a floor and a ceiling that carry over between frames, adds a
 * sine-wave jitter, and draws each bar with a solid or gradient color. The setters for bar count,
 * sample rate and band count rebuild the lookup tables and filter arrays that both paths share.
 * The debounced auto-init and the inactivity hide are posted as WaveTask instances carrying a
 * generation number; detaching and cancelling bump those counters.
 */
package Custom;

import androidx.core.content.ContextCompat;

import ViewModel.MathUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import app.anim.FrameCallback;
import app.anim.PostTask;
import app.anim.WaveTask;

import java.util.ArrayList;
import java.util.Arrays;

import studio.raltevio.mafiakiller.App;

public final class MicWaveRingView
extends View {
    public static final int DEFAULT_ORIGIN;
    /**
     * Per-band sum of squared filter-state differences over one PCM buffer; zeroed at the start of
     * each buffer while the spectrum is on.
     */
    public float[] bandEnergy;
    /**
     * Cosine and sine of each bar's angle, one entry per bar; onDraw rebuilds both when their
     * length no longer matches barCount.
     */
    public float[] cosTable;
    public float[] sinTable;
    public float centerX;
    public float centerY;
    /**
     * Per-bar spectrum value interpolated from displayLevels on every draw, before sharpening and
     * normalizing.
     */
    public float[] barLevels;
    /**
     * Radius where bars start, set to min(width, height) * innerScale in onSizeChanged.
     */
    public float ringRadius;
    /**
     * Display density; zero until onSizeChanged or applyDefaultStyle fills it in.
     */
    public float density;
    /**
     * Per-bar smoothed length fraction in [0, 1], carried from frame to frame.
     */
    public float[] barSmoothed;
    /**
     * Filter state and coefficient per band; A uses the band's lower edge frequency and B its
     * upper edge.
     */
    public float[] bandStateA;
    public float[] bandStateB;
    public float[] bandAlphaA;
    public float[] bandAlphaB;
    /**
     * Per-band follower of band RMS, rising with attackUp and falling with attackDown.
     */
    public float[] envelope;
    /**
     * Fixed per-bar offsets in [0, 2π], used for jitter and the moving gradient.
     */
    public float[] phases;
    /**
     * Slow per-band reference of the envelope (factor 0.02), which the envelope is divided by to
     * normalize it.
     */
    public float[] envelopeRef;
    /**
     * Per-band output in [0, 1] written by onPcmData and read by onDraw.
     */
    public float[] displayLevels;
    public int barCount;
    public final float baseStrokeDp;
    public float baseBarLenDp;
    public float maxBoostDp;
    public int ringColor;
    public int barColor;
    public boolean ringBandFillEnabled;
    public int ringBandFillColor;
    public boolean centerFillEnabled;
    public int centerFillColor;
    public float innerScale;
    public float minHeadroomDp;
    public float shapeGain;
    public float shapeExponent;
    /**
     * Converted to a linear factor 10^(dB/20); 12 dB gives about 3.98.
     */
    public float preampDb;
    public float noiseGate;
    public float barContrastGamma;
    public boolean barGradientEnabled;
    public boolean barGradientStatic;
    /**
     * Colors sampled cyclically; position 1.0 wraps back to the first entry.
     */
    public int[] gradientPalette;
    public float gradientOffset;
    public float gradientScroll;
    public float gradientWave;
    public float gradientWaveScale;
    /**
     * Cached per-bar gradient colors, used only in static gradient mode and rebuilt while
     * barColorsDirty is set.
     */
    public int[] barColors;
    public boolean barColorsDirty;
    public final Paint ringPaint;
    public final Paint barPaint;
    public final Paint ringBandPaint;
    public final Paint centerPaint;
    /**
     * Volatile, so a write made by one thread is seen by readers on other threads.
     */
    public volatile float level;
    /**
     * Drives bar intensity in onDraw; pauseRendering zeroes it.
     */
    public float rawLevel;
    public float phase;
    /**
     * Keeps the frame callback from being posted twice; pauseRendering clears it.
     */
    public boolean frameScheduled;
    public boolean spectrumEnabled;
    public int sampleRate;
    public int spectrumBands;
    public final float spectrumMinHz;
    public final float spectrumMaxHz;
    public final float attackUp;
    public final float attackDown;
    public final float envelopeGain;
    public final float envelopeExp;
    public float spectrumEdgeSharpen;
    public float barShapeMix;
    public float barShapeExp;
    public boolean fixedRadiusMode;
    public float minRadiusDp;
    public float maxRadiusDp;
    public float minRadiusPx;
    public float maxRadiusPx;
    public float alphaScale;
    public long attackMs;
    public long releaseMs;
    public float shrinkFactor;
    public float shrinkFactorAlt;
    public boolean autoInitOnFirstPcm;
    public boolean autoInitDone;
    public boolean autoInitPending;
    public final boolean oneShotEnabled;
    public Runnable autoInitRunnable;
    public Runnable initRunnable;
    public boolean autoInitRearmOnHide;
    public float floorLevel;
    public float ceilLevel;
    public float contrastStabilize;
    public float barTemporalSmooth;
    public long autoInitDebounceMs;
    public long autoInitWindowMs;
    public int autoInitMinFrames;
    public boolean autoInitScheduled;
    /**
     * Incremented for each scheduled auto-init and on detach, and passed into each WaveTask it
     * creates.
     */
    public int generation;
    public WaveTask pendingInitTask;
    /**
     * Incremented per PCM buffer while an auto-init is scheduled; reset on scheduling and on
     * detach.
     */
    public int silentFrames;
    public long lastPcmMs;
    public boolean inactivityAutoHide;
    public long inactivityTimeoutMs;
    public Integer boundUserId;
    public boolean requireBoundUserMatch;
    /**
     * Incremented whenever the hide task is cancelled or reposted, and passed into each new hide
     * task.
     */
    public int hideGeneration;
    public WaveTask hideTask;
    public long lastActivityMs;
    public Runnable pendingRunnableA;
    public Runnable pendingRunnableB;
    public boolean inactivityAutoHideAnimated;
    public float barExaggeration;
    public boolean autoInitArmed;
    public boolean rearmOneShotOnHide;
    public final ArrayList pendingPcm;
    /** Set while a frame task for this ring is posted and not yet run (RoomViewModel, ViewUpdateTask). */
    public boolean postQueued;
    public float smoothedEnergy;
    public final float targetRatio;
    public final float minRatio;
    public final float maxGain;
    public final float levelAttack;
    public float gainSmoothed;
    public final float gainRise;
    public final float gainFall;
    /**
     * onPcmData drops buffers until this uptime; pauseRendering sets it 2000 ms ahead.
     */
    public volatile long pcmGraceUntilMs;
    public final FrameCallback frameCallback;
    public boolean debugEnabled;

    static {
        DEFAULT_ORIGIN = 0;
    }

    /**
     * Sets defaults first, because initBandFilters, initTrig and initPhases at the end read
     * spectrumBands, sampleRate and barCount.
     */
    public MicWaveRingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.barCount = 64;
        this.baseStrokeDp = 2.0f;
        this.baseBarLenDp = 5.0f;
        this.maxBoostDp = 18.0f;
        this.ringColor = 1442840575;
        this.barColor = -1;
        this.ringBandFillEnabled = false;
        this.ringBandFillColor = 858689791;
        this.centerFillEnabled = false;
        this.centerFillColor = 285212672;
        this.innerScale = 0.35f;
        this.minHeadroomDp = 3.0f;
        this.shapeGain = 1.6f;
        this.shapeExponent = 0.75f;
        this.preampDb = 12.0f;
        this.noiseGate = 0.003f;
        this.barContrastGamma = 0.65f;
        this.barGradientEnabled = true;
        this.barGradientStatic = false;
        this.gradientPalette = new int[]{-9825845, -14322180, -16718337, -16718218, -10752, -59580, -2817799, -9825845};
        this.gradientOffset = 0.0f;
        this.gradientScroll = 0.012f;
        this.gradientWave = 0.08f;
        this.gradientWaveScale = 1.0f;
        this.barColors = null;
        this.barColorsDirty = true;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.ringPaint = new Paint(1);
        this.barPaint = new Paint(1);
        this.ringBandPaint = new Paint(1);
        this.centerPaint = new Paint(1);
        this.level = 0.0f;
        this.rawLevel = 0.0f;
        this.phase = 0.0f;
        this.frameScheduled = false;
        this.spectrumEnabled = true;
        this.sampleRate = 16000;
        this.spectrumBands = 24;
        this.spectrumMinHz = 120.0f;
        this.spectrumMaxHz = 6000.0f;
        this.attackUp = 0.5f;
        this.attackDown = 0.12f;
        this.envelopeGain = 2.0f;
        this.envelopeExp = 0.7f;
        this.spectrumEdgeSharpen = 0.0f;
        this.barShapeMix = 0.75f;
        this.barShapeExp = 0.65f;
        this.fixedRadiusMode = false;
        this.minRadiusDp = 0.5f;
        this.maxRadiusDp = 3.0f;
        this.minRadiusPx = 0.0f;
        this.maxRadiusPx = 0.0f;
        this.alphaScale = 1.0f;
        this.attackMs = 320L;
        this.releaseMs = 220L;
        this.shrinkFactor = 0.86f;
        this.shrinkFactorAlt = 0.86f;
        this.autoInitOnFirstPcm = true;
        this.autoInitDone = false;
        this.autoInitPending = false;
        this.oneShotEnabled = true;
        this.autoInitRunnable = null;
        this.initRunnable = null;
        this.autoInitRearmOnHide = true;
        this.floorLevel = 0.0f;
        this.ceilLevel = 1.0f;
        this.contrastStabilize = 0.88f;
        this.barTemporalSmooth = 0.6f;
        this.autoInitDebounceMs = 140L;
        this.autoInitWindowMs = 220L;
        this.autoInitMinFrames = 2;
        this.autoInitScheduled = false;
        this.generation = 0;
        this.pendingInitTask = null;
        this.silentFrames = 0;
        this.lastPcmMs = 0L;
        this.inactivityAutoHide = true;
        this.inactivityTimeoutMs = 20000L;
        this.boundUserId = null;
        this.requireBoundUserMatch = true;
        this.hideGeneration = 0;
        this.hideTask = null;
        this.lastActivityMs = 0L;
        this.pendingRunnableA = null;
        this.pendingRunnableB = null;
        this.inactivityAutoHideAnimated = true;
        this.barExaggeration = 1.0f;
        this.autoInitArmed = false;
        this.rearmOneShotOnHide = true;
        this.pendingPcm = new ArrayList();
        this.smoothedEnergy = 0.0f;
        this.targetRatio = 0.72f;
        this.minRatio = 0.6f;
        this.maxGain = 3.6f;
        this.levelAttack = 0.015f;
        this.gainSmoothed = 0.0f;
        this.gainRise = 0.28f;
        this.gainFall = 0.08f;
        this.pcmGraceUntilMs = 0L;
        this.frameCallback = new FrameCallback(this, 0);
        this.debugEnabled = false;
        // Layer type 2 is View.LAYER_TYPE_HARDWARE, so the view is rendered into a hardware layer.
        this.setLayerType(2, null);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.barPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeCap(Paint.Cap.ROUND);
        this.barPaint.setStrokeCap(Paint.Cap.ROUND);
        this.ringPaint.setColor(this.ringColor);
        this.barPaint.setColor(this.barColor);
        this.ringBandPaint.setStyle(Paint.Style.STROKE);
        this.ringBandPaint.setColor(this.ringBandFillColor);
        this.centerPaint.setStyle(Paint.Style.FILL);
        this.centerPaint.setColor(this.centerFillColor);
        this.initBandFilters();
        this.initTrig();
        this.initPhases();
    }

    /**
     * Limits the value to [0, 1]; NaN fails both comparisons and is returned unchanged.
     */
    public static float clamp01(float value) {
        float result;
        if (value < 0.0f) {
            result = 0.0f;
        } else {
            result = value;
            if (value > 1.0f) {
                result = 1.0f;
            }
        }
        return result;
    }

    // Interpolates each ARGB channel between the two palette entries around the wrapped position.
    public static int sampleGradient(int[] palette, float position) {
        // A null or empty palette yields -1, and a single entry is returned as it is.
        if (palette == null || palette.length == 0) {
            return -1;
        }
        if (palette.length == 1) {
            return palette[0];
        }
        // Wraps the position into [0, 1), so negative positions or positions above 1 cycle around
        // the palette.
        position -= (float)Math.floor(position);
        // Example with 8 colors: position 0.3 scales to 2.4, giving index 2, next 3 and fraction
        // 0.4; position 0.95 gives 7.6, so it blends the last entry into entry 0.
        float scaled = position * (float)palette.length;
        double scaledFloor = scaled;
        int count = palette.length;
        int index = (int)Math.floor(scaledFloor) % count;
        int nextIndex = (index + 1) % count;
        float fraction = scaled - (float)Math.floor(scaledFloor);
        int from = palette[index];
        int to = palette[nextIndex];
        int alpha = from >>> 24 & 0xFF;
        int red = from >>> 16 & 0xFF;
        int green = from >>> 8 & 0xFF;
        int blue = from & 0xFF;
        // Each channel is blended linearly and truncated toward zero before being packed back into
        // ARGB.
        return (int)((float)red + (float)((to >>> 16 & 0xFF) - red) * fraction) << 16 | (int)((float)alpha + (float)((to >>> 24 & 0xFF) - alpha) * fraction) << 24 | (int)((float)green + (float)((to >>> 8 & 0xFF) - green) * fraction) << 8 | (int)((float)blue + (float)((to & 0xFF) - blue) * fraction);
    }

    /**
     * Runs at most once until autoInitDone is set, and only when auto-init on first PCM is
     * enabled.
     */
    public final void scheduleAutoInit() {
        if (this.autoInitDone) {
            return;
        }
        if (!this.autoInitOnFirstPcm) {
            return;
        }
        if (!this.isAttachedToWindow()) {
            // Deferred until attach; onAttachedToWindow clears the flag and calls again.
            this.autoInitPending = true;
            return;
        }
        long debounceMs = this.autoInitDebounceMs;
        // With no debounce, the init is marked done and PostTask is posted right away.
        if (debounceMs <= 0L) {
            this.autoInitDone = true;
            this.post(new PostTask(this, 1));
            return;
        }
        // While a debounced task is outstanding, further PCM buffers do not post another one.
        if (this.autoInitScheduled) {
            return;
        }
        this.autoInitScheduled = true;
        this.silentFrames = 0;
        // The task carries the new generation number; onDetachedFromWindow bumps the counter after
        // removing the task.
        int taskGeneration = ++this.generation;
        this.pendingInitTask = new WaveTask(this, taskGeneration, 0);
        this.postDelayed(this.pendingInitTask, debounceMs);
    }

    /**
     * Removes any posted hide task and bumps hideGeneration, so the counter moves past the number
     * held by the cancelled task.
     */
    public final void cancelHideTask() {
        WaveTask waveTask = this.hideTask;
        if (waveTask != null) {
            this.removeCallbacks(waveTask);
            this.hideTask = null;
        }
        ++this.hideGeneration;
    }

    public final boolean isVisibleOnScreen() {
        if (!this.isAttachedToWindow()) {
            return false;
        }
        // Visibility 0 is View.VISIBLE.
        if (this.getVisibility() != 0) {
            return false;
        }
        // Counts as hidden only when both alphaScale and the view's own alpha are at or below
        // 0.01.
        if (this.alphaScale <= 0.01f && this.getAlpha() <= 0.01f) {
            return false;
        }
        return true;
    }

    // Consumes 16-bit little-endian PCM and updates the overall level and the per-band spectrum.
    public final void onPcmData(byte[] pcm, int userId, int length) {
        // When a user is bound and matching is required, buffers from other users are ignored;
        // userId is boxed for equals.
        if (this.boundUserId != null && this.requireBoundUserMatch && !this.boundUserId.equals(userId)) {
            return;
        }
        // Fewer than 2 bytes holds no complete 16-bit sample.
        if (length < 2) {
            return;
        }
        if (SystemClock.uptimeMillis() < this.pcmGraceUntilMs) {
            return;
        }
        this.lastPcmMs = SystemClock.uptimeMillis();
        this.lastActivityMs = SystemClock.uptimeMillis();
        // Every accepted buffer restarts the inactivity timer: the old hide task is cancelled and
        // a new one is posted 5 ms after the timeout.
        if (this.inactivityAutoHide && this.inactivityTimeoutMs > 0L) {
            this.cancelHideTask();
            int taskGeneration = ++this.hideGeneration;
            this.hideTask = new WaveTask(this, taskGeneration, 1);
            this.postDelayed(this.hideTask, this.inactivityTimeoutMs + 5L);
        }
        if (this.autoInitScheduled) {
            ++this.silentFrames;
        }
        this.scheduleAutoInit();
        if (!this.frameScheduled && this.isAttachedToWindow()) {
            this.scheduleFrame();
        }
        // Sample count is bytes / 2; the loop below skips an odd trailing byte.
        int sampleCount = length >> 1;
        if (this.spectrumEnabled && this.bandStateA != null) {
            for (int band = 0; band < this.bandEnergy.length; ++band) {
                this.bandEnergy[band] = 0.0f;
            }
        }
        long sumSquares = 0L;
        long sumDelta = 0L;
        short previous = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            // Little-endian: the high byte is shifted with its sign and the low byte is masked to
            // 0..255.
            short sample = (short)(pcm[i + 1] << 8 | pcm[i] & 0xFF);
            long wide = sample;
            // Sums are kept in long, since one full-scale square is about 1.07e9 and a few of them
            // overflow an int.
            sumSquares += wide * wide;
            // Absolute difference from the previous sample; the first sample is compared with 0.
            sumDelta += (long)Math.abs(sample - previous);
            if (this.spectrumEnabled && this.bandStateA != null) {
                // Scales the sample to [-1, 1) for the band filters.
                float input = (float)sample / 32768.0f;
                for (int band = 0; band < this.spectrumBands; ++band) {
                    float lowPrev = this.bandStateA[band];
                    // Each band updates both edge filters with factor 1 - alpha and adds the
                    // squared difference between the upper-edge and lower-edge states to
                    // bandEnergy.
                    float low = this.bandStateA[band] = MathUtils.diffMulAdd(input, lowPrev, 1.0f - this.bandAlphaA[band], lowPrev);
                    float highPrev = this.bandStateB[band];
                    float diff = (this.bandStateB[band] = MathUtils.diffMulAdd(input, highPrev, 1.0f - this.bandAlphaB[band], highPrev)) - low;
                    this.bandEnergy[band] = diff * diff + this.bandEnergy[band];
                }
            }
            previous = sample;
        }
        double preamp = Math.pow(10.0, (double)this.preampDb / 20.0);
        // RMS in raw sample units, scaled by the preamp; Math.max keeps the divisor at least 1.
        double rms = Math.sqrt((double)sumSquares / (double)Math.max(1, sampleCount)) * preamp;
        double meanDelta = (double)sumDelta / (double)Math.max(1, sampleCount) * preamp;
        // x / (x + 1200) maps RMS into [0, 1) before the 0.7 power; RMS 1200 gives 0.5^0.7 ≈ 0.62.
        float rmsLevel = clamp01((float)Math.pow(rms / (double)((float)rms + 1200.0f), 0.7));
        // Blend of 30% sample-to-sample change (800 as its half point; 800 gives 0.5^0.8 ≈ 0.57)
        // and 70% RMS level.
        float energy = clamp01(clamp01((float)Math.pow(meanDelta / (double)((float)meanDelta + 800.0f), 0.8)) * 0.3f + rmsLevel * 0.7f);
        if (energy < this.noiseGate) {
            energy = 0.0f;
        }
        float previousEnergy = this.smoothedEnergy;
        // smoothedEnergy moves slowly (factor 0.015) and sets the automatic gain below.
        float smoothed = this.smoothedEnergy = MathUtils.diffMulAdd(energy, previousEnergy, this.levelAttack, previousEnergy);
        // Gain steers toward targetRatio: a smoothed energy of 0.2 gives 0.72 / 0.2 = 3.6, equal
        // to maxGain; the divisor is floored at 1e-4.
        float gain = this.targetRatio / Math.max(1.0E-4f, smoothed);
        if (gain < this.minRatio) {
            gain = this.minRatio;
        }
        // Gain is floored at minRatio and capped at maxGain, and the boosted energy is clipped to
        // 1.
        float boosted = Math.min(1.0f, energy * (gain > this.maxGain ? this.maxGain : gain));
        float previousGain = this.gainSmoothed;
        // gainSmoothed uses gainRise when the boosted value rises and gainFall when it falls;
        // level mixes 72% of that with 28% of the instantaneous boost.
        this.level = clamp01((this.gainSmoothed = MathUtils.diffMulAdd(boosted, previousGain, boosted > previousGain ? this.gainRise : this.gainFall, previousGain)) * 0.72f + boosted * 0.28f);
        if (this.spectrumEnabled && this.envelope != null) {
            for (int band = 0; band < this.spectrumBands; ++band) {
                // Per-sample band RMS from the summed squared differences.
                float bandRms = (float)Math.sqrt(this.bandEnergy[band] / (float)Math.max(1, sampleCount));
                float previousEnvelope = this.envelope[band];
                float env = MathUtils.diffMulAdd(bandRms, previousEnvelope, bandRms > previousEnvelope ? this.attackUp : this.attackDown, previousEnvelope);
                this.envelope[band] = env;
                float previousRef = this.envelopeRef[band];
                // The envelope over its slow reference, times envelopeGain, clipped and raised to
                // envelopeExp: an envelope equal to the reference clips to 1, and one at a quarter
                // of it gives 0.5^0.7 ≈ 0.62.
                float shaped = (float)Math.pow(clamp01(env / ((this.envelopeRef[band] = MathUtils.diffMulAdd(env, previousRef, 0.02f, previousRef)) + 1.0E-6f) * this.envelopeGain), this.envelopeExp);
                this.displayLevels[band] = clamp01(shaped);
            }
        }
        // postInvalidateOnAnimation may be called off the UI thread and redraws on the next
        // animation frame.
        this.postInvalidateOnAnimation();
    }

    // Deterministic per-bar phase offsets from a linear congruential generator.
    public final void initPhases() {
        // The seed is fixed, so every rebuild gives the same offsets for the same bar count.
        this.phases = new float[this.barCount];
        long seed = 9487L;
        for (int i = 0; i < this.barCount; ++i) {
            // Long arithmetic wraps modulo 2^64, which keeps the generator going without overflow
            // errors.
            seed = 1664525L * seed + 1013904223L;
            // Takes 16 bits starting at bit 9 and scales them to [0, 2π].
            this.phases[i] = (float)(seed >>> 9 & 0xFFFFL) / 65535.0f * 6.2831855f;
        }
    }

    /**
     * Bar 0 points along +x; with the screen y axis pointing down, higher indices go clockwise.
     */
    public final void initTrig() {
        this.cosTable = new float[this.barCount];
        this.sinTable = new float[this.barCount];
        int i = 0;
        while (i < this.barCount) {
            double angle = (double)i * Math.PI * 2.0 / (double)this.barCount;
            this.cosTable[i] = (float)Math.cos(angle);
            this.sinTable[i] = (float)Math.sin(angle);
            ++i;
        }
    }

    // One-pole filter coefficients for log-spaced bands between the minimum and maximum frequency.
    public final void initBandFilters() {
        // At least 8 bands; reallocating the arrays below resets every filter state, envelope and
        // display level to zero.
        this.spectrumBands = Math.max(8, this.spectrumBands);
        int bands = this.spectrumBands;
        this.bandStateA = new float[bands];
        this.bandStateB = new float[bands];
        this.bandAlphaA = new float[bands];
        this.bandAlphaB = new float[bands];
        this.envelope = new float[bands];
        this.envelopeRef = new float[bands];
        this.displayLevels = new float[bands];
        this.bandEnergy = new float[bands];
        // Band edges are spaced logarithmically; 24 bands from 120 to 6000 Hz step by 50^(1/24) ≈
        // 1.177, so band 0 covers about 120–141 Hz.
        float logMin = (float)Math.log(this.spectrumMinHz);
        float logMax = (float)Math.log(this.spectrumMaxHz);
        // The sample rate is floored at 8000 Hz.
        float samplePeriod = 1.0f / (float)Math.max(8000, this.sampleRate);
        for (int i = 0; i < bands; ++i) {
            float index = i;
            float total = bands;
            float logSpan = logMax - logMin;
            float lowHz = (float)Math.exp(index / total * logSpan + logMin);
            float highHz = (float)Math.exp(logSpan * ((index + 1.0f) / total) + logMin);
            double period = samplePeriod;
            // Coefficient exp(-2π·f/fs): 120 Hz at 16000 Hz gives exp(-0.0471) ≈ 0.954.
            this.bandAlphaA[i] = (float)Math.exp((double)lowHz * -6.283185307179586 * period);
            this.bandAlphaB[i] = (float)Math.exp((double)highHz * -6.283185307179586 * period);
        }
    }

    /**
     * Applies a fixed preset; the clamps around constants just yield the constants (0.7, 0.6, 150,
     * 240, 2).
     */
    public final void applyDefaultStyle() {
        this.setInnerScale(0.33f);
        this.setMinHeadroomDp(4.0f);
        this.shapeGain = 2.0f;
        this.shapeExponent = 0.6f;
        this.barShapeMix = Math.max(0.0f, Math.min(1.0f, 0.7f));
        this.barShapeExp = Math.max(0.4f, Math.min(1.2f, 0.6f));
        this.autoInitDebounceMs = Math.max(0L, 150L);
        this.autoInitWindowMs = Math.max(50L, 240L);
        this.autoInitMinFrames = Math.max(1, 2);
        this.minRadiusDp = Math.max(0.0f, 1.8f);
        this.maxRadiusDp = Math.max(this.minRadiusDp, 6.5f);
        this.fixedRadiusMode = true;
        // Density may still be zero before the first layout, and the pixel radii below need it.
        if (this.density == 0.0f) {
            this.density = this.getResources().getDisplayMetrics().density;
        }
        this.minRadiusPx = this.minRadiusDp * this.density;
        this.maxRadiusPx = this.maxRadiusDp * this.density;
        this.invalidate();
        this.setPreampDb(12.0f);
        // Rebuilds the trig and phase tables and the per-bar arrays for 56 bars.
        this.setBars(56);
        this.setNoiseGate(0.0025f);
        this.ringColor = 1157613312;
        this.barColor = -2074;
        this.ringPaint.setColor(1157613312);
        this.barPaint.setColor(-2074);
        this.barGradientEnabled = false;
        this.invalidate();
        // setSampleRate and setSpectrumBands each call initBandFilters, which clears any filter
        // state built up so far.
        this.setSampleRate(16000);
        this.setSpectrumEnabled(true);
        this.setSpectrumBands(24);
        this.setBarContrastGamma(0.5f);
        this.setCenterFillEnabled(true);
        Context context = App.appContext;
        // Resolves the color through App.appContext rather than the view's context.
        this.setCenterFillColor(ContextCompat.getColor(context, 2131099855));
        this.attackMs = 360L;
        this.shrinkFactor = 0.8f;
        this.releaseMs = 220L;
        this.shrinkFactorAlt = 0.86f;
        this.setContrastStabilize(0.9f);
        this.setBarTemporalSmooth(0.5f);
    }

    /**
     * Posts frameCallback to the Choreographer for the next frame, only while no post is pending.
     */
    public final void scheduleFrame() {
        if (this.frameScheduled) {
            return;
        }
        this.frameScheduled = true;
        Choreographer.getInstance().postFrameCallback(this.frameCallback);
    }

    /**
     * Clears the pending flag so a later scheduleFrame posts again, opens a 2-second window in
     * which PCM is ignored, and zeroes both levels.
     */
    public final void pauseRendering() {
        this.frameScheduled = false;
        this.pcmGraceUntilMs = SystemClock.uptimeMillis() + 2000L;
        this.level = 0.0f;
        this.rawLevel = 0.0f;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.scheduleFrame();
        if (this.autoInitPending) {
            this.autoInitPending = false;
            this.scheduleAutoInit();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.pauseRendering();
        if (this.autoInitScheduled) {
            WaveTask waveTask = this.pendingInitTask;
            if (waveTask != null) {
                this.removeCallbacks(waveTask);
            }
        }
        this.autoInitScheduled = false;
        this.pendingInitTask = null;
        ++this.generation;
        this.silentFrames = 0;
        this.cancelHideTask();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tables and per-bar arrays are rebuilt lazily here in case barCount changed without a
        // size change.
        if (this.cosTable != null && this.sinTable != null) {
            if (this.cosTable.length != this.barCount || this.sinTable.length != this.barCount) {
                this.initTrig();
            }
        } else {
            this.initTrig();
        }
        if (this.phases == null || this.phases.length != this.barCount) {
            this.initPhases();
        }
        if (this.barSmoothed == null || this.barSmoothed.length != this.barCount) {
            this.barSmoothed = new float[this.barCount];
            Arrays.fill(this.barSmoothed, 0.0f);
        }
        if (this.barLevels == null || this.barLevels.length != this.barCount) {
            this.barLevels = new float[this.barCount];
        }
        // Static gradient colors are computed once per dirty flag instead of on every frame.
        if (this.barGradientStatic && this.barColorsDirty && this.barGradientStatic && this.barGradientEnabled && this.gradientPalette != null && this.gradientPalette.length >= 2) {
            if (this.barColors == null || this.barColors.length != this.barCount) {
                this.barColors = new int[this.barCount];
            }
            for (int i = 0; i < this.barCount; ++i) {
                float position = (float)i / (float)this.barCount + this.gradientOffset;
                position -= (float)Math.floor(position);
                this.barColors[i] = MicWaveRingView.sampleGradient(this.gradientPalette, position);
            }
            this.barColorsDirty = false;
        }
        float halfSize = Math.min(this.getWidth(), this.getHeight()) * 0.5f;
        float padding = Math.max(Math.max(this.getPaddingLeft(), this.getPaddingRight()), Math.max(this.getPaddingTop(), this.getPaddingBottom()));
        // Room for bars outside the ring. Example: a 200 px square view with innerScale 0.35 and a
        // 4 px stroke gives 100 - 0 - 2 - 70 = 28 px.
        float available = Math.max(0.0f, halfSize - padding - this.barPaint.getStrokeWidth() * 0.5f - this.ringRadius);
        // intensity = (1 - e^(-2.1·rawLevel·shapeGain))^shapeExponent · alphaScale; rawLevel 0.5
        // with the defaults gives about 0.86.
        float intensity = MicWaveRingView.clamp01((float)Math.pow((float)(1.0 - Math.exp((double)(-(this.rawLevel * this.shapeGain)) * 2.1)), this.shapeExponent)) * this.alphaScale;
        float baseLen = this.baseBarLenDp * this.density;
        // boostScale runs from 0.25 at silence to 1 at full intensity.
        float boostScale = intensity * 0.75f + 0.25f;
        boostScale = boostScale > 1.0f ? 1.0f : boostScale;
        float boostLen = this.maxBoostDp * this.density * boostScale;
        float headroom = this.minHeadroomDp * this.density;
        // The base length shrinks so at least headroom remains above it.
        float limit = available - headroom;
        if (baseLen >= limit) {
            baseLen = Math.max(0.0f, limit);
        }
        float barRange = Math.max(headroom, available - baseLen) * this.alphaScale;
        // Fixed mode replaces both lengths with pixel radii capped by the available room; with
        // density 2 and the preset, 3.6 px base and a 9.4 px span out of 28 px.
        if (this.fixedRadiusMode) {
            baseLen = Math.min(this.minRadiusPx, available);
            float span = Math.max(0.0f, Math.min(this.maxRadiusPx, available) - baseLen);
            barRange = this.alphaScale * span;
        }
        this.ringPaint.setAlpha((int)((float)Color.alpha(this.ringColor) * this.alphaScale));
        this.ringBandPaint.setAlpha((int)((float)Color.alpha(this.ringBandFillColor) * this.alphaScale));
        this.centerPaint.setAlpha((int)((float)Color.alpha(this.centerFillColor) * this.alphaScale));
        // Bar alpha is applied per bar below, through the color.
        this.barPaint.setAlpha(255);
        // Drawn only when enabled and the color's alpha byte (>>> 24) is nonzero.
        if (this.centerFillEnabled && this.centerFillColor >>> 24 != 0) {
            canvas.drawCircle(this.centerX, this.centerY, this.ringRadius, this.centerPaint);
        }
        if (this.ringBandFillEnabled && this.ringBandFillColor >>> 24 != 0) {
            this.ringBandPaint.setStrokeWidth(Math.max(1.5f * this.density, barRange * 0.5f + baseLen));
            canvas.drawCircle(this.centerX, this.centerY, 0.25f * barRange + baseLen + this.ringRadius, this.ringBandPaint);
        }
        // Base ring at ringRadius + baseLen, where every bar's minimum length ends.
        canvas.drawCircle(this.centerX, this.centerY, this.ringRadius + baseLen, this.ringPaint);
        if (this.barLevels == null || this.barLevels.length != this.barCount) {
            this.barLevels = new float[this.barCount];
        }
        float minLevel = 1.0E9f;
        float maxLevel = -1.0E9f;
        // Maps bars onto bands: position = (bands - 1)·i / (bars - 1); with 24 bands and 56 bars,
        // bar 28 lands at 11.71, blending 29% band 11 with 71% band 12. Spectrum off gives all
        // zeros; no levels gives all ones.
        for (int i = 0; i < this.barCount; ++i) {
            float value;
            if (this.spectrumEnabled) {
                if (this.displayLevels != null && this.displayLevels.length != 0) {
                    float position = (this.displayLevels.length - 1.0f) * (float)i / Math.max(1.0f, this.barCount - 1.0f);
                    int lower = (int)Math.floor(position);
                    int upper = Math.min(this.displayLevels.length - 1, lower + 1);
                    float fraction = position - (float)lower;
                    value = fraction * this.displayLevels[upper] + (1.0f - fraction) * this.displayLevels[lower];
                } else {
                    value = 1.0f;
                }
            } else {
                value = 0.0f;
            }
            this.barLevels[i] = value;
            if (value < minLevel) {
                minLevel = value;
            }
            if (value > maxLevel) {
                maxLevel = value;
            }
        }
        // floorLevel and ceilLevel carry over between frames, updated from this frame's minimum
        // and maximum with contrastStabilize; the range is floored at 1e-5 so the division never
        // hits zero.
        float stabilize = this.contrastStabilize;
        float floor = this.floorLevel = MathUtils.diffMulAdd(1.0f, stabilize, minLevel, this.floorLevel * stabilize);
        float range = Math.max(1.0E-5f, (this.ceilLevel = MathUtils.diffMulAdd(1.0f, stabilize, maxLevel, this.ceilLevel * stabilize)) - floor);
        float angleStep = (float)((Math.PI * 2) / (double)this.barCount);
        // The boost is capped at 92% of barRange.
        float boostCap = Math.min(0.92f * barRange, boostLen);
        float barColorAlpha = Color.alpha(this.barColor);
        // Alpha runs from 30% of barColor's alpha at alphaScale 0 to 100% at 1; an opaque color
        // gives 76 to 255.
        int barAlpha = (int)((this.alphaScale * 0.7f + 0.3f) * barColorAlpha);
        for (int i = 0; i < this.barCount; ++i) {
            // Indices wrap, so the first and last bars are neighbours on the closed ring.
            int previousIndex = (i - 1 + this.barCount) % this.barCount;
            int nextIndex = (i + 1) % this.barCount;
            float neighbours = (this.barLevels[previousIndex] + this.barLevels[nextIndex]) * 0.5f;
            float current = this.barLevels[i];
            // Raises a bar by its excess over the mean of its neighbours times
            // spectrumEdgeSharpen; the default of 0 leaves it unchanged.
            float sharpened = MicWaveRingView.clamp01((current - neighbours) * this.spectrumEdgeSharpen + current);
            float normalized = (sharpened - this.floorLevel) / range;
            if (normalized < 0.0f) {
                normalized = 0.0f;
            } else if (normalized > 1.0f) {
                normalized = 1.0f;
            }
            float curved = (float)Math.pow(normalized, this.barShapeExp);
            // barShapeMix blends the normalized, curved value with the unnormalized sharpened one.
            float shaped = this.barShapeMix * curved + (1.0f - this.barShapeMix) * sharpened;
            float angle = (float)i * angleStep;
            // Two sines give a wave between 0.1 and 1.0 that moves with phase.
            float wave = (float)Math.sin(this.phase * 1.7f - angle * 2.0f + 0.7f) * 0.15f + ((float)Math.sin(this.phase + angle) * 0.3f + 0.55f);
            // Jitter adds at most 0.15 × intensity, so it disappears at silence.
            float jitter = (float)Math.pow(MicWaveRingView.clamp01((float)(Math.sin(this.phases[i]) + 1.0) * 0.5f * 0.15f + wave * 0.85f), this.barContrastGamma) * 0.15f * intensity;
            float outer = baseLen + barRange;
            float outerLimit = baseLen + boostCap;
            if (outer > outerLimit) {
                outer = outerLimit;
            }
            // The span is the smaller of barRange and boostCap.
            float span = Math.max(0.0f, outer - baseLen);
            float target = MicWaveRingView.clamp01(shaped + jitter);
            float previousSmoothed = this.barSmoothed[i];
            // A higher barTemporalSmooth keeps more of the previous frame; 1 freezes the bar.
            float smoothed = MathUtils.diffMulAdd(target, previousSmoothed, 1.0f - this.barTemporalSmooth, previousSmoothed);
            this.barSmoothed[i] = smoothed;
            float exaggeration = this.barExaggeration;
            // Stretches around 0.5: exaggeration 2 turns 0.7 into 0.9 and 0.3 into 0.1.
            if (exaggeration != 1.0f) {
                smoothed = MicWaveRingView.clamp01((smoothed - 0.5f) * exaggeration + 0.5f);
            }
            float barLength = span * smoothed + baseLen;
            float cos = this.cosTable[i];
            float sin = this.sinTable[i];
            // Bars start on the ring and extend outward along their angle.
            float startX = this.ringRadius * cos + this.centerX;
            float startY = this.ringRadius * sin + this.centerY;
            float endX = (this.ringRadius + barLength) * cos + this.centerX;
            float endY = (this.ringRadius + barLength) * sin + this.centerY;
            int color = this.barColor;
            if (this.barGradientEnabled && this.gradientPalette != null && this.gradientPalette.length >= 2) {
                if (this.barGradientStatic && this.barColors != null && this.barColors.length == this.barCount) {
                    color = this.barColors[i];
                } else {
                    // The animated gradient offsets each bar's palette position by a sine of phase
                    // and the bar's own phase.
                    float position = (float)i / (float)this.barCount + this.gradientOffset;
                    position = this.gradientWave * (float)Math.sin(this.phase * this.gradientWaveScale + this.phases[i]) + position;
                    position -= (float)Math.floor(position);
                    color = MicWaveRingView.sampleGradient(this.gradientPalette, position);
                }
            }
            // Keeps the RGB and replaces the alpha byte with barAlpha.
            this.barPaint.setColor(color & 0xFFFFFF | barAlpha << 24);
            canvas.drawLine(startX, startY, endX, endY, this.barPaint);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.density = this.getResources().getDisplayMetrics().density;
        this.centerX = (float)width * 0.5f;
        this.centerY = (float)height * 0.5f;
        float size = Math.min(width, height);
        float scale = this.innerScale;
        this.ringRadius = size * scale;
        this.ringPaint.setStrokeWidth(this.density * this.baseStrokeDp);
        this.barPaint.setStrokeWidth(this.baseStrokeDp * this.density);
        this.minRadiusPx = this.minRadiusDp * this.density;
        this.maxRadiusPx = this.maxRadiusDp * this.density;
        this.initTrig();
        this.initPhases();
        if (this.barLevels == null || this.barLevels.length != this.barCount) {
            this.barLevels = new float[this.barCount];
        }
        this.barColorsDirty = true;
        if (this.barSmoothed == null || this.barSmoothed.length != this.barCount) {
            this.barSmoothed = new float[this.barCount];
            for (int i = 0; i < this.barCount; ++i) {
                this.barSmoothed[i] = 0.0f;
            }
        }
    }

    /**
     * Only the debounce comes from the argument; the window and minimum frame count return to 220
     * ms and 2.
     */
    public void setAutoInitDebounce(long debounceMs) {
        this.autoInitDebounceMs = Math.max(0L, debounceMs);
        this.autoInitWindowMs = Math.max(50L, 220L);
        this.autoInitMinFrames = Math.max(1, 2);
    }

    public void setAutoInitOnFirstPcm(boolean enabled) {
        this.autoInitOnFirstPcm = enabled;
    }

    public void setAutoInitRearmOnHide(boolean enabled) {
        this.autoInitRearmOnHide = enabled;
    }

    /**
     * Gamma is clamped to [0.4, 1.2].
     */
    public void setBarContrastGamma(float gamma) {
        this.barContrastGamma = Math.max(0.4f, Math.min(1.2f, gamma));
    }

    /**
     * Values below 1 are raised to 1, so bars are never compressed toward 0.5.
     */
    public void setBarExaggeration(float exaggeration) {
        this.barExaggeration = Math.max(1.0f, exaggeration);
    }

    public void setBarGradientEnabled(boolean enabled) {
        this.barGradientEnabled = enabled;
        this.invalidate();
    }

    /**
     * The palette is copied; fewer than two colors keeps the old palette but still marks the cache
     * dirty and redraws.
     */
    public void setBarGradientPalette(int ... colors) {
        if (colors != null && colors.length >= 2) {
            this.gradientPalette = (int[])colors.clone();
        }
        this.barColorsDirty = true;
        this.invalidate();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse.
     */
    public void setBarGradientPaletteHex(String ... hexColors) {
        if (hexColors != null && hexColors.length >= 2) {
            int[] colors = new int[hexColors.length];
            for (int i = 0; i < hexColors.length; ++i) {
                colors[i] = Color.parseColor(hexColors[i]);
            }
            this.setBarGradientPalette(colors);
        }
    }

    public void setBarGradientPaletteRes(int ... colorResIds) {
        if (colorResIds != null && colorResIds.length >= 2) {
            int[] colors = new int[colorResIds.length];
            for (int i = 0; i < colorResIds.length; ++i) {
                Context context = this.getContext();
                int colorResId = colorResIds[i];
                        colors[i] = ContextCompat.getColor(context, colorResId);
            }
            this.setBarGradientPalette(colors);
        }
    }

    /**
     * Turning static on zeroes scroll, wave and wave scale so colors no longer move; turning it
     * off only clears the flag.
     */
    public void setBarGradientStatic(boolean enabled) {
        this.barGradientStatic = enabled;
        if (enabled) {
            this.gradientScroll = 0.0f;
            this.gradientWave = Math.max(0.0f, Math.min(0.5f, 0.0f));
            this.gradientWaveScale = Math.max(0.0f, 0.0f);
            this.barGradientStatic = true;
            this.barColorsDirty = true;
        }
        this.barColorsDirty = true;
        this.invalidate();
    }

    public void setBarTemporalSmooth(float smooth) {
        this.barTemporalSmooth = Math.max(0.0f, Math.min(1.0f, smooth));
    }

    /**
     * At least 12 bars; arrays are reallocated only when their length changes, which keeps
     * existing smoothing.
     */
    public void setBars(int count) {
        this.barCount = Math.max(12, count);
        this.initTrig();
        this.initPhases();
        if (this.barLevels == null || this.barLevels.length != this.barCount) {
            this.barLevels = new float[this.barCount];
        }
        if (this.barSmoothed == null || this.barSmoothed.length != this.barCount) {
            this.barSmoothed = new float[this.barCount];
            Arrays.fill(this.barSmoothed, 0.0f);
        }
        this.barColorsDirty = true;
        this.invalidate();
    }

    public void setBaseBarLenDp(float lengthDp) {
        this.baseBarLenDp = Math.max(0.0f, lengthDp);
        this.invalidate();
    }

    public void setCenterFillColor(int color) {
        this.centerFillColor = color;
        this.centerPaint.setColor(color);
        this.invalidate();
    }

    public void setCenterFillColorHex(String hexColor) {
        this.setCenterFillColor(Color.parseColor(hexColor));
    }

    public void setCenterFillColorRes(int colorResId) {
        Context context = this.getContext();
        this.setCenterFillColor(ContextCompat.getColor(context, colorResId));
    }

    public void setCenterFillEnabled(boolean enabled) {
        this.centerFillEnabled = enabled;
        this.invalidate();
    }

    public void setContrastStabilize(float stabilize) {
        this.contrastStabilize = Math.max(0.0f, Math.min(1.0f, stabilize));
    }

    public void setInactivityAutoHideAnimated(boolean animated) {
        this.inactivityAutoHideAnimated = animated;
    }

    /**
     * The timeout is floored at 500 ms; when auto-hide is off, any pending hide task is cancelled.
     */
    public void setInactivityTimeoutMs(long timeoutMs) {
        boolean enabled = this.inactivityAutoHide;
        this.inactivityAutoHide = enabled;
        this.inactivityTimeoutMs = Math.max(500L, timeoutMs);
        if (!enabled) {
            this.cancelHideTask();
        }
    }

    /**
     * Clamped to [0.28, 0.42]; ringRadius changes only when onSizeChanged runs after the layout
     * request.
     */
    public void setInnerScale(float scale) {
        this.innerScale = Math.max(0.28f, Math.min(0.42f, scale));
        this.requestLayout();
    }

    public void setMaxBoostDp(float boostDp) {
        this.maxBoostDp = Math.max(6.0f, boostDp);
        this.invalidate();
    }

    /**
     * Headroom is at least 1 dp.
     */
    public void setMinHeadroomDp(float headroomDp) {
        this.minHeadroomDp = Math.max(1.0f, headroomDp);
    }

    /**
     * The gate is clamped to [0, 0.2] of the combined energy.
     */
    public void setNoiseGate(float gate) {
        this.noiseGate = Math.max(0.0f, Math.min(0.2f, gate));
    }

    /**
     * Not clamped; negative values attenuate.
     */
    public void setPreampDb(float db) {
        this.preampDb = db;
    }

    public void setRearmOneShotOnHide(boolean enabled) {
        this.rearmOneShotOnHide = enabled;
    }

    public void setRequireBoundUserMatch(boolean required) {
        this.requireBoundUserMatch = required;
    }

    public void setRingBandFillColor(int color) {
        this.ringBandFillColor = color;
        this.ringBandPaint.setColor(color);
        this.invalidate();
    }

    public void setRingBandFillColorHex(String hexColor) {
        this.setRingBandFillColor(Color.parseColor(hexColor));
    }

    public void setRingBandFillColorRes(int colorResId) {
        Context context = this.getContext();
        this.setRingBandFillColor(ContextCompat.getColor(context, colorResId));
    }

    public void setRingBandFillEnabled(boolean enabled) {
        this.ringBandFillEnabled = enabled;
        this.invalidate();
    }

    /**
     * Floored at 8000 Hz; rebuilding the filters resets all band state.
     */
    public void setSampleRate(int rate) {
        this.sampleRate = Math.max(8000, rate);
        this.initBandFilters();
    }

    /**
     * Clamped to 8–48 bands, then the filters are rebuilt.
     */
    public void setSpectrumBands(int bands) {
        this.spectrumBands = Math.max(8, Math.min(48, bands));
        this.initBandFilters();
    }

    public void setSpectrumEdgeSharpen(float sharpen) {
        this.spectrumEdgeSharpen = Math.max(0.0f, Math.min(1.0f, sharpen));
    }

    /**
     * With the spectrum off, onDraw feeds zeros to every bar.
     */
    public void setSpectrumEnabled(boolean enabled) {
        this.spectrumEnabled = enabled;
    }
}
