/*
 * Chooses where call audio goes and keeps a voice path running. currentRoute checks input devices
 * first, then the legacy AudioManager flags, to classify the route; updateSpeakerphone and
 * isExternalRoute both act on that result. startVoiceTrack and stopVoiceTrack manage a quiet
 * voice-communication AudioTrack and a keep-alive thread running AudioTask, and they share
 * voiceTrack, audioSessionId, trackActive and keepAliveThread. When the session changes,
 * startVoiceTrack calls stopVoiceTrack itself. Audio focus is requested at construction when the
 * external recorder setting is on, and after that it follows ExtInputRecorderEvent.
 */
package utils;

import app.data.SettingsPresenter;
import app.room.events.TrackReleaser;
import events.ExtInputRecorderEvent;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import org.greenrobot.eventbus.ThreadMode;

import studio.raltevio.mafiakiller.App;

/**
 * Picks the audio route (Bluetooth SCO, wired headset or speaker), handles
 * audio focus and keeps a near-silent voice-communication track playing.
 */
public final class AudioRouteController {

    public volatile AudioRoute route = null;
    public volatile int routeCode = -2;

    public final AppUtils                router;
    public final AudioManager          audioManager;
    public final AudioFocusListener     focusListener;

    public AudioTrack   voiceTrack;
    public int          audioSessionId   = 0;
    public volatile boolean trackActive  = false;
    public volatile boolean scoStarted   = false;

    public final Handler handler;
    public volatile boolean focusHeld = false;

    public AudioRouteController(SettingsPresenter data, AppUtils appUtils) {
        // The handler runs on its own thread at audio priority, so work posted to it does not
        // block the caller; cancelAll empties its queue.
        HandlerThread handlerThread = new HandlerThread("AudioRouteCtl", android.os.Process.THREAD_PRIORITY_AUDIO);
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());

        focusListener =
                new AudioFocusListener(this);

        this.router = appUtils;
        AppUtils.registerSubscriber(this);

        audioManager =
                (AudioManager) App.appContext.getSystemService(Context.AUDIO_SERVICE);

