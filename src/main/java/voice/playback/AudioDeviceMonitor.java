/*
 * Re-derives the system audio mode for the shared route controller whenever an audio device is
 * added or removed, which DeviceChangeCallback reports by calling updateAudioMode. That method
 * posts an AudioRouteEvent (the event type AudioMixer's handler takes) and then picks
 * MODE_IN_COMMUNICATION or MODE_NORMAL. The controller's routeCode field caches the last mode set,
 * so setMode runs only when the mode changes.
 */
package voice.playback;

import android.content.Context;
import android.media.AudioManager;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.AudioRoute;
import utils.AudioRouteController;

import events.AudioRouteEvent;

public final class AudioDeviceMonitor
{

    public final AudioRouteController session;
    public final AudioManager                      manager = (AudioManager) App.appContext.getSystemService(Context.AUDIO_SERVICE);
    public final DeviceChangeCallback              callback = new DeviceChangeCallback(this);

    public AudioDeviceMonitor(AudioRouteController sess)
    {
        session = sess;
    }

    public void updateAudioMode()
    {
        // Read before any mode change so that the route field can be written back to this value at
        // the end, after setMode and updateSpeakerphone have run.
        AudioRoute prev   = session.currentRoute();

        AppUtils.postEvent(new AudioRouteEvent());
        if (session.hasBluetoothA2dp())
        {
            try
            {
                AudioRouteController.warmUpTrack();
            }
            catch (Throwable ignored)
            {
            }
        }
        // Call sound mode forces communication mode whatever the route; otherwise only an external
        // route gets it, and the built-in route goes back to MODE_NORMAL.
        if (App.instance.appComponent.getSettings().useCallSoundMode)
        {
            if (session.routeCode != AudioManager.MODE_IN_COMMUNICATION)
            {
                session.routeCode = AudioManager.MODE_IN_COMMUNICATION;
                session.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        }
        else
        {
            if (session.isExternalRoute())
            {
                if (session.routeCode != AudioManager.MODE_IN_COMMUNICATION)
                {
                    session.routeCode = AudioManager.MODE_IN_COMMUNICATION;
                    session.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
            }
            else
            {
                if (session.routeCode != AudioManager.MODE_NORMAL)
                {
                    session.routeCode = AudioManager.MODE_NORMAL;
                    session.audioManager.setMode(AudioManager.MODE_NORMAL);
                }
            }
        }
        session.updateSpeakerphone();
        session.route = prev;
    }
}
