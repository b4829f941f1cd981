package utils;

/**
 * Short interface sounds that screens play without holding a player: the click is the narrator's
 * click effect.
 */
public final class SoundEffects {
    private SoundEffects() {
    }

    public static void playClick() {
        NarratorVoicePlayer.playClickEffect();
    }
}
