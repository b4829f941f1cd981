/*
 * Either performs one step of PlaybackController's recovery cycle or, for any other id, runs a
 * pass over a data binding. Each recovery step reads and advances the controller's state and
 * reschedules itself through scheduleRetry. It stops when retries are exhausted, when the
 * controller is busy, or when its player or view is null.
 */
package utils;

import java.lang.ref.Reference;

/**
 * taskId 0 drives the PlaybackController retry cycle. Any other id treats target as
 * androidx.databinding.ViewDataBinding.
 */
public final class ViewTask implements Runnable {
    public final int taskId;
    public final Object target;

    public ViewTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                PlaybackController controller = (PlaybackController) this.target;
                androidx.media3.exoplayer.ExoPlayer player = controller.player;
                // Breaking here ends the cycle, since nothing is rescheduled.
                if (player == null || controller.playerView == null) break;
                if (controller.busy) break;
                int step = controller.state;
                if (step != 0) {
                    // Step 1 prepares again and seeks to the current position, clamped to at least
                    // 0, in the current item, then moves to step 2.
                    if (step == 1) {
                        long pos = Math.max(0, player.getCurrentPosition());
                        controller.player.prepare();
                        controller.player.seekTo(controller.player.getCurrentMediaItemIndex(), pos);
                        controller.player.setPlayWhenReady(true);
                        controller.player.setPlayWhenReady(true);
                        controller.state = 2;
                        controller.scheduleRetry();
                    } else if (controller.retryCount < 2) {
                        if (player != null) {
                            try {
                                player.stop();
                            } catch (Throwable ignored) {
                            }
                            try {
                                controller.player.release();
                            } catch (Throwable ignored) {
                            }
                        }
                        androidx.media3.exoplayer.ExoPlayer p = new androidx.media3.exoplayer.ExoPlayer.Builder(controller.playerView.getContext()).build();
                        controller.player = p;
                        controller.playerView.setPlayer(p);
                        controller.attachListener();
                        controller.attachVideoSurface();
                        controller.player.setRepeatMode(controller.repeatMode);
                        controller.player.stop();
                        if (!controller.mediaItems.isEmpty())
                            controller.player.setMediaItems(controller.mediaItems);
                        controller.player.prepare();
                        controller.player.setPlayWhenReady(true);
                        controller.player.setPlayWhenReady(true);
                        controller.retryCount++;
                        controller.state = 0;
                        controller.scheduleRetry();
                    }
                } else {
                    // Step 0 attaches the video surface again, asks the player to play and moves
                    // to step 1.
                    controller.attachVideoSurface();
                    controller.player.setPlayWhenReady(true);
                    controller.player.setPlayWhenReady(true);
                    controller.state = 1;
                    controller.scheduleRetry();
                }
                break;
            default:
                // Clears the binding's c flag under this task's own lock, then drains
                // ViewDataBinding.p and calls a() on each l_2 entry.
                synchronized (this) {
                    ((androidx.databinding.ViewDataBinding) this.target).c = false;
                }
                Reference ref;
                while ((ref = androidx.databinding.ViewDataBinding.p.poll()) != null) {
                    if (!(ref instanceof androidx.databinding.l_2)) continue;
                    ((androidx.databinding.l_2) ref).a();
                }
                // If e is not attached to a window, q is removed before it is added again, so
                // repeated passes never register it twice, and e() is skipped. Otherwise e() runs
                // at once.
                if (!((androidx.databinding.ViewDataBinding) this.target).e.isAttachedToWindow()) {
                    ((androidx.databinding.ViewDataBinding) this.target).e.removeOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.q);
                    ((androidx.databinding.ViewDataBinding) this.target).e.addOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.q);
                    break;
                }
                ((androidx.databinding.ViewDataBinding) this.target).e();
        }
    }
}
