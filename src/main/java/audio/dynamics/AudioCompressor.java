/*
 * Runs blocks of 16-bit samples for each stream key through a fixed chain. The chain is optional
 * DC blocking with level and noise statistics, then scores that switch a soft-compression mode and
 * a limiter mode with hysteresis, then a three-band split with a gain envelope per band, then
 * recovery gain, an optional low-pass, per-sample AGC and a look-ahead peak limiter. Each stream's
 * filter memories, scores and band gains live in a CompressorState from stateCache, which getState
 * fetches or creates at the start of process, so one stream's blocks must arrive in order. Every
 * call reads the single settings object built by snapshot. Cache entries are purged by age and
 * then by least-recent use from inside process.
 */
package audio.dynamics;

import ViewModel.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 智能音频压缩器
 */
public final class AudioCompressor {
    /**
     * Built once when the compressor is constructed and shared by every stream, so changing one of
     * its fields alters the processing of all streams from their next block.
     */
    public final CompressorSettings settings = snapshot();

    // 状态缓存设置
    public final int maxEntries = 200;
    /**
     * 5 * 60 * 1000 = 300000 ms: a state unused for that long is dropped at the next cleanup pass.
     */
    public final long entryTtlMillis = 5 * 60 * 1000L;
    /**
     * Converted to 5000 ms in process; cleanup only ever runs from inside process, never on a
     * timer.
     */
    public final float cleanupIntervalSeconds = 5.0f;
    /**
     * Starting at 0 makes the first process call that reaches the cleanup step always run it.
     */
    public long lastCleanupMillis = 0L;

    // 线程安全的缓存
    public final ConcurrentHashMap<Long, CompressorState> stateCache = new ConcurrentHashMap<>();

    /**
     * Supplies the defaults. Levels are in dBFS, counts such as minNoiseGate are mean absolute
     * sample values on the 0..32767 scale, and millisecond holds become block counts through
     * millisToBlocks. Score rates are per second and are multiplied by the block duration in
     * process.
     */
    private CompressorSettings snapshot() {
        CompressorSettings settings = new CompressorSettings();
        settings.mode = CompressMode.ALL;
        // Base for every band target: the normal offset gives -14.3 dBFS, soft compression gives
        // -6.8 and the limiter gives -0.8.
        settings.targetLevelDb = -12.8f;
        settings.maxGainDb = 18.0f;
        // minNoiseGate, noiseMargin and minSignalLevel are compared with the block's mean absolute
        // sample value, not with dB.
        settings.minNoiseGate = 120;
        settings.noiseMargin = 90;
        settings.minSignalLevel = 120;
        settings.weakSeverity = 0.90f;
        settings.signalHoldMs = 140;
        settings.gateSeverity = 0.82f;
        settings.lowCrossoverHz = 250f;
        settings.highCrossoverHz = 4000f;
        // applyGainEnvelope scales this by 0.01, so 18 allows 0.18 dB of gain rise per block once
        // a band is engaged.
        settings.attackRate = 18.0f;
        settings.releaseRate = 6.5f;
        settings.holdMs = 140;
        settings.kneeWidthDb = 4.0f;
        settings.lowBandOffsetDb = -0.0f;
        settings.midBandOffsetDb = 0.6f;
        settings.highBandOffsetDb = -1.1f;
        settings.lowBandMaxGainDb = 8.0f;
        settings.midBandMaxGainDb = 14.0f;
        settings.highBandMaxGainDb = 10.0f;
        // Used by the trigger tests in process, and in normal mode it is also the maxGain ceiling
        // passed to applyGainEnvelope.
        settings.gainCeilingDb = 11.5f;
        settings.noisePeakDelta = 450;
        settings.noiseRiseRate = 0.8f;
        settings.noiseFallRate = 0.25f;
        settings.noisyThreshold = 3.0f;
        settings.minLevelDelta = 110;
        settings.strongLevelDelta = 300;
        settings.softCompRiseRate = 1.3f;
        settings.softCompFallRate = 0.5f;
        // Enter 2.2 and exit 1.2 form the hysteresis band for soft compression; the limiter pair
        // below works the same way with 3.2 and 1.6.
        settings.softCompEnterScore = 2.2f;
        settings.softCompExitScore = 1.2f;
        settings.softCompHoldMs = 420;
        settings.softCompTargetOffsetDb = 6.0f;
        settings.softCompPeakTargetDb = 8.0f;
        settings.softCompExtraHoldMs = 380;
        settings.softCompReleaseRate = 1.0f;
        settings.softCompWeakSeverity = 0.85f;
        settings.softCompAntiPumpSpeed = 0.25f;
        settings.limiterHeadroomDb = 7.5f;
        settings.limiterRiseRate = 1.6f;
        settings.limiterFallRate = 0.6f;
        settings.limiterEnterScore = 3.2f;
        settings.limiterExitScore = 1.6f;
        settings.limiterHoldMs = 650;
        settings.limiterTargetOffsetDb = 12.0f;
        settings.limiterPeakTargetDb = 12.0f;
        settings.limiterExtraHoldMs = 520;
        settings.limiterReleaseRate = 0.90f;
        settings.limiterAntiPumpSpeed = 0.35f;
        // Band gain cap applied to non-weak blocks while the limiter is active, in place of
        // gainCapDb.
        settings.limiterGainCapDb = 0.12f;
        settings.lowPassEnabled = true;
        settings.lowPassHz = 5200f;
        settings.noisyLowPassHz = 4500f;
        settings.lowPassMinGainDb = 5.5f;
        settings.lowPassSkipWhenWeak = true;
        settings.agcEnabled = true;
        settings.agcHighPassHz = 3800f;
        settings.agcSmoothingHz = 9500f;
        settings.agcTargetFactor = 1.5f;
        settings.agcRatio = 2.1f;
        settings.agcMaxCutDb = 9.0f;
        settings.agcAttackMs = 3.0f;
        settings.agcReleaseMs = 70f;
        settings.dcBlockEnabled = true;
        // Pole of the DC blocker y = x - xPrev + 0.995 * yPrev used in process.
        settings.dcBlockCoefficient = 0.995f;
        // Peak limiter ceiling as a fraction of full scale: 0.98 * 32767 = 32111.66.
        settings.peakCeiling = 0.98f;
        // At the fixed 16 kHz rate, 5 ms is 80 samples; getState adds 32, giving a 112-sample ring
        // buffer.
        settings.lookAheadMs = 5;
        settings.peakReleaseMs = 80f;
        settings.gainCapDb = 0.30f;
        settings.recoveryEnabled = true;
        settings.recoveryMaxDb = 3.0f;
        settings.recoveryDecayRate = 2.0f;
        settings.recoveryGapDb = 2.2f;
        settings.recoveryRiseRate = 42.0f;
        settings.moderateRecoveryMaxDb = 1.6f;
        settings.moderateRecoveryRiseRate = 55.0f;
        settings.limiterRecoveryMaxDb = 5.5f;
        settings.limiterRecoveryRiseRate = 55.0f;
        settings.limiterRecoveryGapDb = 2.0f;
        settings.moderateRecoveryDecayRate = 1.3f;
        settings.limiterRecoveryDecayRate = 1.8f;
        // Keeps the output-gain division and log10 in process away from zero.
        settings.epsilon = 1.0e-6f;
        settings.suppressSeconds = 2.0f;
        settings.normalTargetOffsetDb = -1.5f;
        return settings;
    }

