/*
 * Shows a blurred, cancelable settings dialog whose view model receives a
 * ChangeGpBackLabelCallback. setupViews reads that callback from the shared ArgumentStore under
 * "GPSettingsFrg", so the caller must store it before views are set up. On attach the host context
 * is wrapped for Hilt and two providers are resolved once, guarded by injectionDone. A click
 * routed to onClick dismisses the dialog.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.GPSettingsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.host.ChangeJoiningHost;
import callbacks.ChangeGpBackLabelCallback;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class GPSettingsFragment extends BaseBlurDialog implements ChangeJoiningHost {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Becomes true on the first injection pass, so later attach callbacks skip the provider
     * lookups.
     */
    public boolean injectionDone = false;

    @Override
    public void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            // resolved for their side effects, the instances are not kept
            appComponent.fragmentHelperProvider.get();
            appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gp_settings_frg;
    }

    @Override
    public Class<GPSettingsViewModel> getViewModelClass() {
        return GPSettingsViewModel.class;
    }

    @Override
    public boolean isBlurEnabled() {
        return true;
    }

    @Override
    public boolean allowsCancel() {
        return true;
    }

    /**
     * A missing store entry leaves the callback null. An entry of another type throws
     * ClassCastException.
     */
    @Override
    public void setupViews() {
        ((GPSettingsViewModel) viewModel).callback = (ChangeGpBackLabelCallback) ArgumentStore.getInstance().get("GPSettingsFrg");
    }

    public void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call creates the wrapper; after that it stays fixed for this
            // instance.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context this returns null, unless the flag read at wrapper creation says
        // otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onClick(View v) {
        // Any click routed here closes the settings dialog.
        dismiss();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater hands the wrapped context to every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here; the first attach has no wrapper and
        // passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
