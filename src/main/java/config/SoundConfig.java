package config;

/**
 * A god (narrator) level worked out from the hours played as god: the level, how far into it the
 * player is (progress and percent, 0 to 100) and the hours it was worked out from (value).
 */
public final class SoundConfig {
    public final int level;
    public final int progress;
    public final int percent;
    public final int value;

    public SoundConfig(int level, int progress, int value) {
        this.level = level;
        this.progress = progress;
        this.percent = progress;
        this.value = value;
    }
}
