/*
 * Owns an ExoPlayer bound to a PlayerView and drives a recovery cycle. retryTask, a ViewTask with
 * id 0, is posted on the main-thread handler 1200 ms apart and steps through states 0, 1 and 2. It
 * rebuilds the player from mediaItems and repeatMode at most twice, counted by retryCount, and the
 * cycle ends once busy is true. createPlayer needs playerView to be set first, and release cancels
 * the pending task and resets all of this state.
 */
package utils;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.ui.PlayerEventListener;

import java.util.ArrayList;

public final class PlaybackController {
    public ExoPlayer player;
    public boolean busy = false;
    public int state = 0;
    public int retryCount = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList mediaItems = new ArrayList<>();

    public PlayerView playerView;
    public int repeatMode = 2;
    public final ViewTask retryTask = new ViewTask(this, 0);

    public final void attachListener() {
        ExoPlayer player = this.player;
        if (player == null) return;
        PlayerEventListener listener = new PlayerEventListener(this, 1);
        player.addListener(listener);
    }

    public final void createPlayer() {
        // playerView must already be set, because its context builds the player.
        this.player = new ExoPlayer.Builder(this.playerView.getContext()).build();
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        attachVideoSurface();
    }

    public final void attachVideoSurface() {
        try {
            View s = this.playerView.getVideoSurfaceView();
            if (s instanceof SurfaceView)
                this.player.setVideoSurfaceView((SurfaceView) s);
            else if (s instanceof TextureView)
                this.player.setVideoTextureView((TextureView) s);
        } catch (Throwable ignored) {
        }
    }

    public final void scheduleRetry() {
        // Removing first keeps at most one retry pending, so repeated calls restart the 1200 ms
        // delay instead of stacking runs.
        this.handler.removeCallbacks(this.retryTask);
        this.handler.postDelayed(this.retryTask, 1200L);
    }

    /**
     * Called when the player reports it is ready. While no picture has shown (busy is false) the
     * retry cycle is kept going from here; once busy, readiness changes nothing.
     */
    public final void onPlayerReady() {
        if (this.busy) return;
        scheduleRetry();
    }

    public final void release() {
        // Cancelled first so that a queued retry cannot run in the middle of teardown.
        this.handler.removeCallbacks(this.retryTask);
        this.busy = false;
        this.state = 0;
        this.retryCount = 0;
        if (this.player != null) {
            try {
                this.player.stop();
            } catch (Throwable ignored) {
            }
            this.player.release();
            this.player = null;
        }
        if (this.playerView != null) {
            this.playerView.setPlayer(null);
            this.playerView = null;
        }
        this.mediaItems.clear();
    }
}
