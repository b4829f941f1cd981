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
                D0.B_2 player = controller.player;
                // A missing player or view (as after release) ends the cycle without rescheduling,
                // and so does busy.
                if (player == null || controller.playerView == null) break;
                if (controller.busy) break;
                int step = controller.state;
                // State 0 attaches the surface and plays, then moves to 1. State 1 restarts from
                // the current position, then moves to 2. State 2 rebuilds the player and returns
                // to 0. Each step schedules the next one 1200 ms later.
                if (step != 0) {
                    if (step == 1) {
                        // Clamps a negative position to 0.
                        long pos = Math.max(0, player.u());
                        controller.player.J();
                        controller.player.h(controller.player.s(), pos, false);
                        controller.player.P(true);
                        controller.player.P(true);
                        controller.state = 2;
                        controller.scheduleRetry();
                    } else if (controller.retryCount < 2) {
                        if (player != null) {
                            try {
                                player.m();
                            } catch (Throwable ignored) {
                            }
                            try {
                                controller.player.K();
                            } catch (Throwable ignored) {
                            }
                        }
                        D0.p_2 builder = new D0.p_2(controller.playerView.getContext());
                        z3.a_2.k(!builder.t);
                        builder.t = true;
                        D0.B_2 p = new D0.B_2(builder);
                        // The new instance has none of the old setup, so the view, listener,
                        // surface, repeat mode and items are applied again.
                        controller.player = p;
                        controller.playerView.setPlayer(p);
                        controller.attachListener();
                        controller.attachVideoSurface();
                        controller.player.Q(controller.repeatMode);
                        controller.player.b();
                        if (!controller.mediaItems.isEmpty())
                            controller.player.a(controller.mediaItems);
                        controller.player.J();
                        controller.player.P(true);
                        controller.player.P(true);
                        controller.retryCount++;
                        controller.state = 0;
                        controller.scheduleRetry();
                    }
                } else {
                    controller.attachVideoSurface();
                    controller.player.P(true);
                    controller.player.P(true);
                    controller.state = 1;
                    controller.scheduleRetry();
                }
                break;
            default:
                synchronized (this) {
                    ((androidx.databinding.ViewDataBinding) this.target).c = false;
                }
                Reference ref;
                while ((ref = androidx.databinding.ViewDataBinding.p.poll()) != null) {
                    if (!(ref instanceof androidx.databinding.l_2)) continue;
                    ((androidx.databinding.l_2) ref).a();
                }
                if (!((androidx.databinding.ViewDataBinding) this.target).e.isAttachedToWindow()) {
                    ((androidx.databinding.ViewDataBinding) this.target).e.removeOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.q);
                    ((androidx.databinding.ViewDataBinding) this.target).e.addOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.q);
                    break;
                }
                ((androidx.databinding.ViewDataBinding) this.target).e();
        }
    }
}