    /**
     * 应用增益包络
     */
    public static void applyGainEnvelope(
            short[] samples,
            LevelTrack track,
            float targetDb,
            float attackRate,
            float releaseRate,
            float kneeWidth,
            int holdBlocks,
            boolean weak,
            float severity,
            float severityThreshold,
            float maxGainDb,
            float bandMaxGainDb,
            float gainCapDb,
            boolean noisy,
            boolean boosted,
            float antiPumpSpeed,
            boolean limitGain,
            float maxGain) {

        // Measures the block's RMS and turns its dB distance to targetDb into a gain step for
        // track. It then clamps track.gainDb and scales samples in place. track carries gainDb,
        // engaged and holdBlocks between calls, so each band must pass its own LevelTrack on every
        // block. A null or empty block returns before track is read or changed.
        if (samples == null || samples.length == 0) {
            return;
        }

        int n = samples.length;

        // 计算RMS
        double sumSquares = 0;
        int maxAbs = 0;

        for (short s : samples) {
            // s is widened to int before negation, so -32768 becomes 32768 without overflow.
            int absVal = s >= 0 ? s : -s;
            if (absVal > maxAbs) maxAbs = absVal;
            sumSquares += (double) s * s;
        }

        double rms = Math.sqrt(sumSquares / Math.max(1, n));
        // 目标电平与当前 dBFS 电平（0 dB = 满量程）之差
        float errorDb = targetDb - (rms > 1e-9 ? (float) (20.0 * Math.log10(rms / 32767.0)) : -90.0f);

        // 软膝处理
        float halfKnee = kneeWidth * 0.5f;
        // True when errorDb lies within [-halfKnee, +halfKnee], ends included.
        boolean inKnee = !(errorDb > halfKnee) && !(errorDb < -halfKnee);

        if (inKnee) {
            // Inside the knee the error is scaled by |error| / halfKnee. With kneeWidth 4
            // (halfKnee 2), an error of 1 dB becomes 0.5 dB and 2 dB stays 2 dB, so small errors
            // shrink and the sign is kept. The 1e-6 floor only guards a zero knee width.
            float kneeRatio = Math.abs(errorDb) / (Math.max(1e-6f, halfKnee));
            errorDb *= kneeRatio;
        }

        // 每块允许的增益变化（dB）
        float speedAttack = attackRate * 0.01f;
        float speedRelease = releaseRate * 0.01f;

        // 压缩/限制激活时，增益上升更“果断”
        if (boosted) {
            // In an active mode the attack step becomes 0.18 * 1.35 = 0.243 dB, and 0.2916 dB once
            // severity reaches 0.95.
            speedAttack *= 1.35f;
            if (severity >= 0.95f) speedAttack *= 1.20f;
        }

        // Active modes lower the severity gate by the anti-pump speed, but not below 0.5. Example:
        // 0.82 - 0.25 = 0.57 for soft compression, and 0.82 - 0.35 = 0.47 raised to 0.5 for the
        // limiter.
        float gate = boosted ? Math.max(0.5f, severityThreshold - antiPumpSpeed) : severityThreshold;

        // Gain rises only when severity passes the gate and the block needs more than 0.8 dB. The
        // first rise after release may jump up to 8 dB, and later rises are limited to speedAttack
        // per block.
        if (severity >= gate && errorDb > 0.8f) {
            // 首次触发最多增加 8 dB，之后按上升速度累加，并保持若干块
            if (!track.engaged) {
                track.gainDb += Math.min(errorDb, 8.0F);
                track.engaged = true;
            } else {
                track.gainDb += Math.min(errorDb, speedAttack);
            }

            // A call with a smaller holdBlocks never shortens a hold that is already running.
            if (holdBlocks > track.holdBlocks) {
                track.holdBlocks = holdBlocks;
            }
        } else {
            // While the hold counts down the gain is frozen and engaged stays set. Only after the
            // hold runs out does gain move toward 0 dB and engaged clear, which re-arms the 8 dB
            // first jump.
            if (track.holdBlocks > 0) {
                track.holdBlocks--;
            } else {
                // 释放：增益回落到 0 dB
                if (track.gainDb > 0) {
                    // Steps toward 0 from whichever side without crossing it.
                    track.gainDb = Math.max(0.0F, track.gainDb - speedRelease);
                } else {
                    track.gainDb = Math.min(0.0F, track.gainDb + speedRelease);
                }
                track.engaged = false;
            }
        }

        // Only upper bounds are applied, in this order: band maximum, overall maximum, then the
        // normal-mode ceiling.
        if (track.gainDb > bandMaxGainDb) {
            track.gainDb = bandMaxGainDb;
        }
        if (track.gainDb > maxGainDb) {
            track.gainDb = maxGainDb;
        }

        if (limitGain && track.gainDb > maxGain) {
            track.gainDb = maxGain;
        }

        // 非弱信号时的增益上限
        if (!weak) {
            if (noisy) {
                gainCapDb = 0.18f;
            }
            if (track.gainDb > gainCapDb) {
                track.gainDb = gainCapDb;
            }
        }

        // 转换为线性增益
        float linearGain = (float) Math.pow(10.0, track.gainDb / 20.0);

        // 防止削波：峰值不超过满量程的 98.5%
        if (maxAbs > 0) {
            // 32275.495 is 98.5 % of 32767. With maxAbs 16000 the gain is held to about 2.017 for
            // this block only, and track.gainDb keeps its unclamped value.
            double maxSafeGain = 32275.495 / maxAbs;
            if (linearGain > maxSafeGain) {
                linearGain = (float) maxSafeGain;
            }
        }

        // 应用增益（带舍入和裁剪）
        for (int i = 0; i < n; i++) {
            // Rounds to nearest, then saturates into the short range.
            int v = Math.round(samples[i] * linearGain);
            if (v > 32767) v = 32767;
            else if (v < -32768) v = -32768;
            samples[i] = (short) v;
        }
    }

