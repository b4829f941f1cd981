package utils;

/**
 * A player's level: its number, the percent reached towards the next level, and the range of the
 * measured value (minValue up to maxValue) that the level spans.
 */
public final class LevelInfo {
    public final int level;
    public final int progress;
    public final long minValue;
    public final long maxValue;

    public LevelInfo(int level, int progress, long minValue, long maxValue) {
        this.level = level;
        this.progress = progress;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
