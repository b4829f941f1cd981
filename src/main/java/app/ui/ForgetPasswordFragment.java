/*
 * Screen for the forgotten-password flow, backed by ForgetPasswordViewModel. On attach it wraps
 * its context for Hilt and injects once, taking the fragment helper from the component. initViews
 * watches the view model's loading flag. While the screen is resumed the logo plays a zoom-in
 * animation that onStop clears, and back navigation pops the back stack.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ForgetPasswordViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import studio.raltevio.mafiakiller.App;
import app.ui.binding.ForgetPasswordBinding;
import app.viewmodel2.BaseFragment;
import contracts.ForgetPasswordHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.AppUtils;
import utils.FragmentHelper;

public class ForgetPasswordFragment extends BaseFragment implements ForgetPasswordHost {

    /**
     * Guards inject so the two onAttach overloads, which can both run for one attach, inject only
     * once.
     */
    public boolean injected4 = false;

    @Override
    public final int getLayoutId() {
        return 2131558535;
    }

    @Override
    public final Class getViewModelClass() {
        return ForgetPasswordViewModel.class;
    }

    @Override
    public final void navigateBack() {
        popBackStackSafely();
    }

    /**
     * The loading flag is observed through ViewUpdateObserver kind 24, tied to this fragment's
     * lifecycle.
     */
    @Override
    public final void initViews() {
        ((ForgetPasswordViewModel) viewModel).loading.observe(this, new ViewUpdateObserver(this, 24));
    }

    @Override
    public final void inject() {
        if (!this.injected4) {
            this.injected4 = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            appComponent.prepare();
            // fragmentHelper is an inherited field, so base-class code can use it once injection
            // has run.
            fragmentHelper = (FragmentHelper) appComponent.container.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) appComponent.container.appUtilsProvider.get();
        }
    }

    public ContextWrapper componentManager4;

    public boolean contextAvailable;

    @Override
    public final Context getContext() {
        // Returns null when there is no base context, unless contextAvailable says the wrapper
        // should still be returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager4();
        return componentManager4;
    }

    public final void ensureComponentManager4() {
        if (componentManager4 == null) {
            // Built lazily from the first base context and kept for every later call.
            componentManager4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager4();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager4;
        // Fails if this instance is being attached to a different activity than the one its
        // wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager4();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone receive the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // The animation restarts on each resume and is cleared in onStop.
        super.onResume();
        ((ForgetPasswordBinding) binding).logo.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.zoom_in));
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((ForgetPasswordBinding) binding).logo.clearAnimation();
    }
}
