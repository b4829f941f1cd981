package app.ui;

import android.os.Handler;

import java.util.List;

import app.media.AudioSettings;
import app.media.EventBatch;
import app.media.MediaDetails;
import app.media.MediaEntry;
import app.media.MediaTimeline;
import app.media.PlaybackParams;
import app.media.PlaybackPosition;
import app.media.PlayerEventSet;
import app.media.PlayerListener;
import app.media.PlaylistDetails;
import app.media.VideoDimensions;
import app.media.VideoFormatInfo;
import app.media.exo.PlaybackFailure;
import app.media.text.SubtitleCues;
import utils.AppUtils;
import utils.GlideImageLoader;
import utils.PlaybackController;
import utils.ViewTask;

// Player listener shared by a video host (mode 0) and a playback controller (other modes).
public final class PlayerEventListener implements PlayerListener {
    public final int mode;
    public final Object target;

    public PlayerEventListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPlayWhenReadyChanged(int timelineChangeReason, boolean playWhenReady) {}

    /**
     * Mode 0 acts only on state 4 and other modes only on state 3; every other state is ignored.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                if (state == 4) {
                    ((VideoPlayerHost) target).onPlaybackFinished();
                }
                return;
            default:
                if (state == 3) {
                    ((PlaybackController) target).onPlayerReady();
                }
                return;
        }
    }

    @Override
    public final void onCues(SubtitleCues cues) {}

    @Override
    public final void onPlayerError(VideoDimensions error) {
        switch (mode) {
            case 0:
                break;
            default:
                // An event whose width or height is zero or negative changes nothing.
                if (error.width > 0 && error.height > 0) {
                    PlaybackController controller = (PlaybackController) this.target;
                    // Only the first such event while not seeking resets the retry state; repeats
                    // wait until a failure clears isSeeking.
                    if (!controller.isSeeking) {
                        controller.isSeeking = true;
                        controller.retryCount = 0;
                        controller.backoffStep = 0;
                        controller.retryHandler.removeCallbacks(controller.retryRunnable);
                    }
                }
                break;
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public final void onWindowIndexChanged(int windowIndex, int reason) {}

    @Override
    public final void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {}

    @Override
    public final void onPlaybackSuppressionChanged(int playbackSuppressionReason, boolean suppressed) {}

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParams playbackParameters) {}

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Override
    public final void onVideoFormatChanged(VideoFormatInfo videoSize) {}

    @Override
    public final void onPlayerStateChanged(int state) {}

    @Override
    public final void onAudioAttributesChanged(AudioSettings audioAttributes) {}

    @Override
    public final void onMediaMetadataChanged(MediaDetails mediaMetadata) {}

    @Override
    public final void onTrackTypeChanged(int trackType) {}

    @Override
    public final void onPlaybackFailure(PlaybackFailure error) {}

    @Override
    public final void onMediaItemChanged(MediaEntry mediaItem) {}

    @Override
    public final void onEvents(PlayerEventSet events) {}

    @Override
    public final void onTimelineChanged(MediaTimeline reason, int playRepeatCount) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    /**
     * Same reset as a valid size event, but applied even when already seeking.
     */
    @Override
    public final void onSeekStarted() {
        switch (mode) {
            case 0:
                break;
            default:
                {
                    PlaybackController controller = (PlaybackController) this.target;
                    controller.isSeeking = true;
                    controller.retryCount = 0;
                    controller.backoffStep = 0;
                    // Any retry still pending from an earlier failure is cancelled.
                    controller.retryHandler.removeCallbacks(controller.retryRunnable);
                    break;
                }
        }
    }

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onPlayingChanged(boolean playing) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackFailure error) {
        switch (this.mode) {
            // Mode 0 ignores failures, and no retry is scheduled for it.
            case 0:
                break;
            default:
                {
                    int code = error.errorCode;
                    error.getMessage();
                    GlideImageLoader imageLoader = AppUtils.imageLoader;
                    PlaybackController controller = (PlaybackController) this.target;
                    // A failure ends seeking and schedules a retry.
                    controller.isSeeking = false;
                    // retryCount is at least 1 after a failure, so 0 becomes 1 and 3 stays 3.
                    controller.retryCount = Math.max(controller.retryCount, 1);
                    Handler retryHandler = controller.retryHandler;
                    ViewTask retryRunnable = controller.retryRunnable;
                    // Removing first keeps at most one retry pending, so repeated failures push it
                    // to 600 ms after the latest one.
                    retryHandler.removeCallbacks(retryRunnable);
                    retryHandler.postDelayed(retryRunnable, 600L);
                    break;
                }
        }
    }

    @Override
    public final void onCueListChanged(List cues) {}

    @Override
    public final void onPlaylistMetadataChanged(PlaylistDetails mediaMetadata) {}

    @Override
    public final void onEventBatch(EventBatch events) {}

    @Override
    public final void onShuffleOrderChanged(int windowIndex, boolean shuffleOrder) {}
}
