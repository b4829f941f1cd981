package app.ui;

import ViewModel.SplashViewModel;

/**
 * Posted by the splash screen once its icon has turned for a moment: the view model then asks for
 * the microphone or checks for a newer build; when there is none it checks the stored user and
 * loads the settings, and the events that answer open the next screen.
 */
public final class GuardedCallStopAnimationAndNavigateToNextScreen implements Runnable {
    public final SplashFragment fragment;
    public final int kind;

    public GuardedCallStopAnimationAndNavigateToNextScreen(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((SplashViewModel) fragment.viewModel).checkMicPermissionOrUpdate();
    }
}
