/*
 * Wraps a register-screen action as a one-argument function; invoking it shows a new dialog
 * through the register fragment's FragmentHelper and returns null.
 */
package app.ui;

import app.functions.OneArgFunction;

import android.os.Bundle;
import utils.FragmentHelper;

/**
 * Callback for RegisterFragment that opens the privacy policy (AppPrivacyFragment) with an empty
 * Bundle.
 */
public final class ShowFragmentAction implements OneArgFunction {
    public final RegisterFragment registerFragment;

    public ShowFragmentAction(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or the cast throws ClassCastException.
        String text = (String) obj;
        // Read when invoke runs, so the register fragment's helper must be set by then.
        FragmentHelper fragmentHelper = registerFragment.fragmentHelper;
        Bundle bundle = new Bundle();
        AppPrivacyFragment fragment = new AppPrivacyFragment();
        fragment.setArguments(bundle);
        fragmentHelper.showDialog(fragment);
        return null;
    }
}
