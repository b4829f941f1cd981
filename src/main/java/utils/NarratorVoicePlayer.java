package utils;

import events.BackgroundSoundVolumeEvent;
import game.model.BackgroundType;
import game.model.Narrator;
import game.model.NarratorVoice;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public final class NarratorVoicePlayer {
   public BackgroundSoundController soundManager;
   public float backgroundVolume;

   /**
    * Delay in ms before the "and" voice in announceFinalResult: 700 for REZA, 500 for ZAHRA, 400
    * otherwise.
    */
   public static int getNarratorDelay(Narrator narrator) {
      switch(narrator) {
         case REZA:
            return 700;
         case ZAHRA:
            return 500;
         default:
            return 400;
      }
   }

   /**
    * Delay in ms before a spoken player number: 750 for REZA, 400 for others.
    */
   public static int getNumberDelay(Narrator narrator) {
      switch(narrator) {
         case REZA:
            return 750;
         default:
            return 400;
      }
   }

   /**
    * Effects use the one-argument task, so they always play at volume 1.0 whatever
    * backgroundVolume is.
    */
   public static void playClickEffect() {
      ArrayList voices = new ArrayList();
      voices.add(NarratorVoice.getVoice(NarratorVoice.CLICK_EFFECT));
      (new VoicePlaybackTask(voices)).execute(new Void[0]);
   }

   public static void playDroppingCoins() {
      ArrayList voices = new ArrayList();
      voices.add(NarratorVoice.getVoice(NarratorVoice.DROPPING_COINS));
      (new VoicePlaybackTask(voices)).execute(new Void[0]);
   }

   public static void playDroppingWater() {
      ArrayList voices = new ArrayList();
      voices.add(NarratorVoice.getVoice(NarratorVoice.DROPPING_WATER));
      (new VoicePlaybackTask(voices)).execute(new Void[0]);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void backgroundGameSoundPrgVolumeChanged(BackgroundSoundVolumeEvent event) {
      // A progress of 75 gives 0.75. Until the first event arrives the field stays 0.0.
      this.backgroundVolume = (event.progress) / 100.0F;
   }

   /**
    * soundManager must be assigned before this and the other sound calls, because this class never
    * sets it.
    */
   public final void playHorrorKickIn() {
      this.soundManager.playSound(BackgroundType.BACK_HORROR_KICK_IN_GAME);
   }

   public final void playHorror() {
      this.soundManager.playSound(BackgroundType.BACK_HORROR_IN_GAME);
   }

   /**
    * Single-id announcements use mode 0, and their volume follows backgroundVolume.
    */
   public final void announceLastWordAfterExit(Narrator narrator) {
      ArrayList voices = new ArrayList();
      voices.add(
         NarratorVoice.getVoiceByNarrator(
            NarratorVoice.DAMAGE_PLAYER_LAST_WORD_AFTER_EXIT_ON_DAY_STATE, narrator
         )
      );
      (new VoicePlaybackTask(voices, this.backgroundVolume, 0)).execute(new Void[0]);
   }

   public final void announceHonibalExit(Narrator narrator, boolean mafiaSide) {
      ArrayList voices = new ArrayList();
      voices.add(NarratorVoice.getVoiceByNarrator(mafiaSide
         ? NarratorVoice.HONIBAL_PLAYER_WILL_EXIT_WITH_MAFIA_SIDE_STATE
         : NarratorVoice.HONIBAL_PLAYER_WILL_EXIT_WITH_CITIZEN_SIDE_STATE, narrator));
      (new VoicePlaybackTask(voices, this.backgroundVolume, 0)).execute(new Void[0]);
   }

   /**
    * Uses mode 1 because the entries are TimedVoice. For REZA the six voices get delays of 0, 600,
    * 750, 700, 750 and 0 ms.
    */
   public final void announceFinalResult(int firstPlayer, int secondPlayer, Narrator narrator, boolean accepted) {
      ArrayList voices = new ArrayList();
      voices.add(
         new TimedVoice(
            NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_FINAL_RESULT_HIDDEN_COMMUNITY_STATE, narrator),
            0L
         )
      );
      voices.add(
         new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYERS_WITH_NUMBERS, narrator), 600L)
      );
      voices.add(
         new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(firstPlayer, narrator), (long)getNumberDelay(narrator))
      );
      voices.add(
         new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narrator), (long)getNarratorDelay(narrator))
      );
      voices.add(
         new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(secondPlayer, narrator), (long)getNumberDelay(narrator))
      );
      voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(accepted
         ? NarratorVoice.SHAHNAMEH_ACCEPTED_HIDDEN_COMMUNITY_STATE
         : NarratorVoice.SHAHNAMEH_REJECTED_HIDDEN_COMMUNITY_STATE, narrator), 0L));
      (new VoicePlaybackTask(voices, this.backgroundVolume, 1)).execute(new Void[0]);
   }

   /**
    * Three TimedVoice entries in mode 1: the number intro after 600 ms, the number after
    * getNumberDelay, then the exit voice with no delay.
    */
   public final void announceTripleExit(int player, Narrator narrator, boolean mafiaSide) {
      ArrayList voices = new ArrayList();
      voices.add(
         new TimedVoice(
            NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narrator), 600L
         )
      );
      voices.add(
         new TimedVoice(
            NarratorVoice.getNumberVoiceByNarrator(player, narrator), (long)getNumberDelay(narrator)
         )
      );
      voices.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(mafiaSide
         ? NarratorVoice.TRIPLE_PLAYER_WILL_EXIT_WITH_MAFIA_SIDE_STATE
         : NarratorVoice.TRIPLE_PLAYER_WILL_EXIT_WITH_CITIZEN_SIDE_STATE, narrator), 0L));
      (new VoicePlaybackTask(voices, this.backgroundVolume, 1)).execute(new Void[0]);
   }

   public final void announceYakuzaWorkEvent(Narrator narrator) {
      ArrayList voices = new ArrayList();
      voices.add(
         NarratorVoice.getVoiceByNarrator(NarratorVoice.YAKUZA_WORK_EVENT_HAPPENED_STATE_SOUND, narrator)
      );
      (new VoicePlaybackTask(voices, this.backgroundVolume, 0)).execute(new Void[0]);
   }

   public final void stopSounds() {
      this.soundManager.stopSound();
   }

   /** Same as stopSounds, for the callers that name it stop. */
   public final void stop() {
      stopSounds();
   }

   /** Same as stopSounds, for the callers that name it stopVoices. */
   public final void stopVoices() {
      stopSounds();
   }

   /** Pauses the background sound's stream, if one is playing (voice chat takes the audio). */
   public final void pause() {
      SoundPlayer player = this.soundManager.soundPlayer;
      if(player != null && player.streamId > 0) {
         player.pause(player.streamId);
      }
   }

   /** Resumes the stream that pause stopped. */
   public final void resume() {
      SoundPlayer player = this.soundManager.soundPlayer;
      if(player != null && player.streamId > 0) {
         player.resume(player.streamId);
      }
   }

   /** The button click, as playClickEffect. */
   public static void playButtonSound() {
      playClickEffect();
   }

   /** The click effect, for the callers that name it play. */
   public static void play() {
      playClickEffect();
   }

   /** The click effect, for the callers that name it buttonClicked. */
   public static void buttonClicked() {
      playClickEffect();
   }

   /** The click effect, for a changed choice (the chair picker). */
   public static void playChangeEffect() {
      playClickEffect();
   }

   /** The click effect, when a vote is shown on a seat. */
   public static void playVoteSound() {
      playClickEffect();
   }

   /** The coins effect, when the game's prize is set or cancelled. */
   public static void onPrizeChanged() {
      playDroppingCoins();
   }

   /** Resumes the background sound, as a game (re)starts. */
   public final void start() {
      resume();
   }

   /**
    * The hidden community's result on a Shahnameh fight (the name its callers use): the final result, the two
    * players' numbers and whether the fight was accepted, as announceFinalResult narrates it.
    */
   public final void playFightAnnouncement(int fighter, int opponent, Narrator narrator, boolean fight) {
      announceFinalResult(fighter, opponent, narrator, fight);
   }
}
