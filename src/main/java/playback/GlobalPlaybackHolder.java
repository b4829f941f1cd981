package playback;

/**
 * Holds the action to run when the current screen is left. BaseFragment.popBackStackSafely runs it
 * once and clears it; setting it to null beforehand cancels it.
 */
public final class GlobalPlaybackHolder {
    public static Runnable pendingRunnable;
}
