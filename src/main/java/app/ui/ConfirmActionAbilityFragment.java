/*
 * Shows a ConfirmActionAbilityModel in a dialog with no blur that the user cannot cancel.
 * newInstance has to run before the dialog is set up: it stores the model in ArgumentStore under
 * "ConfirmActionAbilityFrg" and gives the fragment an empty Bundle. setupViews later reads that
 * key back into the view model and abilityLiveData, which ViewUpdateObserver watches. Hilt is
 * wired in by hand, building one context wrapper on attach and fetching the image loader once from
 * the app component.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ConfirmActionAbilityModel;

import ViewModel.ConfirmActionAbilityViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import app.contracts.ConfirmActionHost;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.R;

import utils.FragmentHelper;
import utils.GlideImageLoader;

public class ConfirmActionAbilityFragment extends BaseBlurDialog implements ConfirmActionHost {

    public GlideImageLoader imageLoader;

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.confirm_action_ability_frg;
    }

    @Override
    public final Class<ConfirmActionAbilityViewModel> getViewModelClass() {
        return ConfirmActionAbilityViewModel.class;
    }

    @Override
    public final void setupViews() {
        ConfirmActionAbilityViewModel model = (ConfirmActionAbilityViewModel) viewModel;
        // Reads the key newInstance wrote; the model reaches the fragment through the shared
        // store, not through its arguments.
        model.model = (ConfirmActionAbilityModel) ArgumentStore.getInstance().get("ConfirmActionAbilityFrg");
        // The value is set before observe, so the observer gets the model as soon as the lifecycle
        // is active.
        model.abilityLiveData.setValue(model.model);
        ((ConfirmActionAbilityViewModel) viewModel).abilityLiveData.observe(this, new ViewUpdateObserver(this, 16));
    }

    @Override
    public final void onClick(View v) {

    }

    public static ConfirmActionAbilityFragment newInstance(ConfirmActionAbilityModel player) {
        ArgumentStore.getInstance().put("ConfirmActionAbilityFrg", player);
        // The Bundle carries nothing, so a recreated fragment depends on the store still holding
        // the model under that key.
        Bundle args = new Bundle();

        ConfirmActionAbilityFragment fragment = new ConfirmActionAbilityFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public ContextWrapper componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so the flag keeps the provider lookups to the first
        // call.
        if (!injected) {
            injected = true;
            AppComponent2 entryPoint = ((AppComponent) generatedComponent()).container;
            FragmentHelper fragmentHelper = (FragmentHelper) entryPoint.fragmentHelperProvider.get();
            this.imageLoader = (GlideImageLoader) entryPoint.imageLoaderProvider.get();
        }
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag read in
        // createComponentManager is false; otherwise the single wrapper is built if needed and
        // returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            createComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around the inflater tied to this fragment, so they resolve
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException if the stored wrapper belongs to a different activity than
        // the one in this attach.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
