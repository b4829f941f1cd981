/*
 * Drives the loading, empty and list states of a HistoryPlayedGamesFragment, with one observer
 * instance per stream and the mode fixed at construction. Mode 0 receives the game list, mode 1 a
 * Boolean loading flag, and any other mode a string. Each mode starts or stops a different
 * Lottie-style animation in the fragment's binding.
 */
package app.ui;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.tasks.ViewUpdateTask;
import app.ui.binding.HistoryPlayedGamesBinding;

import java.util.ArrayList;

public final class MultiStateObserver implements Observer {
    public final int mode;
    public final HistoryPlayedGamesFragment owner;

    public MultiStateObserver(HistoryPlayedGamesFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        int i = this.mode;
        HistoryPlayedGamesFragment fragment = this.owner;
        switch (i) {
            case 0:
                ArrayList list = (ArrayList) t;
                // A null list counts as still loading: the third animation plays and visibility is
                // left as it was.
                if (list == null) {
                    ((HistoryPlayedGamesBinding) fragment.binding).thirdAnimation.playAnimation();
                } else {
                    // An empty list hides the header (GONE) and shows the container with the first
                    // animation; a non-empty list stops that animation and swaps the two views
                    // back.
                    if (list.size() == 0) {
                        ((HistoryPlayedGamesBinding) fragment.binding).headerLayout.setVisibility(8);
                        ((HistoryPlayedGamesBinding) fragment.binding).container.setVisibility(0);
                        ((HistoryPlayedGamesBinding) fragment.binding).firstAnimation.playAnimation();
                    } else {
                        ((HistoryPlayedGamesBinding) fragment.binding).firstAnimation.cancelAnimation();
                        ((HistoryPlayedGamesBinding) fragment.binding).container.setVisibility(8);
                        ((HistoryPlayedGamesBinding) fragment.binding).headerLayout.setVisibility(0);
                        ((HistoryPlayedGamesBinding) fragment.binding).firstAnimation.cancelAnimation();
                        // The list goes to a ViewUpdateTask with mode 3, run 150 ms later on a
                        // Handler bound to the calling thread's looper.
                        new Handler().postDelayed(new ViewUpdateTask(this, 3, list), 150L);

                    }
                }
                return;
            case 1:
                if (!((Boolean) t)) {
                    ((HistoryPlayedGamesBinding) fragment.binding).thirdAnimation.cancelAnimation();
                } else {
                    ((HistoryPlayedGamesBinding) fragment.binding).thirdAnimation.playAnimation();
                }
                return;
            default:
                String s = (String) t;
                // An empty string stops the second animation; any other text starts it.
                if (s.equals("")) {
                    ((HistoryPlayedGamesBinding) fragment.binding).secondAnimation.cancelAnimation();
                } else {
                    ((HistoryPlayedGamesBinding) fragment.binding).secondAnimation.playAnimation();
                }
                return;
        }
    }
}
