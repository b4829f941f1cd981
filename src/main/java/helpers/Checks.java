package helpers;

import app.progress.ProgressValues;

import config.SoundConfig;

import utils.LevelInfo;
import utils.LevelProgress;
import utils.SoundConfigPair;
import utils.VolumeLevel;

/**
 * Player and god levels. A player level is reached by points: level n starts at
 * 50 * n * (n + 1) points. Reaching a level also asks for wins (one per 20 points of the level's
 * start) and hours played (one per 50 points). A god level is reached by hours played as god:
 * level n starts at 10 * n * (n + 1) / 2 hours.
 */
public final class Checks {
    public static final int POINTS_PER_WIN = 20;
    public static final int POINTS_PER_HOUR = 50;

    public static long levelStart(int level) {
        return 50L * level * (level + 1);
    }

    public static int levelOf(long points) {
        int level = 0;
        while (levelStart(level + 1) <= points) {
            level++;
        }
        return level;
    }

    /** How far value has gone from start towards end, 0 to 100. */
    public static int percentBetween(long value, long start, long end) {
        return ratio((int) Math.max(0, Math.min(value, end) - start), (int) (end - start));
    }

    /** part out of whole as a percentage, 0 to 100; an empty whole counts as done. */
    public static int ratio(int part, int whole) {
        if (whole <= 0) {
            return 100;
        }
        return (int) Math.max(0, Math.min(100, part * 100L / whole));
    }

    public static double toDouble(long value) {
        return (double) value;
    }

    /** Wins asked for by a level starting at levelPoints points. */
    public static int thresholdA(double levelPoints, int gamesPlayed, int hours, int disconnections, int points) {
        return (int) (levelPoints / POINTS_PER_WIN);
    }

    /** Hours asked for by a level starting at levelPoints points. */
    public static int thresholdB(double levelPoints, int gamesPlayed, int hours, int wins, int failed, int disconnections, int points) {
        return (int) (levelPoints / POINTS_PER_HOUR);
    }

    /** Points asked for by a level starting at levelPoints points. */
    public static int thresholdC(double levelPoints, int gamesPlayed, int hours, int wins, int failed, int disconnections, int points) {
        return (int) levelPoints;
    }

    /**
     * The player's level and what the next one asks for. minA, maxB, minB and minC carry games
     * played, hours, losses and disconnections; maxA and maxC the wins and points that the
     * progress bars are capped by.
     */
    public static LevelProgress createLevelProgress(int gamesPlayed, int hours, int wins, int failed, int disconnections, int points) {
        int level = levelOf(points);
        long start = levelStart(level);
        long end = levelStart(level + 1);
        LevelInfo info = new LevelInfo(level, percentBetween(points, start, end), start, end);
        ProgressValues requirements = new ProgressValues(
                thresholdA(end, gamesPlayed, hours, disconnections, points),
                thresholdB(end, gamesPlayed, hours, wins, failed, disconnections, points),
                thresholdC(end, gamesPlayed, hours, wins, failed, disconnections, points), 5);
        return new LevelProgress(info, gamesPlayed, wins, failed, hours, disconnections, points, requirements);
    }

    public static long godLevelStart(int level) {
        return 10L * level * (level + 1) / 2;
    }

    /** The god level of hours played as god, with the hours and share of the next level. */
    public static SoundConfigPair createSoundConfig(int godHours) {
        int level = 0;
        while (godLevelStart(level + 1) <= godHours) {
            level++;
        }
        long start = godLevelStart(level);
        long end = godLevelStart(level + 1);
        int percent = percentBetween(godHours, start, end);
        return new SoundConfigPair(new SoundConfig(level, percent, godHours), new VolumeLevel((int) end, percent));
    }
}
