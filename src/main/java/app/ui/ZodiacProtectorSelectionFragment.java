/*
 * Shows an unblurred dialog that cannot be cancelled, for a
 * ZodiacProtectorSelectionForNeutralizationModel taken from ArgumentStore. setupViews hands that
 * one model to two view model fields. Any click routed to onClick dismisses the dialog. Both
 * onAttach overloads build the Hilt context wrapper once and set the injected flag.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.ZodiacProtectorSelectionForNeutralizationModel;

import ViewModel.ZodiacProtectorSelectionForNeutralizationViewModel;

import app.viewmodel2.BaseBlurDialog;
import callbacks.ZodiacProtectorSelectionCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import store.ArgumentStore;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

@SuppressWarnings("all")
public class ZodiacProtectorSelectionFragment extends BaseBlurDialog implements ZodiacProtectorSelectionCallback {
    /**
     * Stays null until the first attach creates it; the activity check in onAttach(Activity) reads
     * it.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    public boolean injected = false;

    @Override
    public final int getLayoutId() {
        return R.layout.zodiac_protector_selection_for_neutralization_frg;
    }

    @Override
    public final Class<ZodiacProtectorSelectionForNeutralizationViewModel> getViewModelClass() {
        return ZodiacProtectorSelectionForNeutralizationViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        ZodiacProtectorSelectionForNeutralizationViewModel viewModel = (ZodiacProtectorSelectionForNeutralizationViewModel) this.viewModel;
        ZodiacProtectorSelectionForNeutralizationModel model = (ZodiacProtectorSelectionForNeutralizationModel) ArgumentStore.getInstance().get("ZodiacProtectorSelectionForNeutralizationFrg");
        // The same object goes into both fields, so a change made through one is seen through the
        // other; a missing entry leaves both null.
        viewModel.protectorModel = model;
        viewModel.neutralizationInfo = model;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses for any view that routes its click here, without checking which view it was.
        dismiss();
    }

    // Creates the Hilt context wrapper once the host context is available.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The fallback flag is taken from the host context only when the wrapper is first
            // created.
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, when the host context is missing and the flag is
        // still false.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Marked as injected before the lookup, so the second onAttach call finds the flag set
            // and skips the container.
            injected = true;
            final FragmentHelper helper = (FragmentHelper)
                    ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps each inflater's context anew, so inflated views resolve through this fragment's
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // checkState throws IllegalStateException if an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
