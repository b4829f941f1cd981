/*
 * Runs a voice queue as an AsyncTask: doInBackground plays entry 0 on the worker thread, and each
 * later entry is started by the VoiceCompletionListener attached to the previous player, so the
 * task returns long before the queue ends. The mode picks how entries are read and is passed on as
 * the listener's kind.
 */
package utils;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import loader.ResourceLoader;
import studio.raltevio.mafiakiller.App;

/**
 * Plays a queue of voices one after another. Mode 0 holds voice ids,
 * any other mode holds {@link TimedVoice} entries.
 */
public final class VoicePlaybackTask extends AsyncTask<Void, Void, Object> {
   public final int mode;
   // The first voice is played in doInBackground, the rest on completion
   public int index;
   public final float volume;
   public final ArrayList voices;
   public SoundPlayer player;

   /**
    * NarratorVoicePlayer passes its background volume here; the one-argument constructor below
    * plays at full volume 1.0 in mode 0.
    */
   public VoicePlaybackTask(ArrayList voices, float volume, int mode) {
      this.index = 1;
      this.mode = mode;
      this.volume = volume;
      this.voices = voices;
   }

   public VoicePlaybackTask(ArrayList voices) {
      this.mode = 0;
      this.volume = 1.0F;
      this.index = 1;
      this.voices = voices;
   }

   /**
    * Entry 0 is read unconditionally, so an empty list throws IndexOutOfBoundsException.
    */
   public final void playFirstVoice() {
      switch (this.mode) {
         case 0:
            int voiceId = (Integer)this.voices.get(0);
            this.player = SoundPlayer.create(App.appContext, voiceId, false, this.volume);
            this.player.loadAndPlay();
            this.setCompletionListener();
            break;
         default:
            this.playVoice((TimedVoice)this.voices.get(0));
            this.setCompletionListener();
      }
   }

   @Override
   public final Object doInBackground(Void[] params) {
      switch (this.mode) {
         case 0:
            Void[] voids = (Void[])params;
            this.playFirstVoice();
            return null;
         default:
            Void[] timedVoids = (Void[])params;
            this.playFirstVoice();
            return null;
      }
   }

   /**
    * Builds the SoundPlayer field by field so the TimedVoice's offset can be set as startOffsetMs;
    * a negative id is also looked up in SoundResolver.idToName and loaded through a
    * ResourceLoader.
    */
   public final void playVoice(TimedVoice timedVoice) {
      Context context = App.appContext;
      int voiceId = timedVoice.voiceId;
      float volume = this.volume;
      SoundPlayer soundPlayer = new SoundPlayer();
      soundPlayer.context = context;
      soundPlayer.resId = voiceId;
      soundPlayer.startOffsetMs = timedVoice.delayMillis;
      soundPlayer.volume = volume;
      int nextId = SoundResolver.nextId;
      // Negative ids refer to sounds loaded by name instead of a raw resource
      if (voiceId < 0) {
         String resourceName = (String)SoundResolver.idToName.get(voiceId);
         soundPlayer.resourceName = resourceName;
         soundPlayer.resourceLoader = new ResourceLoader(context);
      }

      // The player is replaced before playback so that setCompletionListener, which both callers
      // run next, attaches to this new player.
      this.player = soundPlayer;
      soundPlayer.loadAndPlay();
   }

   /**
    * Must run after player is set for the current entry; each call makes a new listener bound to
    * this task, with kind 0 for mode 0 and kind 1 for any other mode.
    */
   public final void setCompletionListener() {
      switch (this.mode) {
         case 0:
            this.player.completionListener = new VoiceCompletionListener(this, 0);
            break;
         default:
            this.player.completionListener = new VoiceCompletionListener(this, 1);
      }
   }
}
