/*
 * Keeps audio focus for an AudioRouteController. On every focus change, whatever its value, it
 * requests focus again through the owner's audio manager and focusListener, unless that manager is
 * null.
 */
package utils;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioRouteController owner;

    public AudioFocusListener(AudioRouteController audioRouteController) {
        this.owner = audioRouteController;
    }



    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioManager audioManager = this.owner.audioManager;
        if (audioManager != null)
            audioManager.requestAudioFocus(this.owner.focusListener, 3, 1);
    }
}
