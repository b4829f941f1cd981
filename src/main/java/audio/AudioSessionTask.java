package audio;

import android.media.AudioManager;

import app.tasks.ActionBindingCallback;

import utils.AudioRoute;
import utils.AudioRouteController;
import utils.Callback;

/**
 * Runs on the audio route handler when a recording session starts: switches the device to
 * communication mode, routes output to the headset or the speaker, then records the route and
 * binds the keep-alive track to the recorder's audio session (ActionBindingCallback), which runs
 * the callback last.
 */
public final class AudioSessionTask implements Runnable {
    public final AudioRouteController controller;
    public final int sessionId;
    public final Callback callback;
    public final int code;

    public AudioSessionTask(AudioRouteController controller, int sessionId, Callback callback, int code) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        AudioRouteController controller = this.controller;
        AudioRoute route = controller.currentRoute();
        if (controller.routeCode != AudioManager.MODE_IN_COMMUNICATION) {
            controller.routeCode = AudioManager.MODE_IN_COMMUNICATION;
            controller.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        controller.updateSpeakerphone();
        new ActionBindingCallback(controller, route, sessionId, callback).onFinished();
    }
}
