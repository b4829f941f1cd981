/*
 * Immutable holder pairing a SoundConfig with its VolumeLevel.
 */
package utils;

import config.SoundConfig;

public final class SoundConfigPair {
   public final SoundConfig config;
   public final VolumeLevel volume;

   public SoundConfigPair(SoundConfig config, VolumeLevel volume) {
      this.config = config;
      this.volume = volume;
   }
}
