/*
 * Pairs a source id with a volume clamped to 0–100: 150 becomes 100 and -5 becomes 0.
 */
package utils;

public final class VolumeLevel {
   public final int sourceId;
   public final int clampedVolume;

   public VolumeLevel(int sourceId, int volume) {
      this.sourceId = sourceId;
      this.clampedVolume = Math.max(0, Math.min(100, volume));
   }
}
