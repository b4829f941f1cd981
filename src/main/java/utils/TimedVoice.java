/*
 * A voice resource id paired with the value playVoice gives SoundPlayer as its start offset in
 * milliseconds.
 */
package utils;

public final class TimedVoice {
   public final int voiceId;
   public final long delayMillis;

   public TimedVoice(int voiceId, long delayMillis) {
      this.voiceId = voiceId;
      this.delayMillis = delayMillis;
   }
}
