/*
 * Routes media3 player callbacks to one of two targets, chosen by mode. Mode 0 casts the target to
 * VideoPlayerHost and reacts only to playback ending. Any other mode casts it to
 * PlaybackController and manages that controller's retry state. For a controller, a rendered first
 * frame or a nonzero video size marks it busy, clears retryCount and state, and cancels the
 * pending retry task. A player error clears busy, raises retryCount to at least 1, and reposts the
 * retry task after 600 ms; all other Listener callbacks are empty.
 */
package app.ui;

import android.os.Handler;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Metadata;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Player;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Tracks;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.text.CueGroup;
import utils.AppUtils;
import utils.GlideImageLoader;
import utils.PlaybackController;
import utils.ViewTask;

// Player listener shared by a video host (mode 0) and a playback controller (other modes).
public final class PlayerEventListener implements Listener {
    /**
     * Set at construction and final. It decides which cast of target each callback performs.
     */
    public final int mode;
    /**
     * If the target's type does not match mode, the first callback that uses it throws
     * ClassCastException.
     */
    public final Object target;

    public PlayerEventListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int timelineChangeReason) {}

    @Override
    public final void onPlaybackStateChanged(int state) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // 4 is Player.STATE_ENDED, so the host only hears that playback finished.
                if (state == 4) {
                    ((VideoPlayerHost) target).onPlaybackFinished();
                }
                return;
            default:
                // 3 is Player.STATE_READY, so idle, buffering and ended states never reach the
                // controller.
                if (state == 3) {
                    ((PlaybackController) target).onPlayerReady();
                }
                return;
        }
    }

    @Override
    public final void onCues(CueGroup cues) {}

    @Override
    public final void onVideoSizeChanged(VideoSize error) {
        switch (mode) {
            case 0:
                break;
            default:
                // A width or height of 0, which media3 reports when the size is unknown, is
                // skipped.
                if (error.width > 0 && error.height > 0) {
                    PlaybackController controller = (PlaybackController) this.target;
                    // Only the first such event while not seeking resets the retry state; repeats
                    // wait until a failure clears busy.
                    if (!controller.busy) {
                        controller.busy = true;
                        controller.retryCount = 0;
                        controller.state = 0;
                        controller.handler.removeCallbacks(controller.retryTask);
                    }
                }
                break;
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onTracksChanged(Tracks tracks) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public final void onEvents(Player player, Player.Events events) {}

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public final void onRenderedFirstFrame() {
        switch (mode) {
            case 0:
                break;
            default:
                {
                    PlaybackController controller = (PlaybackController) this.target;
                    // Unlike the size callback, this resets the controller even if busy is already
                    // true.
                    controller.busy = true;
                    controller.retryCount = 0;
                    controller.state = 0;
                    controller.handler.removeCallbacks(controller.retryTask);
                    break;
                }
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.mode) {
            case 0:
                break;
            default:
                {
                    int code = error.errorCode;
                    error.getMessage();
                    GlideImageLoader imageLoader = AppUtils.imageLoader;
                    PlaybackController controller = (PlaybackController) this.target;
                    controller.busy = false;
                    // An error never lowers the count: 0 becomes 1, while a count of 3 stays 3.
                    controller.retryCount = Math.max(controller.retryCount, 1);
                    Handler retryHandler = controller.handler;
                    ViewTask retryRunnable = controller.retryTask;
                    // Removing before posting keeps only one pending retry. Two errors 200 ms
                    // apart leave a single run, 600 ms after the second error.
                    retryHandler.removeCallbacks(retryRunnable);
                    retryHandler.postDelayed(retryRunnable, 600L);
                    break;
                }
        }
    }

    /**
     * This is the deprecated list form of onCues and is empty, like the CueGroup overload.
     */
    @Override
    public final void onCues(List cues) {}

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public final void onMetadata(Metadata metadata) {}

    /**
     * This deprecated combined callback does nothing. State changes are handled in
     * onPlaybackStateChanged.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
}
