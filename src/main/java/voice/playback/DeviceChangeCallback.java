/*
 * Forwards each audio device addition or removal to the owning monitor's updateAudioMode, which
 * recomputes the audio mode; the device arrays themselves are ignored.
 */
package voice.playback;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class DeviceChangeCallback extends AudioDeviceCallback
{

    public final AudioDeviceMonitor owner;

    public DeviceChangeCallback(AudioDeviceMonitor owner)
    {
        this.owner = owner;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] deviceInfo)
    {
        owner.updateAudioMode();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] deviceInfo)
    {
        owner.updateAudioMode();
    }
}
