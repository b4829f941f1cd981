/*
 * Runs one audio job against a shared AudioRouteController, chosen by taskId. Id 0 only forgets
 * the route and the focus flag. Id 1 also stops the voice track, resets the audio mode and
 * releases the communication device or SCO. Id 2 stops the track and resets the mode but keeps the
 * route and SCO state. Any other id writes a fixed low-level noise buffer to the voice track for
 * as long as trackActive stays true.
 */
package utils;

import android.media.AudioTrack;
import android.os.Build;

import java.util.Random;

public final class AudioTask implements Runnable {
    public final int taskId;
    public final AudioRouteController controller;

    public AudioTask(AudioRouteController controller, int taskId) {
        this.taskId = taskId;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                this.controller.route = null;
                this.controller.focusHeld = false;
                break;
            case 1:
                this.controller.stopVoiceTrack();
                // Mode 0 is set only when routeCode is non-zero, and routeCode is zeroed at the
                // same time.
                if (this.controller.routeCode != 0) {
                    this.controller.routeCode = 0;
                    this.controller.audioManager.setMode(0);
                }
                try {
                    // From API 31 on, the communication device is cleared directly. On earlier
                    // versions, SCO is stopped only if this controller started it or the manager
                    // reports it on.
                    if (Build.VERSION.SDK_INT >= 31) {
                        this.controller.audioManager.clearCommunicationDevice();
                    } else if (this.controller.scoStarted || this.controller.audioManager.isBluetoothScoOn()) {
                        this.controller.audioManager.stopBluetoothSco();
                        this.controller.audioManager.setBluetoothScoOn(false);
                        this.controller.scoStarted = false;
                    }
                } catch (Throwable ignored) {
                }
                this.controller.route = null;
                this.controller.focusHeld = false;
                break;
            case 2:
                this.controller.stopVoiceTrack();
                if (this.controller.routeCode != 0) {
                    this.controller.routeCode = 0;
                    this.controller.audioManager.setMode(0);
                }
                break;
            default:
                // Low-level noise written to the voice track while it is active
                int n = 320;
                int length = Math.max(1, n);
                short[] buf = new short[length];
                // The fixed seed makes every run produce the same buffer. Each step moves v 4% of
                // the way toward a uniform value in [-1, 1], so v stays in that range. Since the
                // amplitude is 32768 × 10^-3.25 ≈ 18.4, samples stay within about ±18.
                Random rnd = new Random(1234L);
                double amp = 32768.0 * Math.pow(10.0, -3.25);
                double v = 0.0;
                for (int i = 0; i < length; ++i) {
                    double w = rnd.nextDouble();
                    v += (w * 2.0 - 1.0 - v) * 0.04;
                    long s = Math.round(v * amp);
                    buf[i] = (short) Math.max(Math.min(s, 32767L), -32768L);
                }
                try {
                    // Writes the buffer while the play state is 3, and otherwise sleeps 40 ms and
                    // checks again. The loop ends when trackActive clears, the track becomes null,
                    // or anything throws.
                    while (this.controller.trackActive) {
                        AudioTrack t = this.controller.voiceTrack;
                        if (t == null) break;
                        if (t.getPlayState() == 3)
                            this.controller.voiceTrack.write(buf, 0, length, 0);
                        else
                            try {
                                Thread.sleep(40L);
                            } catch (InterruptedException ignored) {
                            }
                    }
                } catch (Throwable ignored) {
                }
        }
    }
}
