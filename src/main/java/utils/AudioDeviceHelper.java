package utils;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/*
 * Selects the audio device used for communication.
 */
public abstract class AudioDeviceHelper {


    /**
     * setCommunicationDevice exists only from API 31, which callers must check.
     */
    public static void applyCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        audioManager.setCommunicationDevice(device);
    }


}
