/*
 * A SoundPool that loads one sound and plays it once or in a loop. create sets the source.
 * loadAndPlay loads a positive raw resource id through SoundPool.load. It hands negative ids, and
 * paths with no matching raw resource, to ResourceLoader with a SettingsStore wrapping this
 * player. When a load completes, SoundLoadListener sets loaded and calls playIfLoaded.
 * playIfLoaded starts the stream and, for a one-shot sound, schedules playTask on the main looper
 * after durationMs. The loaded and started flags stop a second call from playing the sound twice.
 */
package utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;


import loader.ResourceLoader;

import app.background.TaskRunnable;

import app.messaging.SettingsStore;

public final class SoundPlayer extends SoundPool {
   public int resId;
   public String resourceName;
   public String resourcePath;
   public Context context;
   public boolean started;
   public boolean loaded;
   public boolean looping;
   public long durationMs;
   public long startOffsetMs;
   public float volume;
   public Handler handler;
   public MediaPlayer.OnCompletionListener completionListener;
   public final TaskRunnable playTask;
   public int soundId;
   public int streamId;
   public ResourceLoader resourceLoader;

   public SoundPlayer() {
      // Allows up to 10 simultaneous streams.
      super(10, 3, 0);
      this.resId = 0;
      this.resourcePath = "";
      this.startOffsetMs = 0L;
      this.started = false;
      this.loaded = false;
      this.looping = false;
      this.volume = 1.0F;
      this.playTask = new TaskRunnable(this, 29);
   }

   public static SoundPlayer create(Context context, int resId, boolean looping, float volume) {
      SoundPlayer player = new SoundPlayer();
      player.looping = looping;
      player.volume = volume;
      player.context = context;
      player.resId = resId;
      // Negative ids are looked up by name in SoundResolver.idToName; a null or empty name makes
      // loadAndPlay do nothing.
      if(resId < 0) {
         player.resourceName = (String)SoundResolver.idToName.get(resId);
         player.resourceLoader = new ResourceLoader(context);
      }

      return player;
   }

   // Length of the sound minus the start offset, or 0 when it cannot be read.
   public final long computeDuration() {
      // A negative offset counts as 0, so the result never exceeds the full length.
      long offset = Math.max(0L, this.startOffsetMs);
      MediaPlayer player = null;
      try {
         // A non-empty path wins over resId: content URIs and unknown schemes go through the
         // Context overload, file URIs use their path, and a bare absolute path is used directly.
         if(this.resourcePath != null && !this.resourcePath.isEmpty()) {
            Uri uri = Uri.parse(this.resourcePath);
            String scheme = uri.getScheme();
            player = new MediaPlayer();
            if("content".equalsIgnoreCase(scheme)) {
               player.setDataSource(this.context, uri);
            } else if("file".equalsIgnoreCase(scheme)) {
               player.setDataSource(uri.getPath());
            } else if(scheme == null && this.resourcePath.startsWith("/")) {
               player.setDataSource(this.resourcePath);
            } else {
               try {
                  player.setDataSource(this.context, uri);
               } catch (Exception e) {
                  return 0L;
               }
            }

            player.prepare();
            // A 5000 ms clip with a 1200 ms offset gives 3800; an offset longer than the clip
            // gives 0.
            return Math.max(0L, player.getDuration() - offset);
         }

         // MediaPlayer.create returns an already prepared player, or null when the resource cannot
         // be opened.
         player = MediaPlayer.create(this.context, this.resId);
         if(player == null) {
            return 0L;
         }

         return Math.max(0L, player.getDuration() - offset);
      } catch (Exception e) {
         return 0L;
      } finally {
         // Releases whichever MediaPlayer was made, including after the early returns.
         if(player != null) {
            try {
               player.release();
            } catch (Throwable ignored) {
               ;
            }
         }

      }
   }

   public final void loadAndPlay() {
      if(!this.loaded) {
         // Duration is measured only for one-shot sounds, because only they schedule playTask.
         if(this.resId != 0 && this.resId >= 0) {
            if(!this.looping) {
               this.durationMs = this.computeDuration();
            }

            this.soundId = this.load(this.context, this.resId, 1);
            this.setOnLoadCompleteListener(new SoundLoadListener(this));
         } else {
            if(this.resId < 0) {
               if(this.resourceName != null && !this.resourceName.isEmpty()) {
                  if(this.resourceLoader == null) {
                     this.resourceLoader = new ResourceLoader(this.context);
                  }

                  this.resourceLoader.loadSound(this.resourceName, new SettingsStore(this));
               }
            } else if(this.resourcePath != null && !this.resourcePath.isEmpty()) {
               if(this.resourceLoader == null) {
                  this.resourceLoader = new ResourceLoader(this.context);
               }

               // The path is tried as a raw resource name in this app's package; 0 means no such
               // resource.
               int identifier = this.context.getResources().getIdentifier(this.resourcePath, "raw", this.context.getPackageName());
               if(identifier != 0) {
                  this.resId = identifier;
                  if(!this.looping) {
                     String path = this.resourcePath;
                     // Clearing resourcePath for the call makes computeDuration measure the raw
                     // resource just found instead of parsing the name as a URI; the path is
                     // restored afterwards.
                     this.resourcePath = "";
                     this.durationMs = this.computeDuration();
                     this.resourcePath = path;
                  }

                  this.soundId = this.load(this.context, this.resId, 1);
                  this.setOnLoadCompleteListener(new SoundLoadListener(this));
               } else {
                  this.resourceLoader.loadSound(this.resourcePath, new SettingsStore(this));
               }
            }
         }
      } else {
         // Already loaded: plays only if it has not started yet.
         this.playIfLoaded();
      }

   }

   public final void playIfLoaded() {
      if(this.loaded && !this.started) {
         // A loop of -1 repeats forever and 0 plays once, at priority 1 and normal rate.
         this.streamId = this.play(this.soundId, this.volume, this.volume, 1, this.looping?-1:0, 1.0F);
         System.currentTimeMillis();
         long delay = Math.max(0L, this.durationMs);
         if(!this.looping) {
            this.handler = new Handler(Looper.getMainLooper());
            // When the length is unknown and durationMs is 0, playTask is posted at once instead
            // of after the clip.
            if(delay == 0L) {
               this.handler.post(this.playTask);
            } else {
               this.handler.postDelayed(this.playTask, delay);
            }
         }

         // Set after play so that a later listener or loadAndPlay call cannot start a second
         // stream.
         this.started = true;
      }

   }

   /** The button click effect (the narrator's click clip). */
   public static void playClickSound() {
      NarratorVoicePlayer.playClickEffect();
   }
}
