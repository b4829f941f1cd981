/*
 * Chains a VoicePlaybackTask's queue: when a player finishes, the listener starts the entry at the
 * task's index, attaches a fresh listener to the new player and advances the index, so playback
 * stops once the index reaches the list size. Kind 0 reads each entry as a plain voice id, any
 * other kind as a TimedVoice.
 */
package utils;

import android.media.MediaPlayer;
import android.os.AsyncTask;

import studio.raltevio.mafiakiller.App;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
   public final int kind;
   public final AsyncTask task;

   public VoiceCompletionListener(AsyncTask task, int kind) {
      this.kind = kind;
      this.task = task;
   }

   // Plays the next queued voice of the task, if any, when the current one ends
   @Override
   public final void onCompletion(MediaPlayer player) {
      int kind = this.kind;
      AsyncTask task = this.task;
      switch (kind) {
         case 0:
            VoicePlaybackTask playbackTask = (VoicePlaybackTask)task;
            // The index starts at 1 because entry 0 was played by playFirstVoice; with three
            // voices, entries 1 and 2 are played here, and after that the check fails and nothing
            // more happens.
            if (playbackTask.voices.size() > playbackTask.index) {
               int voiceId = (Integer)playbackTask.voices.get(playbackTask.index);
               playbackTask.player = SoundPlayer.create(App.appContext, voiceId, false, playbackTask.volume);
               playbackTask.player.loadAndPlay();
               playbackTask.setCompletionListener();
               ++playbackTask.index;
            }
            break;
         default:
            VoicePlaybackTask timedTask = (VoicePlaybackTask)task;
            int size = timedTask.voices.size();
            int index = timedTask.index;
            if (size > index) {
               TimedVoice timedVoice = (TimedVoice)timedTask.voices.get(index);
               timedTask.playVoice(timedVoice);
               timedTask.setCompletionListener();
               ++timedTask.index;
            }
      }
   }
}
