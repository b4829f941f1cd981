/*
 * Carries a splash view model to the microphone permission dialog.
 */
package ViewModel;

public final class MicPermissionListener {
    public final SplashViewModel viewModel;

    public MicPermissionListener(final SplashViewModel viewModel) {
        this.viewModel=viewModel;
    }
}