    /**
     * 将毫秒转换为块数
     */
    public static int millisToBlocks(float blockSeconds, int ms) {
        // Rounds ms / blockSeconds half up and clamps the result to 1..200. Example: 320-sample
        // blocks last 0.02 s, so 140 ms gives 7.5, which becomes 7 blocks, and 420 ms gives 21
        // blocks.
        int blocks = (int) (ms / 1000.0f / Math.max(1e-6f, blockSeconds) + 0.5f);
        if (blocks < 1) blocks = 1;
        if (blocks > 200) {
            blocks = 200;
        }
        return blocks;
    }

    /**
     * 主处理方法
     */
    public final void process(long streamKey, short[] samples) {
        // A null array throws here. An empty block returns before any state is created and before
        // cleanup can run.
        if (samples.length == 0) {
            return;
        }

        final int n = samples.length;
        // 固定按 16 kHz 处理
        final float sampleRate = 16000;
        final float dt = 1.0f / Math.max(1.0f, sampleRate);

        // getState also resizes the per-state band buffers when the block length changes.
        CompressorState st = getState(n, streamKey);

        // This timestamp is the key for both the TTL removal and the LRU removal in step 11.
        long nowMs = System.currentTimeMillis();
        st.lastUsedMillis = nowMs;

        // ---------- 1) 统计量 ----------
        long sumAbs = 0;
        double sumSquares = 0;
        int maxAbs = 0;

        for (int i = 0; i < n; i++) {
            int v = samples[i];

            // 可选直流/低频滤除
            if (settings.dcBlockEnabled) {
                float x = v;
                // The filter memories stay in unrounded float, so rounding error does not build
                // up. The filtered samples are written back, and the statistics below are taken
                // from them.
                float y = x - st.dcPrevInput + settings.dcBlockCoefficient * st.dcPrevOutput;
                st.dcPrevInput = x;
                st.dcPrevOutput = y;

                int yi = Math.round(y);
                if (yi > 32767) yi = 32767;
                else if (yi < -32768) yi = -32768;

                samples[i] = (short) yi;
                v = yi;
            }

            int av = v >= 0 ? v : -v;

            sumAbs += av;
            sumSquares += (double) v * v;
            if (av > maxAbs) maxAbs = av;
        }

        int meanAbs = (int) (sumAbs / Math.max(1, n));
        double rms = Math.sqrt(sumSquares / Math.max(1, n));
        float levelDbFs = rms > 1e-9 ? (float) (20.0 * Math.log10(rms / 32767.0)) : -90.0f;

        // 平滑电平
        if (st.levelDb <= -89.9f) {
            st.levelDb = levelDbFs;
        } else {
            st.levelDb = levelDbFs * 0.2f + st.levelDb * 0.8f;
        }

        // ---------- 2) 噪声估计 ----------
        if (st.noiseFloor < 0) {
            st.noiseFloor = meanAbs;
        }
        // Blocks within noiseMargin of the floor pull it at 10 %, and louder blocks pull it at
        // only 0.5 %, so speech lifts it slowly. Example: with a floor of 200, meanAbs 250 gives
        // 205 and meanAbs 2000 gives 209.
        float noiseTh = st.noiseFloor + settings.noiseMargin;
        if (meanAbs <= noiseTh) {
            st.noiseFloor = 0.1f * meanAbs + 0.9f * st.noiseFloor;
        } else {
            st.noiseFloor = 0.005f * meanAbs + 0.995f * st.noiseFloor;
        }

        int noiseGate = Math.max(settings.minNoiseGate, (int) (st.noiseFloor + settings.noiseMargin));
        // Block duration in seconds (320 samples gives 0.02 s); every per-second rate and timer
        // below is scaled by it.
        float dt2 = n / Math.max(1.0f, sampleRate);
        int floorMin = Math.max(settings.minSignalLevel, noiseGate);
        boolean nearFloor = meanAbs < floorMin;
        int levelAboveFloor = Math.max(0, meanAbs - (int) st.noiseFloor);
        // With the defaults this is max(40, 110 - 60) = 50.
        int nearPeakDelta = Math.max(40, settings.minLevelDelta - 60);

        // 噪声质量
        if (nearFloor && maxAbs - (int) st.noiseFloor >= settings.noisePeakDelta) {
            st.noiseScore += dt2 * settings.noiseRiseRate;
        } else {
            st.noiseScore -= dt2 * settings.noiseFallRate;
        }
        if (st.noiseScore < 0.0f) {
            st.noiseScore = 0.0f;
        }

        st.noisy = st.noiseScore >= settings.noisyThreshold;

        // ---------- 3) SNR严重度 ----------
        boolean hasSignal = meanAbs >= Math.max(noiseGate, settings.minSignalLevel);
        if (hasSignal) {
            st.signalHoldBlocks = Math.max(st.signalHoldBlocks, millisToBlocks(dt2, settings.signalHoldMs));
        } else if (st.signalHoldBlocks > 0) {
            st.signalHoldBlocks--;
            hasSignal = true;
        }

        float severityTarget = hasSignal ? 0.35f : -0.08f;
        // Without signal, severity is multiplied by 0.92 each block. Both paths are then clamped
        // to 0..1.
        st.severity = hasSignal ? MathUtils.diffMulAdd(1.0f, st.severity, severityTarget, st.severity)
                : st.severity * (1.0f + severityTarget);
        if (st.severity < 0) st.severity = 0;
        if (st.severity > 1) st.severity = 1;

        // While soft compression is active, a block counts as weak from severity 0.85 instead of
        // 0.90.
        boolean weak = st.severity >= (st.softCompActive ? settings.softCompWeakSeverity : settings.weakSeverity);

        // ---------- 4) 平滑录制电平 ----------
        float levelAlphaRecord = 1.0f - (float) Math.exp(-dt2 / 0.30f);
        // The record level only follows strong blocks clearly above the floor, so pauses do not
        // drag it down. Its first update takes the level directly.
        if (weak && st.severity >= 0.80f && levelAboveFloor >= nearPeakDelta) {
            float recordDb = rms > 1e-9 ?
                    (float) (20.0 * Math.log10(rms / 32767.0)) : -90.0f;
            if (st.recordLevelCount == 0) {
                st.recordLevelDb = recordDb;
            } else {
                st.recordLevelDb = levelAlphaRecord * recordDb + (1.0f - levelAlphaRecord) * st.recordLevelDb;
            }
            st.recordLevelCount++;
        }

        // ---------- 5) 动态范围分析 ----------
        if (st.severity >= 0.85f && levelAboveFloor >= nearPeakDelta) {
            st.dynamicSeconds += dt2;
        } else {
            st.dynamicSeconds = Math.max(0.0f, st.dynamicSeconds - dt2 * 2.0f);
        }

        boolean noisyDynamicRange = st.dynamicSeconds >= 0.3f;

        LevelTrack bass = st.lowTrack;
        LevelTrack mid = st.midTrack;
        LevelTrack treble = st.highTrack;

        // The record level replaces the plain smoothed level once it has been updated at least
        // three times.
        float broadbandLevelDb = st.recordLevelCount >= 3 ? st.recordLevelDb : st.levelDb;
        float headroom = (settings.targetLevelDb - broadbandLevelDb);

        // The measured output gain, clamped to 0..11.5 dB.
        float appliedGainDb = Math.min(Math.max(0.0f, st.outputGainDb), settings.gainCeilingDb);

        // Example: a level of -22 dBFS with 9 dB of gain gives -13, which is at or above -12.8 -
        // 0.3 = -13.1, so near0dB is true.
        boolean near0dB = broadbandLevelDb + appliedGainDb >= (settings.targetLevelDb - 0.3f);

        // 触发器
        float headroomToTarget = settings.targetLevelDb - broadbandLevelDb - appliedGainDb;
        float nearPeakThAbs = settings.gainCeilingDb - 0.3f;

        boolean multibandNearCeil =
                (bass.gainDb >= nearPeakThAbs) && (mid.gainDb >= nearPeakThAbs) && (treble.gainDb >= nearPeakThAbs);

        // Drift is present when all three bands sit at 11.2 dB or more, or when measured output
        // gain reaches 9.5 dB.
        boolean combinedDrift = multibandNearCeil || (st.outputGainDb >= settings.gainCeilingDb - 2.0f);

        // A low but active signal: the mean is 20 to 80 above the floor and severity is at least
        // 0.6.
        boolean extremeDynamic = (levelAboveFloor >= 20) && (levelAboveFloor <= 80) &&
                (meanAbs > st.noiseFloor + 20.0f) && (st.severity >= 0.60f);

        // This extra push of 1.3 * 1.2 = 1.56 per second applies only after 2 s of processed
        // audio, with both modes off and output gain below 1 dB.
        if (!st.softCompActive && !st.limiterActive && (st.elapsedSeconds > 2.0f)
                && (st.outputGainDb < 1.0f) && extremeDynamic) {
            st.softCompScore += settings.softCompRiseRate * 1.2f * dt2;
        }
        // When this condition fails the score falls 0.5 per second, even in a block where the push
        // above was added.
        if (noisyDynamicRange && combinedDrift && headroomToTarget >= 1.2f && !near0dB
                && (levelAboveFloor >= nearPeakDelta || extremeDynamic)) {
            st.softCompScore += settings.softCompRiseRate * dt2;
        } else {
            st.softCompScore -= settings.softCompFallRate * dt2;
        }
        st.softCompScore = Math.max(0.0f, st.softCompScore);

        // SoftComp激活
        if (!st.softCompActive && st.softCompScore >= settings.softCompEnterScore) {
            st.softCompActive = true;
            st.softCompHoldBlocks = millisToBlocks(dt2, settings.softCompHoldMs);
            st.suppressSeconds = settings.suppressSeconds;
            st.softCompScore = Math.max(st.softCompScore, settings.softCompEnterScore * 1.05f);
        }

        // SoftComp滞回
        if (st.softCompActive) {
            if (st.softCompScore <= settings.softCompExitScore) {
                if (st.softCompHoldBlocks > 0) {
                    st.softCompHoldBlocks--;
                } else {
                    st.softCompActive = false;
                }
            } else {
                st.softCompHoldBlocks = millisToBlocks(dt2, settings.softCompHoldMs);
            }
        }

        // 限制器触发器
        if (noisyDynamicRange &&
                (levelAboveFloor >= settings.strongLevelDelta) &&
                (headroom >= settings.limiterHeadroomDb) &&
                (st.outputGainDb >= settings.gainCeilingDb - 0.5f) &&
                (!near0dB)) {
            st.limiterScore += dt2 * settings.limiterRiseRate;
        } else {
            st.limiterScore -= dt2 * settings.limiterFallRate;
        }
        st.limiterScore = Math.max(0.0f, st.limiterScore);

        if (!st.limiterActive && st.limiterScore >= settings.limiterEnterScore) {
            st.limiterActive = true;
            st.limiterHoldBlocks = millisToBlocks(dt2, settings.limiterHoldMs);
        }

        // 限制器滞回
        if (st.limiterActive) {
            if (st.limiterScore <= settings.limiterExitScore) {
                if (st.limiterHoldBlocks > 0) {
                    st.limiterHoldBlocks--;
                } else {
                    st.limiterActive = false;
                }
            } else {
                st.limiterHoldBlocks = millisToBlocks(dt2, settings.limiterHoldMs);
            }
        }

        // 限制器激活时同时启用SoftComp
        if (st.limiterActive) st.softCompActive = true;

        // 抑制计时递减
        if (st.suppressSeconds > 0.0f) {
            st.suppressSeconds = Math.max(0.0f, st.suppressSeconds - dt2);
        }

        // ---------- 6) 处理管道 ----------
        final CompressMode m = settings.mode;
        // In WEAK_ONLY mode with soft compression off, the block leaves with only DC blocking
        // applied. outputGainDb, elapsedSeconds, blockCount and the cache cleanup are not updated
        // on such blocks.
        if (m == CompressMode.WEAK_ONLY && !st.softCompActive) {
            return;
        }

        // One-pole coefficient dt / (RC + dt) with RC = 1 / (2π fc). For 250 Hz this is about
        // 0.089, and for 4000 Hz about 0.611.
        float lowAlpha = dt / (1.0f / (6.28318530718f * settings.lowCrossoverHz) + dt);
        float midAlpha = dt / (1.0f / (6.28318530718f * settings.highCrossoverHz) + dt);

        short[] banda = st.lowBand;
        short[] bandb = st.midBand;
        short[] bandc = st.highBand;

        float lpState = st.lowState;
        float bpState = st.midState;

        // 三频段分离
        for (int i = 0; i < n; i++) {
            float x = samples[i];

            lpState = MathUtils.diffMulAdd(x, lpState, lowAlpha, lpState);
            float hp = x - lpState;

            bpState = MathUtils.diffMulAdd(hp, bpState, midAlpha, bpState);

            // Each band is rounded and saturated on its own, so the rebuilt sum can differ from
            // the input by a few units.
            int yA = Math.max(-32768, Math.min(32767, Math.round(lpState)));
            int yB = Math.max(-32768, Math.min(32767, Math.round(bpState)));
            int yC = Math.max(-32768, Math.min(32767, Math.round(hp - bpState)));

            banda[i] = (short) yA;
            bandb[i] = (short) yB;
            bandc[i] = (short) yC;
        }

        st.lowState = lpState;
        st.midState = bpState;

        float thA = settings.lowBandOffsetDb;
        float thB = settings.midBandOffsetDb;
        float thC = settings.highBandOffsetDb;

        float maxGainA = settings.lowBandMaxGainDb;
        float maxGainB = settings.midBandMaxGainDb;
        float maxGainC = settings.highBandMaxGainDb;

        float baseTarget;
        // Example: the limiter target is -12.8 + 12 = -0.8 dBFS, and the per-band offsets are
        // added at each call, so the mid band gets +0.6.
        if (st.limiterActive) {
            baseTarget = settings.targetLevelDb + settings.limiterTargetOffsetDb;
        } else if (st.softCompActive) {
            baseTarget = settings.targetLevelDb + settings.softCompTargetOffsetDb;
        } else {
            baseTarget = settings.targetLevelDb + settings.normalTargetOffsetDb;
        }

        float releaseRateBand =
                (st.limiterActive ? settings.limiterReleaseRate
                        : (st.softCompActive ? settings.softCompReleaseRate : settings.releaseRate));

        int extraHoldMs =
                st.limiterActive ? settings.limiterExtraHoldMs
                        : (st.softCompActive ? settings.softCompExtraHoldMs : 0);

        // At 20 ms blocks the band hold is 7 blocks in normal mode, 26 with soft compression (520
        // ms) and 33 with the limiter (660 ms).
        int holdMs = settings.holdMs + extraHoldMs;
        int holdBlocksBand = millisToBlocks(dt2, holdMs);

        float antiPumpSpeedFast =
                st.limiterActive ? settings.limiterAntiPumpSpeed
                        : (st.softCompActive ? settings.softCompAntiPumpSpeed : 0.0f);

        // The gainCeilingDb clamp inside applyGainEnvelope applies only while both modes are off.
        boolean limitGainBand = !st.limiterActive && !st.softCompActive;

        boolean boosted = (st.limiterActive || st.softCompActive);

        // The three calls differ only in buffer, track, band offset and band maximum. Each band
        // keeps its own envelope state across blocks.
        applyGainEnvelope(
                banda,
                bass,
                baseTarget + thA,
                settings.attackRate,
                releaseRateBand,
                settings.kneeWidthDb,
                holdBlocksBand,
                weak,
                st.severity,
                settings.gateSeverity,
                settings.maxGainDb,
                maxGainA,
                st.limiterActive ? settings.limiterGainCapDb : settings.gainCapDb,
                st.noisy,
                boosted,
                antiPumpSpeedFast,
                limitGainBand,
                settings.gainCeilingDb
        );

        applyGainEnvelope(
                bandb,
                mid,
                baseTarget + thB,
                settings.attackRate,
                releaseRateBand,
                settings.kneeWidthDb,
                holdBlocksBand,
                weak,
                st.severity,
                settings.gateSeverity,
                settings.maxGainDb,
                maxGainB,
                st.limiterActive ? settings.limiterGainCapDb : settings.gainCapDb,
                st.noisy,
                boosted,
                antiPumpSpeedFast,
                limitGainBand,
                settings.gainCeilingDb
        );

        applyGainEnvelope(
                bandc,
                treble,
                baseTarget + thC,
                settings.attackRate,
                releaseRateBand,
                settings.kneeWidthDb,
                holdBlocksBand,
                weak,
                st.severity,
                settings.gateSeverity,
                settings.maxGainDb,
                maxGainC,
                st.limiterActive ? settings.limiterGainCapDb : settings.gainCapDb,
                st.noisy,
                boosted,
                antiPumpSpeedFast,
                limitGainBand,
                settings.gainCeilingDb
        );

        // 重建
        for (int i = 0; i < n; i++) {
            // Rebuilds the block from the processed bands and saturates the sum.
            int y = banda[i] + bandb[i] + bandc[i];
            if (y > 32767) y = 32767;
            else if (y < -32768) y = -32768;
            samples[i] = (short) y;
        }

        // ---------- 6.1) 门限帮助器触发 ----------
        if (!st.softCompActive && !st.limiterActive && st.severity >= 0.92f) {
            if (combinedDrift && headroomToTarget >= 1.2f && !near0dB) {
                st.gateHelperSeconds += dt2;
                if (st.gateHelperSeconds >= 0.35f) {
                    st.softCompScore += dt2 * 2.0f;
                }
            } else {
                st.gateHelperSeconds = Math.max(0.0f, st.gateHelperSeconds - dt2 * 2.0f);
            }
        } else {
            st.gateHelperSeconds = 0.0f;
        }

        // ---------- 6.2) 峰值目标补偿 ----------
        if (st.softCompActive || st.limiterActive) {
            if (st.severity >= 0.90f) {
                float headroom2 = Math.max(0.0f, st.outputGainDb);
                float target = st.limiterActive ? settings.limiterPeakTargetDb : settings.softCompPeakTargetDb;
                float errDb = target - headroom2;

                if (errDb > 0.2f) {
                    float slew = st.limiterActive ? 11.0f : 7.5f;
                    float stepDb = Math.min(errDb, slew * dt2);
                    float stepLin = (float) Math.pow(10.0, stepDb / 20.0);

                    int maxAbsLocal = 0;
                    for (int i = 0; i < n; i++) {
                        int av = samples[i];
                        if (av < 0) av = -av;
                        if (av > maxAbsLocal) maxAbsLocal = av;
                    }

                    // 峰值不超过满量程的 98.5%
                    if (maxAbsLocal > 0) {
                        double maxStep = 32275.495 / maxAbsLocal;
                        if (stepLin > maxStep) stepLin = (float) maxStep;
                    }

                    // Steps of 0.0001 or less in linear gain are skipped.
                    if (stepLin > 1.0001f) {
                        for (int i = 0; i < n; i++) {
                            int z = Math.round(samples[i] * stepLin);
                            if (z > 32767) z = 32767;
                            else if (z < -32768) z = -32768;
                            samples[i] = (short) z;
                        }
                    }
                }
            }
        }

        // ---------- 6.3) 疲劳检测 ----------
        boolean suppressionOver = st.suppressSeconds <= 0.0f;
        // At target within a tight 0.8 dB margin of headroom.
        boolean nearCeilingStrict = near0dB && (headroomToTarget <= 0.8f);

        float nearCeilTh = settings.gainCeilingDb - 0.3f;
        boolean multibandNearCeilStrict =
                (bass.gainDb >= nearCeilTh) && (mid.gainDb >= nearCeilTh) && (treble.gainDb >= nearCeilTh);

        // Fatigue acts only while soft compression runs alone, after its suppression window, on
        // strong blocks at target whose bands are not all near the ceiling. After 1.2 s it drains
        // the score by 1.2 per second, so the mode can exit through its normal hysteresis.
        if (st.softCompActive && !st.limiterActive && suppressionOver && st.severity >= 0.90f &&
                (levelAboveFloor >= settings.strongLevelDelta) && nearCeilingStrict && !multibandNearCeilStrict) {
            st.fatigueSeconds += dt2;
            if (st.fatigueSeconds >= 1.2f) {
                st.softCompScore = Math.max(0.0f, st.softCompScore - dt2 * 1.2f);
            }
        } else {
            st.fatigueSeconds = Math.max(0.0f, st.fatigueSeconds - dt2 * 2.0f);
        }

        // ---------- 6.5) 增益恢复 ----------
        if (settings.recoveryEnabled && (st.softCompActive || st.limiterActive) && st.severity >= 0.92f) {
            float currentBand = st.recordLevelCount >= 3 ? st.recordLevelDb : st.levelDb;
            float thrDb = settings.targetLevelDb
                    + (st.limiterActive ? settings.limiterTargetOffsetDb : settings.softCompTargetOffsetDb);
            float gapToThr = thrDb - currentBand;

            if (st.limiterActive && levelAboveFloor >= settings.strongLevelDelta) {
                float ltRiseStep = settings.limiterRecoveryRiseRate * dt2;
                float ltDecayTotal = settings.limiterRecoveryDecayRate * dt2;
                // Example: a limiter threshold of -0.8 dBFS against a level of -20 gives a gap of
                // 19.2, so the gate is 17.2. The gain then rises by 55 * 0.02 = 1.1 dB per block
                // up to 5.5 dB.
                float ltEnergyGate = Math.max(0.0F, gapToThr - settings.limiterRecoveryGapDb);

                float currentAmount = settings.limiterRecoveryMaxDb;
                if (ltEnergyGate > st.recoveryGainDb) {
                    st.recoveryGainDb = Math.min(currentAmount,
                            Math.min(ltEnergyGate, ltRiseStep) + st.recoveryGainDb);
                } else {
                    st.recoveryGainDb = Math.max(0.0F, st.recoveryGainDb - ltDecayTotal);
                }
            } else if (!st.limiterActive) {
                if (levelAboveFloor >= settings.strongLevelDelta) {
                    float ltRiseStep = settings.recoveryRiseRate * dt2;
                    float ltDecayTotal = settings.recoveryDecayRate * dt2;
                    float ltEnergyGate = Math.max(0.0F, gapToThr - settings.recoveryGapDb);

                    float currentAmount = settings.recoveryMaxDb;
                    if (ltEnergyGate > st.recoveryGainDb) {
                        st.recoveryGainDb = Math.min(currentAmount,
                                Math.min(ltEnergyGate, ltRiseStep) + st.recoveryGainDb);
                    } else {
                        st.recoveryGainDb = Math.max(0.0F, st.recoveryGainDb - ltDecayTotal);
                    }
                } else if (levelAboveFloor >= settings.minLevelDelta) {
                    float ltRiseStep = settings.moderateRecoveryRiseRate * dt2;
                    float ltDecayTotal = settings.moderateRecoveryDecayRate * dt2;
                    // The moderate branch needs 1.5 dB more gap than the strong branch (3.7 dB)
                    // and stops at 1.6 dB.
                    float ltEnergyGate = Math.max(0.0F, gapToThr - (settings.recoveryGapDb + 1.5F));

                    float currentAmount = settings.moderateRecoveryMaxDb;
                    if (ltEnergyGate > st.recoveryGainDb) {
                        st.recoveryGainDb = Math.min(currentAmount,
                                Math.min(ltEnergyGate, ltRiseStep) + st.recoveryGainDb);
                    } else {
                        st.recoveryGainDb = Math.max(0.0F, st.recoveryGainDb - ltDecayTotal);
                    }
                } else {
                    float ltDecayTotal = settings.recoveryDecayRate * dt2;
                    st.recoveryGainDb = Math.max(0.0F, st.recoveryGainDb - ltDecayTotal);
                }
            } else {
                float ltDecayTotal = settings.limiterRecoveryDecayRate * dt2;
                st.recoveryGainDb = Math.max(0.0F, st.recoveryGainDb - ltDecayTotal);
            }
        } else {
            float ltDecayTotal = settings.recoveryDecayRate * dt2;
            st.recoveryGainDb = Math.max(0.0F, st.recoveryGainDb - ltDecayTotal);
        }

        // Recovery gain is applied uniformly, with only saturation at the short range. The peak
        // limiter in step 9 handles the peaks.
        float cfdB = st.recoveryGainDb;
        if (cfdB > 0.0f) {
            float cfLin = (float) Math.pow(10.0, cfdB / 20.0);

            for (int i = 0; i < n; i++) {
                int z = Math.round(samples[i] * cfLin);
                if (z > 32767) z = 32767;
                else if (z < -32768) z = -32768;
                samples[i] = (short) z;
            }
        }

        // ---------- 7) 低通滤波 ----------
        if (settings.lowPassEnabled) {
            // The low-pass runs only when the average band gain is at least 5.5 dB, and is skipped
            // for weak blocks when lowPassSkipWhenWeak is set.
            float meanEnergyBand = (bass.gainDb + mid.gainDb + treble.gainDb) / 3.0f;
            boolean skipForWeak = settings.lowPassSkipWhenWeak && weak;
            if (!skipForWeak && meanEnergyBand >= settings.lowPassMinGainDb) {
                float fc = st.noisy ? settings.noisyLowPassHz : settings.lowPassHz;
                // Coefficient about 0.671 at 5200 Hz and about 0.639 at 4500 Hz. The unrounded
                // output carries into the next block.
                float alpha = dt / (1.0f / (fc * 6.28318530718f) + dt);
                float oneMinusAlpha = 1.0f - alpha;

                float yPrev = st.lowPassState;
                for (int i = 0; i < n; i++) {
                    float xi = samples[i];
                    float yi = oneMinusAlpha * yPrev + alpha * xi;
                    int yii = Math.round(yi);
                    if (yii > 32767) yii = 32767;
                    else if (yii < -32768) yii = -32768;
                    samples[i] = (short) yii;
                    yPrev = yi;
                }
                st.lowPassState = yPrev;
            }
        }

        // ---------- 8) AGC ----------
        if (settings.agcEnabled) {
            // The coefficients are about 0.401 for the 3800 Hz high-pass and about 0.789 for the
            // 9500 Hz smoother. Attack and release last 48 and 1120 samples, and MIN_GAIN =
            // 10^(-9/20) is about 0.355.
            final float DC_TAU = 1.0f / (6.28318530718f * settings.agcHighPassHz);
            final float DC_ALPHA = DC_TAU / (DC_TAU + dt);

            final float RMS_TAU = 1.0f / (6.28318530718f * settings.agcSmoothingHz);
            final float RMS_ALPHA = dt / (RMS_TAU + dt);

            final float AGC_ATT_SAMPLES = Math.max(1.0f, settings.agcAttackMs * sampleRate / 1000.0f);
            final float AGC_REL_SAMPLES = Math.max(1.0f, settings.agcReleaseMs * sampleRate / 1000.0f);
            final float AGC_ATT = (float) Math.exp(-1.0 / AGC_ATT_SAMPLES);
            final float AGC_REL = (float) Math.exp(-1.0 / AGC_REL_SAMPLES);
            final float MIN_GAIN = (float) Math.pow(10.0, -settings.agcMaxCutDb / 20.0);

            float prevX = st.agcPrevInput;
            float dcPrevY = st.agcHighPassState;
            float rmsPrev = st.agcSmoothState;
            float envPrev = st.agcEnvelope;
            float agcPrev = st.agcGain;

            // The AGC target is 1.5 times the larger of the noise floor and half the mean, never
            // below 120. Example: with meanAbs 2000 and a floor of 200 it is 1500.
            float targetRmsFinalWithGuard =
                    Math.max((float) 120.0f,
                            Math.max(st.noiseFloor, meanAbs * 0.5f) * settings.agcTargetFactor);

            for (int i = 0; i < n; i++) {
                float x = samples[i];

                dcPrevY = DC_ALPHA * (dcPrevY + x - prevX);
                prevX = x;

                rmsPrev = MathUtils.diffMulAdd(dcPrevY, rmsPrev, RMS_ALPHA, rmsPrev);
                float rectified = Math.abs(rmsPrev);

                // The attack coefficient is used while the rectified level rises above the
                // envelope, and the release coefficient otherwise.
                envPrev = (rectified > envPrev) ?
                        MathUtils.diffMulAdd(1.0f, AGC_ATT, rectified, envPrev * AGC_ATT) :
                        MathUtils.diffMulAdd(1.0f, AGC_REL, rectified, envPrev * AGC_REL);

                // Above target, gain follows ratio^(1 - 2.1). Example: a ratio of 2 gives about
                // 0.467, and a ratio of 3 gives about 0.299, which is raised to the 0.355 floor.
                float ratio = envPrev / (targetRmsFinalWithGuard + 1.0f);
                float desired = ratio > 1.0f ?
                        Math.max((float) Math.pow(ratio, 1.0f - settings.agcRatio), MIN_GAIN) : 1.0f;

                // Moves 30 % of the way to the desired gain each sample, so gain changes do not
                // click.
                agcPrev = 0.7f * agcPrev + 0.3f * desired;

                int z = Math.round(samples[i] * agcPrev);
                if (z > 32767) z = 32767;
                else if (z < -32768) z = -32768;

                samples[i] = (short) z;
            }

            // All five AGC memories are saved so the next block continues seamlessly.
            st.agcPrevInput = prevX;
            st.agcHighPassState = dcPrevY;
            st.agcSmoothState = rmsPrev;
            st.agcEnvelope = envPrev;
            st.agcGain = agcPrev;
        }

        // ---------- 9) 前瞻峰值限制器 ----------
        short[] buf = st.lookAheadBuffer;
        // Both indices advance once per sample, so their gap stays fixed and sets the delay. Each
        // delayed sample is scaled by a peak value that already includes the newer samples written
        // ahead of it.
        final int N = buf.length;
        int w = st.writeIndex;
        int r = st.readIndex;
        float peakAbsHist = st.peakHold;

        double msPerSample = 1000.0 / sampleRate;
        float tauMs = settings.peakReleaseMs;
        // A time constant of 80 ms equals 1280 samples, giving a per-sample decay of about
        // 0.99922.
        float peakDecay = (float) Math.exp(-1.0 / Math.max(1.0, tauMs / msPerSample));
        float ceil = settings.peakCeiling * 32767.0f;

        for (int i = 0; i < n; i++) {
            short cur = samples[i];
            int p = (w == 0) ? N - 1 : w - 1;
            // Averaging with the previously written sample also catches peaks between samples.
            float guard = 0.5f * (buf[p] + cur);
            float inst = Math.max(Math.abs(cur), Math.abs(guard));
            peakAbsHist = Math.max(inst, peakAbsHist * peakDecay);

            int cv = cur;
            if (cv > 32767) cv = 32767;
            else if (cv < -32768) cv = -32768;
            buf[w] = (short) cv;
            if (++w == N) w = 0;

            short outS = buf[r];
            if (++r == N) r = 0;

            // Gain drops below 1 only when the tracked peak exceeds the ceiling. Example: a peak
            // of 32767 gives 32111.66 / 32767 = 0.98.
            float g = peakAbsHist > 1e-3f ?
                    Math.min(1.0f, ceil / peakAbsHist) : 1.0f;

            int zz = Math.round(outS * g);
            if (zz > 32767) zz = 32767;
            else if (zz < -32768) zz = -32768;
            samples[i] = (short) zz;
        }

        st.peakHold = peakAbsHist;
        st.writeIndex = w;
        st.readIndex = r;

        // ---------- 10) 输出统计 ----------
        double sumOut2 = 0;
        for (int i = 0; i < n; i++) {
            double v = samples[i];
            sumOut2 += v * v;
        }
        double rmsOut = Math.sqrt(sumOut2 / Math.max(1, n));
        // The ratio of output RMS to input RMS, where the input is measured after DC blocking.
        // Example: double the RMS reads as about +6.02 dB.
        double ratioOut = rmsOut / Math.max(settings.epsilon, rms);
        float gainDb = (float) (20.0 * Math.log10(Math.max(settings.epsilon, ratioOut)));

        // The first measured block is taken directly and later blocks are smoothed 20 % new. This
        // value feeds the triggers and peak compensation of the next block.
        if (st.blockCount == 0) {
            st.outputGainDb = gainDb;
        } else {
            final float SMOOTH = 0.2f;
            st.outputGainDb = SMOOTH * gainDb + (1.0f - SMOOTH) * st.outputGainDb;
        }
        st.elapsedSeconds += dt2;
        st.blockCount++;

        Math.max(0.0, (ratioOut - 1.0) * 100.0);
        Math.max(0, meanAbs - (int) st.noiseFloor);

        // ---------- 11) 定期清理状态缓存 ----------
        long byteNow = System.currentTimeMillis();
        // Cleanup runs on whichever call first crosses the 5 s wall-clock interval; the timestamp
        // is updated before the scan.
        if ((byteNow - lastCleanupMillis) >= (long) (cleanupIntervalSeconds * 1000f)) {
            lastCleanupMillis = byteNow;

            ConcurrentHashMap<Long, CompressorState> m1 = this.stateCache;

            // 通过TTL移除旧条目
            Iterator<Map.Entry<Long, CompressorState>> it = m1.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, CompressorState> e = it.next();
                if (byteNow - e.getValue().lastUsedMillis >= entryTtlMillis) {
                    it.remove();
                }
            }

            // LRU清理
            int sz = m1.size();
            // Only when the map is still over the limit after TTL removal: entries are copied,
            // sorted oldest first, and the excess removed. Example: 205 entries lose their 5
            // oldest.
            if (sz > maxEntries) {
                ArrayList<Map.Entry<Long, CompressorState>> entries = new ArrayList<>(m1.entrySet());

                // 按最后使用时间排序（最旧优先）
                entries.sort((x, y) -> Long.compare(x.getValue().lastUsedMillis, y.getValue().lastUsedMillis));

                // 移除最旧的条目
                int toRemove = sz - maxEntries;
                for (int i = 0; i < toRemove; i++) {
                    m1.remove(entries.get(i).getKey());
                }
            }
        }
    }

    /**
     * 获取压缩器状态
     */
    public final CompressorState getState(int n, long streamKey) {
        // Returns the stream's state, creating it on first use. It also ensures the band buffers
        // match the block length n before process writes into them.
        ConcurrentHashMap<Long, CompressorState> m1 = this.stateCache;

        CompressorState st = m1.get(streamKey);

        if (st == null) {
            st = new CompressorState();
            // -90 dB and a noise floor of -1 are the sentinels that process checks to seed its
            // level and floor from the first block.
            st.levelDb = -90.0f;
            st.noiseFloor = -1.0f;
            st.severity = (0.0f);
            st.signalHoldBlocks = 0;
            st.recordLevelDb = (-90.0f);
            st.recordLevelCount = 0;
            st.dynamicSeconds = (0.0f);
            st.softCompScore = (0.0f);
            st.softCompActive = false;
            st.softCompHoldBlocks = 0;
            st.limiterScore = (0.0f);
            st.limiterActive = false;
            st.limiterHoldBlocks = 0;
            st.noiseScore = (0.0f);
            st.noisy = false;
            st.dcPrevInput = (0.0f);
            st.dcPrevOutput = (0.0f);
            st.lowTrack = new LevelTrack();
            st.midTrack = new LevelTrack();
            st.highTrack = new LevelTrack();
            // The AGC starts at unity gain.
            st.agcGain = (1.0f);

            // 创建预读缓冲区
            st.lookAheadBuffer = new short[Math.max(1, Math.round(settings.lookAheadMs / 1000.0f * 16000)) + 32];

            m1.put(streamKey, st);
        }

        // 更新可复用数组
        if (st.bandLength != n) {
            st.lowBand = new short[n];
            st.midBand = new short[n];
            st.highBand = new short[n];
            st.bandLength = n;
        }

        return st;
    }
}
