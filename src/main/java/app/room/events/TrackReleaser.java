package app.room.events;

import android.media.AudioTrack;

/**
 * Releases the warm-up track of AudioRouteController.warmUpTrack once its burst of silence has
 * played: waits the given number of 16 ms periods (at least long enough for the 64 ms burst), then
 * stops and releases the track, ignoring failures.
 */
public final class TrackReleaser implements Runnable {
    public final AudioTrack track;
    public final int periods;

    public TrackReleaser(AudioTrack track, int periods) {
        this.track = track;
        this.periods = periods;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(16L * periods);
        } catch (InterruptedException ignored) {
        }
        try {
            track.stop();
        } catch (Throwable ignored) {
        }
        try {
            track.release();
        } catch (Throwable ignored) {
        }
    }
}
