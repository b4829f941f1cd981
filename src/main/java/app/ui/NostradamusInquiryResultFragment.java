/*
 * Shows a dialog with an inquiry result, reporting no blur and allowing cancel. setupViews takes a
 * StatusInquiryGameModel from ArgumentStore, puts it in the view model's result LiveData and
 * observes that with a ViewUpdater. Injection only resolves a provider, once, on attach; the
 * wrapper, getContext and inflater overrides give the fragment a component-aware context.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Models.Game.StatusInquiryGameModel;

import ViewModel.NostradamusInquiryResultViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import callbacks.DecisionActionHandler;
import app.component.AppComponent;
import app.viewmodel2.BaseBlurDialog;
import utils.FragmentHelper;

public class NostradamusInquiryResultFragment extends BaseBlurDialog implements DecisionActionHandler {
    public ContextWrapper componentManager7;

    public boolean contextFixDisabled;

    /**
     * Ensures injection happens at most once even though both onAttach overloads call it.
     */
    public boolean injected14 = false;


    @Override
    public final void injectIfNeeded() {
        if (!injected14) {
            injected14 = true;
            // the provider is still resolved, though the instance is unused
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) (NostradamusInquiryResultFragmentEntryPoint) getComponent()).container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558562;
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void setupViews() {
        // The value is set before the observer is added, so the observer receives it once the
        // lifecycle is active; a null model is set as is.
        StatusInquiryGameModel result = (StatusInquiryGameModel) ArgumentStore.getInstance().get("NostradamusInquiryResultFrg");
        ((NostradamusInquiryResultViewModel) this.viewModel).result.setValue(result);
        ((NostradamusInquiryResultViewModel) this.viewModel).result.observe(this, new ViewUpdater(this, 6));
    }

    @Override
    public final Class<NostradamusInquiryResultViewModel> getViewModelClass() {
        return NostradamusInquiryResultViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    /**
     * Builds the wrapper only while the field is null and captures the fix flag in the same step.
     */
    public final void ensureComponentManager7() {
        if (componentManager7 == null) {
            Context context = super.getContext();
            this.componentManager7 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached; null is returned then unless the fix
        // is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager7();
        return this.componentManager7;
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first, so the base context exists before the wrapper is built from it.
        super.onAttach(context);
        ensureComponentManager7();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here use a fresh component wrapper built over the cloned inflater.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper cmgr = FragmentComponentManager.createContextWrapper(cloneInContext, this);
        return cloneInContext.cloneInContext(cmgr);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if an existing wrapper was made for another activity.
        Preconditions.checkState(
                this.componentManager7 == null || FragmentComponentManager.findActivity(this.componentManager7) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager7();
        injectIfNeeded();
    }
}
