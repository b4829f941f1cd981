package utils;

import androidx.fragment.app.FragmentManager;

import app.callback.Dispatcher;

/**
 * Waits for a back-stack pop: on the first change it stops listening and opens the room that the
 * dispatcher holds.
 */
public final class PopBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final Dispatcher dispatcher;

    public PopBackStackListener(FragmentManager fragmentManager, Dispatcher dispatcher) {
        this.fragmentManager = fragmentManager;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onBackStackChanged() {
        fragmentManager.removeOnBackStackChangedListener(this);
        dispatcher.showRoom();
    }
}
