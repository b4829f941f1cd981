/*
 * Runnable that holds one int and one payload and does a single job chosen by its kind. Kind 0
 * decodes a raw GIF resource into a GifView and posts a layout request to the main thread. Kinds 1
 * and 2 trigger the RoomFragment primary or secondary action, kind 3 passes the value to a
 * StateNotifier, and kind 4 reacts to an audio focus change. Any other kind turns the value into
 * progress on the record panel. The payload must match the cast for its kind, or run throws
 * ClassCastException.
 */
package app.anim;

import Custom.GifView;

import ViewModel.MathUtils;
import ViewModel.SessionCallback;
import ViewModel.AbilityFlowCallback;

import app.room.events.VoiceChatThread;

import app.ui.RoomFragment;

import app.ui.binding.RoomBinding3;

import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

import playback.StateNotifier;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final int value;

    /**
     * The first int is the value and the last int is the kind.
     */
    public DispatchTask(int i, Object ctx, int i2) {
        this.kind = i2;
        this.value = i;
        this.payload = ctx;
    }

    @Override
    public final void run() {
        AbilityFlowCallback actionListener;
        switch (this.kind) {
            case 0:
                GifView gifView = (GifView) this.payload;
                gifView.resourceId = this.value;
                try (InputStream gifStream = gifView.getResources().openRawResource(gifView.resourceId)) {
                    gifView.movie = Movie.decodeStream(gifStream);
                } catch (IOException ignored) {
                    // Closing the stream failed; the decoded movie is kept.
                }
                // Mode 1 of GifViewTask requests layout, so the view is measured again on the main
                // thread once the movie is set.
                new Handler(Looper.getMainLooper()).post(new GifViewTask(gifView, 1));
                return;
            case 1:
                actionListener = (AbilityFlowCallback) this.payload;
                // Only value 0 acts; any other value leaves the fragment alone.
                if (this.value == 0) {
                    ((RoomFragment) actionListener.owner.owner).onPrimaryAction();
                }
                return;
            case 2:
                actionListener = (AbilityFlowCallback) this.payload;
                if (this.value == 0) {
                    ((RoomFragment) actionListener.owner.owner).onSecondaryAction();
                }
                return;
            case 3:
                ((StateNotifier) this.payload).notifyState(this.value);
                return;
            case 4:
                D0.d_2 manager = ((D0.b_2) this.payload).b;
                // Audio focus change codes, as in AudioManager.AUDIOFOCUS_*.
                switch (this.value) {
                    // For -3, the check below runs. If there are no attributes, or attributes.a is
                    // not 1, only d(3) is called; otherwise it falls through to the same b(0) and
                    // d(2) calls as -2.
                    case -3:
                    case -2:
                        if (this.value != -2) {
                            x0.e_2 attributes = manager.d;
                            if (attributes == null || attributes.a != 1) {
                                manager.d(3);
                                return;
                            }
                        }
                        manager.b(0);
                        manager.d(2);
                        return;
                    case -1:
                        manager.b(-1);
                        manager.a();
                        return;
                    // Gain calls d before b, the reverse of the order in the loss branches.
                    case 1:
                        manager.d(1);
                        manager.b(1);
                        return;
                    default:
                        MathUtils.logValue("Unknown focus change type: ", this.value, "AudioFocusManager");
                        return;
                }
            default:
                VoiceChatThread voiceChatThread = (VoiceChatThread) this.payload;
                // Percentage of the 15000 limit.
                int i2 = (this.value * 100) / 15000;
                SessionCallback progressListener = voiceChatThread.listener;
                ((RoomBinding3) ((RoomFragment) progressListener.viewModel.owner).binding).recordPanel.progressBar.setProgress(i2);
                return;
        }
    }
}
