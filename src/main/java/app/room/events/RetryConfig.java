package app.room.events;

/**
 * State of VoiceChatThread's bitrate controller (kbps, 16 to 48): the smoothed packet loss with
 * its thresholds, the step sizes and cooldowns, and the temporary cap set when the bitrate flaps.
 * A smoothed loss below 0 means no sample yet; a cap of -1 means none.
 */
public final class RetryConfig {
    public float smoothedLoss = -1.0F;
    public float lowLossThreshold = 3.0F;
    public float highLossThreshold = 10.0F;
    public int lowLossStreak = 0;
    public long lastLogTime = 0L;

    public int bitrate = 32;
    public int stepDown = 8;
    public int stepUp = 4;
    public long downCooldown = 2000L;
    public long upCooldown = 6000L;
    public long lastChangeTime = 0L;

    public int lastRaisedBitrate = 0;
    public long lastRaiseTime = 0L;
    public int flapCount = 0;
    public int bitrateCap = -1;
    public long capUntil = 0L;
    public long capDuration = 30000L;
}