        // Focus is requested here only when the setting is on; later changes to the setting arrive
        // through useExtInpRecorderChanged.
        if (data.getSettings().useExternalRecorder && audioManager != null) {
            audioManager.requestAudioFocus(focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }


    private static final int KEEP_ALIVE_SR  = 16000;
    private static final int KEEP_ALIVE_CFG = AudioFormat.CHANNEL_OUT_MONO;
    private static final int KEEP_ALIVE_FMT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Lower bound for the streaming buffer in bytes: 640 bytes is 320 mono 16-bit samples, which
     * is 20 ms at 16000 Hz.
     */
    private static final int KEEP_ALIVE_BUF = 640;

    /**
     * Null before the first start and after stopVoiceTrack; startVoiceTrack assigns it.
     */
    public Thread keepAliveThread;

    /** Plays a short burst of silence on a static voice-communication track. */
    public static void warmUpTrack() {
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        AudioFormat fmt = new AudioFormat.Builder()
                .setSampleRate(KEEP_ALIVE_SR)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                .setEncoding(KEEP_ALIVE_FMT)
                .build();
        // Half the stereo minimum buffer, but never below 2048. The track gets buf * 4 bytes,
        // while buf shorts (buf * 2 bytes) of silence are written into it.
        int buf = Math.max(2048, AudioTrack.getMinBufferSize(
                KEEP_ALIVE_SR, AudioFormat.CHANNEL_OUT_STEREO, KEEP_ALIVE_FMT) / 2);
        AudioTrack track = new AudioTrack(
                attrs, fmt, buf * 4,
                AudioTrack.MODE_STATIC,
                AudioManager.AUDIO_SESSION_ID_GENERATE);
        short[] silence = new short[buf];
        track.write(silence, 0, silence.length, AudioTrack.WRITE_BLOCKING);
        // Playback errors are swallowed, and the track is then handed to a TrackReleaser on a new
        // thread, so this method keeps no reference to it.
        try { track.play(); } catch (Throwable ignored) {}
        new Thread(new TrackReleaser(track, 5)).start();    }

    /**
     * Returns the active route: Bluetooth SCO, wired headset or the built-in device.
     */
    public AudioRoute currentRoute() {
        AudioManager am = audioManager;
        // Input devices first: a Bluetooth SCO or wired headset microphone
        // decides the route.
        try {
            // The first matching source wins, so if both an SCO and a wired microphone are listed,
            // the order from getDevices decides. A null audioManager throws here, is caught like
            // any other failure, and ends at BUILTIN.
            AudioDeviceInfo[] devs = am.getDevices(AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo d : devs) {
                if (!d.isSource()) continue;
                int t = d.getType();
                if (t == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return AudioRoute.BT_SCO;
                }
                if (t == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                    return AudioRoute.WIRED_HEADSET;
                }
            }
        } catch (Throwable ignored) {}
        // Fallback to legacy flags if enumeration yields nothing.
        try {
            // Reached when no typed input matched or the enumeration threw; the legacy flags are
            // checked in the same order, SCO before wired.
            if (am.isBluetoothScoOn()) {
                return AudioRoute.BT_SCO;
            }
            if (am.isWiredHeadsetOn()) {
                return AudioRoute.WIRED_HEADSET;
            }
        } catch (Throwable ignored) {}
        return AudioRoute.BUILTIN;
    }

    /** Starts a near-silent keep-alive track bound to the given session ID. */
    public void startVoiceTrack(int sessionId) {
        // Non-positive IDs are ignored and leave any current track and thread untouched.
        if (sessionId <= 0) return;
        if (voiceTrack != null) {
            if (voiceTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                // A track left stopped by stopVoiceTrack is restarted here when the session
                // matches, because stopVoiceTrack stops the track but does not release it.
                if (audioSessionId == sessionId) {
                    // Already bound to the correct session → reuse.
                    try { voiceTrack.play(); } catch (Throwable ignored) {}
                    trackActive = true;
                    // A thread is started only when none is recorded, so repeated calls with the
                    // same session do not pile up keep-alive threads.
                    if (keepAliveThread == null) {
                        keepAliveThread = new Thread(
                                new AudioTask(this, 3), "KeepAlive-VoiceComm");
                        keepAliveThread.start();
                    }
                    return;
                }
                // Different session: release and recreate.
                stopVoiceTrack();
                try { voiceTrack.release(); } catch (Throwable ignored) {}
                voiceTrack = null;
            }
        }
        // Recorded before the track is built. If construction fails below, voiceTrack is null and
        // the next call rebuilds the track whatever this value is.
        audioSessionId = sessionId;

        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        AudioFormat fmt = new AudioFormat.Builder()
                .setSampleRate(KEEP_ALIVE_SR)
                .setChannelMask(KEEP_ALIVE_CFG)
                .setEncoding(KEEP_ALIVE_FMT)
                .build();

        // getMinBufferSize returns a negative error code on failure, which Math.max turns into
        // 640. Otherwise the larger value is used; for example, a minimum of 1280 gives 1280.
        int buf = Math.max(KEEP_ALIVE_BUF,
                AudioTrack.getMinBufferSize(KEEP_ALIVE_SR, KEEP_ALIVE_CFG, KEEP_ALIVE_FMT));

        voiceTrack = new AudioTrack(attrs, fmt, buf,
                AudioTrack.MODE_STREAM, sessionId);

        // A track whose setup failed reports an uninitialized state instead of throwing. It is
        // released, and the method returns with trackActive unchanged and no thread started.
        if (voiceTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            try { voiceTrack.release(); } catch (Throwable ignored) {}
            voiceTrack = null;
            return;
        }

        // Scales output to 0.4% of full level. If setVolume throws, playback still starts at the
        // track's default level.
        try { voiceTrack.setVolume(0.004f); } catch (Throwable ignored) {}
        voiceTrack.play();
        trackActive = true;
        // A new keep-alive thread starts on this fresh-track path. The reuse path above keeps an
        // existing thread, or starts one when none is running.
        keepAliveThread = new Thread(
                new AudioTask(this, 3), "KeepAlive-VoiceComm");
        keepAliveThread.start();
    }

    /**
     * Routes output to the connected headset, or to the speaker when no
     * headset or A2DP device is connected.
     */
    public void updateSpeakerphone() {
        AudioManager am = audioManager;
        AudioRoute r = currentRoute();

        switch (r) {
            case BT_SCO:
                am.setSpeakerphoneOn(false);
                try {
                    // From API 31 on, SCO is selected through the communication-device API. Older
                    // levels start SCO directly and skip this when the legacy flag already shows
                    // SCO on.
                    if (Build.VERSION.SDK_INT >= 31) {
                        try {
                            AudioDeviceInfo cur = am.getCommunicationDevice();
                            if (cur == null || cur.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                                // Every available SCO device is passed to
                                // AudioDeviceHelper.applyCommunicationDevice, since the loop has
                                // no break after the first.
                                for (AudioDeviceInfo d : am.getAvailableCommunicationDevices()) {
                                    if (d.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                                        AudioDeviceHelper.applyCommunicationDevice(am, d);
                                    }
                                }
                            }
                        } catch (Throwable ignored) {}
                    } else if (!am.isBluetoothScoOn()) {
                        am.startBluetoothSco();
                        am.setBluetoothScoOn(true);
                    }
                    // Set even when the API 31 branch swallowed an error, because that inner catch
                    // keeps control inside this try. Only a throw from startBluetoothSco or
                    // setBluetoothScoOn skips it.
                    scoStarted = true;
                } catch (Throwable t) {
                }
                break;

            case WIRED_HEADSET:
                am.setSpeakerphoneOn(false);
                break;

            default:
                // BUILTIN comes from the input devices only, so outputs are checked here:
                // headphones without a microphone, or an A2DP device, keep the speaker off. For
                // example, A2DP connected with no wired device gives useSpeaker false.
                boolean hasWiredHeadset = hasWiredHeadset();
                boolean hasA2dp = hasBluetoothA2dp();
                boolean useSpeaker = !hasWiredHeadset && !hasA2dp;
                am.setSpeakerphoneOn(useSpeaker);
                break;
        }
    }

    /** True if a Bluetooth A2DP output is connected. */
    public boolean hasBluetoothA2dp() {
        AudioManager am = audioManager;
        for (AudioDeviceInfo d : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (d.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) return true;
        }
        // Used when no A2DP output is listed; an exception from the legacy query falls through to
        // false.
        try { return am.isBluetoothA2dpOn(); } catch (Throwable ignored) {}
        return false;
    }

    /** True if a wired headset or headphones is currently connected. */
    public boolean hasWiredHeadset() {
        AudioManager am = audioManager;
        for (AudioDeviceInfo d : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int t = d.getType();
            if (t == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) return true;
        }
        try { return am.isWiredHeadsetOn(); } catch (Throwable ignored) {}
        return false;
    }

    /** Drops every task still queued on handler (the room calls it as it closes). */
    public void cancelAll() {
        // A null token matches every callback and message, so all pending work on handler is
        // dropped; a task that is already running is not stopped.
        handler.removeCallbacksAndMessages(null);
    }

    /** True if audio is routed through an external device (BT headset or wired headset). */
    public boolean isExternalRoute() {
        AudioRoute current = currentRoute();
        if (current == null) return false;
        switch (current) {
            case BT_SCO:
            case WIRED_HEADSET:
                return true;
            default:
                return false;
        }
    }

    /** Stops the keep-alive thread and the keep-alive track. */
    public void stopVoiceTrack() {
        // Cleared before the interrupt, so a reader of trackActive on another thread sees false by
        // the time the interrupt arrives.
        trackActive = false;
        if (keepAliveThread != null) {
            try { keepAliveThread.interrupt(); } catch (Throwable ignored) {}
            // Waits at most 120 ms; the reference is dropped even if the thread is still alive
            // after that.
            try { keepAliveThread.join(120); } catch (Throwable ignored) {}
            keepAliveThread = null;
        }
        // The track is stopped but not released, and voiceTrack keeps it, so startVoiceTrack can
        // restart it for the same session.
        if (voiceTrack != null) {
            try { voiceTrack.stop(); } catch (Throwable ignored) {}
        }
    }

    /**
     * Delivered on the main thread. A null event is ignored; otherwise focus is requested or
     * abandoned with the same listener the constructor uses.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void useExtInpRecorderChanged(ExtInputRecorderEvent event) {
        if (event != null) {
            if (event.enabled) {
                if (audioManager  != null)
                    audioManager.requestAudioFocus(focusListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN);
            } else {
                if (audioManager  != null)
                    audioManager.abandonAudioFocus(focusListener);
            }
        }
    }

}
