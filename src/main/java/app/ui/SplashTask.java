/*
 * Wraps one of two splash-screen actions as a Runnable, and taskId picks which one. Task 0 asks
 * the view model to check the microphone permission or update; any other id opens registration.
 */
package app.ui;

import ViewModel.SplashViewModel;

import android.os.Bundle;

public final class SplashTask implements Runnable {
    public final int taskId;
    public final SplashFragment target;

    public SplashTask(SplashFragment splashFragment, int taskId) {
        this.taskId = taskId;
        this.target = splashFragment;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        SplashFragment splashFragment = this.target;
        switch (taskId) {
            case 0:
                ((SplashViewModel) splashFragment.viewModel).checkMicPermissionOrUpdate();
                return;
            // Any taskId other than 0 lands here and replaces the screen with a new RegisterFragment
            // that has empty arguments.
            default: {
                int index = RegisterFragment.DEFAULT_ID;
                Bundle bundle = new Bundle();
                RegisterFragment fragment = new RegisterFragment();
                fragment.setArguments(bundle);
                splashFragment.fragmentHelper.showFragment(true, fragment);
                return;
            }
        }
    }
}
