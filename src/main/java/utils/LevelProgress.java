package utils;

import app.progress.ProgressValues;

/**
 * A player's game level together with the counts it is measured from and what the next level
 * requires (wins, hours, points). info and currentLevel are the same level; the next-level screen
 * bounds each requirement's progress by minA..maxC, and maxA, maxB and maxC cap the wins, hours
 * and points reached.
 */
public final class LevelProgress {
    public final LevelInfo info;
    public final LevelInfo currentLevel;
    public final int minA;
    public final int maxA;
    public final int minB;
    public final int maxB;
    public final int minC;
    public final int maxC;
    public final ProgressValues requirements;

    public LevelProgress(LevelInfo info, int minA, int maxA, int minB, int maxB, int minC, int maxC,
                         ProgressValues requirements) {
        this.info = info;
        this.currentLevel = info;
        this.minA = minA;
        this.maxA = maxA;
        this.minB = minB;
        this.maxB = maxB;
        this.minC = minC;
        this.maxC = maxC;
        this.requirements = requirements;
    }
}
