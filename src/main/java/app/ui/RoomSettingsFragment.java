/*
 * Cancelable dialog over RoomSettingsViewModel that takes its RoomSettingsModel from ArgumentStore
 * and uses its own theme resource. On attach it wraps its context for Hilt and injects the
 * fragment helper and AppUtils once, after which setupViews copies the stored model into the view
 * model.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.RoomSettingsModel;

import ViewModel.RoomSettingsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import contracts.RoomSettingsHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

public class RoomSettingsFragment extends BaseBlurDialog implements RoomSettingsHost {

    /**
     * Prevents a second injection when both attach overloads fire.
     */
    public boolean injected6 = false;
    public FragmentHelper navigator;
    public AppUtils logger;

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return 2131558572;
    }

    /**
     * The stored model, which may be null, goes into settings, and roomInfo is set to that same
     * object, so a change through either field is seen through both.
     */
    @Override
    public final void setupViews() {
        ((RoomSettingsViewModel) viewModel).settings = (RoomSettingsModel) ArgumentStore.getInstance().get("RoomSettingsFrg");
        ((RoomSettingsViewModel) viewModel).roomInfo = ((RoomSettingsViewModel) viewModel).settings;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected6) {
            this.injected6 = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            navigator = (FragmentHelper) appComponent.container.fragmentHelperProvider.get();
            logger = (AppUtils) appComponent.container.appUtilsProvider.get();
        }
    }

    public ContextWrapper componentManager6;

    public boolean contextAvailable;

    @Override
    public final int getThemeResId() {
        return 2131886317;
    }

    @Override
    public final Class getViewModelClass() {
        return RoomSettingsViewModel.class;
    }

    @Override
    public final void onClick(View view) {}

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and contextAvailable is false.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager6();
        return componentManager6;
    }

    public final void ensureComponentManager6() {
        if (componentManager6 == null) {
            // The wrapper is built on first use only.
            componentManager6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager6();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager6;
        // Fails when this instance is attached to a second, different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager6();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone passes the wrapped context to views it inflates.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
