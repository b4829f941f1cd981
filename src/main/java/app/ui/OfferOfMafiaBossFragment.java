/*
 * Shows a dialog that presents an offer, with blur off and cancel not allowed. setupViews reads an
 * OfferOfMafiaBossModel from ArgumentStore under "OfferOfMafiaBossFrg" and assigns that one object
 * to both offer and acceptedOffer on the view model. On attach the host context is wrapped for
 * Hilt and a FragmentHelper provider is resolved once. A click routed to onClick dismisses the
 * dialog.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.OfferOfMafiaBossModel;

import ViewModel.OfferOfMafiaBossViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.host.OfferOfMafiaBossDialog;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class OfferOfMafiaBossFragment extends BaseBlurDialog implements OfferOfMafiaBossDialog {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set on the first injectIfNeeded call so the provider is read only once.
     */
    public boolean injectionDone = false;

    @Override
    public void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            // resolved for its side effects, the instance is not kept
            ((AppComponent) generatedComponent()).appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.offer_of_mafia_boss_frg;
    }

    @Override
    public Class<OfferOfMafiaBossViewModel> getViewModelClass() {
        return OfferOfMafiaBossViewModel.class;
    }

    @Override
    public boolean isBlurEnabled() {
        return false;
    }

    /**
     * Returns false, so this dialog opts out of cancellation, unlike the cancelable dialogs in
     * this package.
     */
    @Override
    public boolean allowsCancel() {
        return false;
    }

    /**
     * acceptedOffer gets the same reference as offer, not a copy, so a change made through one is
     * seen through the other. Both are null when the key is missing.
     */
    @Override
    public void setupViews() {
        ((OfferOfMafiaBossViewModel) viewModel).offer = (OfferOfMafiaBossModel) ArgumentStore.getInstance().get("OfferOfMafiaBossFrg");
        ((OfferOfMafiaBossViewModel) viewModel).acceptedOffer = ((OfferOfMafiaBossViewModel) viewModel).offer;
    }

    public void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is created once and kept for the life of this instance.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null with no host context unless the flag is set.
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
        // Any click routed here dismisses the dialog.
        dismiss();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives inflated views the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity; the first attach always
        // passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
