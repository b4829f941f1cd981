/*
 * Shows an unblurred dialog for changing the user's age. setupViews copies the age, passed in
 * through ArgumentStore under the key "ChangeUserAgeFrg", into the view model. Attaching builds
 * the Hilt context wrapper once and then injects once, which stores the AppUtils instance in
 * analytics.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.ChangeUserAgeViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import navigator.UserAgeHost;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;

public class ChangeUserAgeFragment
        extends BaseBlurDialog
        implements UserAgeHost {

    private static final boolean blurEnabled = false;
    /**
     * allowsCancel returns this value, so this dialog answers false.
     */
    private static final boolean canceledOnTouchOutside = false;

    @Override
    public final int getLayoutId() { return R.layout.change_user_age_frg; }

    @Override
    public final Class<ChangeUserAgeViewModel> getViewModelClass() { return ChangeUserAgeViewModel.class; }

    @Override
    public final boolean isBlurEnabled() {
        return blurEnabled;
    }

    @Override
    public final boolean allowsCancel() {
        return canceledOnTouchOutside;
    }

    @Override
    public final void setupViews() {

        ((ChangeUserAgeViewModel) this.viewModel).age = (Integer) ArgumentStore.getInstance().get("ChangeUserAgeFrg");

    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltManager = this.hiltManager;
        // Attaching again to a different activity than the one the existing wrapper belongs to
        // throws IllegalStateException.
        Preconditions.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        this.injectIfNeeded();
    }

    public boolean injected = false;
    /**
     * Null until injectIfNeeded runs during attach.
     */
    public AppUtils analytics;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads reach this method, so the flag keeps injection to a single pass.
        if (injected){
            return;
        }
        injected = true;
        AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;

        FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();

        analytics = (AppUtils) appComponent.appUtilsProvider.get();
    }

    /** Context wrapper returned by getContext() once attached. */
    public ContextWrapper hiltManager;
    // When true, getContext() keeps returning the wrapper even without a base context
    public boolean retained;

    /** Creates the context wrapper if needed. */
    public final void initHiltContext() {
        // The wrapper is created lazily and only once, so getContext and onAttach can both call
        // this method safely.
        if (hiltManager == null) {
            Context hiltManagerContext = super.getContext();
            hiltManager = FragmentComponentManager.createContextWrapper(hiltManagerContext, this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The fragment reports no context while it is detached, unless retained says the wrapper
        // should outlive the base context.
        if (super.getContext() == null && !retained) {
            return null;
        }
        initHiltContext();
        return hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }
}
