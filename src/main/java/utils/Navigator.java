package utils;

import app.viewmodel2.BaseBlurDialog;
import app.viewmodel2.BaseFragment;

/**
 * What the screens' view models open dialogs and fragments through; the fragments hand their
 * FragmentHelper.
 */
public interface Navigator {
    /** Shows the dialog, as FragmentHelper.showDialog. */
    default void open(BaseBlurDialog dialog) {
        FragmentHelper.showDialog(dialog);
    }

    /** Adds the fragment over the current one, as FragmentHelper.showFragment(false, fragment). */
    default void open(BaseFragment fragment) {
        FragmentHelper.showFragment(Boolean.FALSE, fragment);
    }

    /** Shows the dialog, as FragmentHelper.showDialog; callers reach it through the type. */
    static void show(BaseBlurDialog dialog) {
        FragmentHelper.showDialog(dialog);
    }

    /** FragmentHelper.showFragment(replace, fragment). */
    default void openWithOption(Boolean replace, BaseFragment fragment) {
        FragmentHelper.showFragment(replace, fragment);
    }
}
