/*
 * Load-complete callback that marks its SoundPlayer loaded and lets it start, ignoring sample id
 * and status.
 */
package utils;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
   public final SoundPlayer player;

   public SoundLoadListener(SoundPlayer player) {
      this.player = player;
   }

   @Override
   public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
      SoundPlayer player = this.player;
      player.loaded = true;
      player.playIfLoaded();
   }
}
