/*
 * Plays one looping background sound picked by game background type, gated by the saved volume
 * settings. It also changes the running stream's volume when a VolumeChangedEvent arrives on the
 * main thread. playSound always calls stopSound first, so only the player held in soundPlayer is
 * ever controlled. stopSound and the event handler both act through that player's streamId.
 */
package utils;

import app.data.SettingsPresenter;
import game.model.BackgroundType;

import org.greenrobot.eventbus.ThreadMode;

import studio.raltevio.mafiakiller.App;

import events.VolumeChangedEvent;

public final class BackgroundSoundController {
   public AppUtils soundHelper;
   public SoundPlayer soundPlayer;
   public SettingsPresenter soundSettings;

   public final void playSound(BackgroundType backgroundType) {
      // Stopping before choosing the new sound means a type with no sound still silences the
      // previous one.
      this.stopSound();
      int soundResId;
      switch(backgroundType) {
      case BACKGROUND_GAME:
         soundResId = 2131755008;
         break;
      case BACK_HORROR_IN_GAME:
         soundResId = 2131755015;
         break;
      case BACK_HORROR_KICK_IN_GAME:
         soundResId = 2131755014;
         break;
      default:
         // Any other type maps to 0, which later skips playback.
         soundResId = 0;
      }

      SettingsPresenter settings = this.soundSettings;
      float volume;
      switch(backgroundType) {
      case BACKGROUND_GAME:
         // Settings are percentages, so 50 becomes 0.5; below, only whether this is zero matters.
         volume = settings.getSettings().backgroundGameSoundPrgVolume / 100.0F;
         break;
      case BACK_HORROR_IN_GAME:
         volume = settings.getSettings().backgroundNightSoundPrgVolumeAtGame / 100.0F;
         break;
      case BACK_HORROR_KICK_IN_GAME:
         volume = settings.getSettings().backgroundVotingSoundPrgVolumeAtGame / 100.0F;
         break;
      default:
         volume = 0.0F;
      }

      // a non-zero setting only enables the sound; the played level is fixed per type
      if(volume != 0.0F) {
         if(backgroundType == BackgroundType.BACK_HORROR_IN_GAME || backgroundType == BackgroundType.BACK_HORROR_KICK_IN_GAME) {
            volume = 0.04F;
         }

         if(backgroundType == BackgroundType.BACKGROUND_GAME) {
            volume = 0.1F;
         }
      }

      // Both a sound and a non-zero setting are needed: BACKGROUND_GAME with setting 0 stops the
      // old sound and starts nothing. The new player is created looping.
      if(soundResId != 0 && volume != 0.0F) {
         this.soundPlayer = SoundPlayer.create(App.appContext, soundResId, true, volume);
         this.soundPlayer.loadAndPlay();
      }

   }

   public final void stopSound() {
      if(this.soundPlayer != null) {
         SoundPlayer player = this.soundPlayer;
         // A streamId of 0 means nothing is playing or it was already stopped, so the player is
         // left alone.
         if(player.streamId != 0) {
            player.started = false;
            player.loaded = false;
            if(player.streamId > 0) {
               // Only a positive stream id is stopped, and the pending playTask is cancelled so it
               // cannot fire afterwards.
               player.stop(player.streamId);
               if(player.handler != null) {
                  player.handler.removeCallbacks(player.playTask);
               }

               player.started = false;
            }

            player.release();
            // Resetting to 0 makes a repeated stopSound call do nothing.
            player.streamId = 0;
         }
      }

   }

   @org.greenrobot.eventbus.Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void backgroundGameSoundPrgVolumeChanged(VolumeChangedEvent event) {
      if(this.soundPlayer != null) {
         float volume = event.volume;
         SoundPlayer player = this.soundPlayer;
         int streamId = player.streamId;
         // Only a playing stream is changed; the event volume goes as-is to both channels,
         // replacing the fixed level set in playSound.
         if(streamId != 0) {
            player.setVolume(streamId, volume, volume);
         }
      }

   }
}
