/*
 * Shows a dialog with a game status inquiry, reporting no blur and allowing cancel. setupViews
 * takes a StatusInquiryGameModel from ArgumentStore, stores it in statusData, sets errorData to
 * whether its scenario is SHAHNAMEH, and observes statusData with a ViewUpdater. Attaching builds
 * the component wrapper and runs the once-only injection.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Models.Game.StatusInquiryGameModel;

import ViewModel.StatusInquiryGameViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import app.callbacks.InquiryHost;
import app.component.AppComponent;
import app.viewmodel2.BaseBlurDialog;
import game.model.Scenario;
import utils.FragmentHelper;

public class StatusInquiryGameFragment extends BaseBlurDialog implements InquiryHost {
    public ContextWrapper componentManager9;

    public boolean contextFixDisabled;

    /**
     * Set on the first injection so the two attach callbacks do not repeat it.
     */
    public boolean injected16 = false;


    @Override
    public final void injectIfNeeded() {
        if (!injected16) {
            injected16 = true;
            // the provider is still resolved, though the instance is unused
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) (StatusInquiryGameFragmentEntryPoint) getComponent()).container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558581;
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void setupViews() {
        // The model must be present: its scenario type is read just after, so a null value throws
        // NullPointerException. For a SHAHNAMEH model errorData becomes true, for any other
        // scenario false.
        StatusInquiryGameModel result = (StatusInquiryGameModel) ArgumentStore.getInstance().get("StatusInquiryGameFrg");
        ((StatusInquiryGameViewModel) this.viewModel).statusData.setValue(result);
        ((StatusInquiryGameViewModel) this.viewModel).errorData.setValue((result.getSenarioType()== Scenario.SHAHNAMEH));
        ((StatusInquiryGameViewModel) this.viewModel).statusData.observe(this, new ViewUpdater(this, 23));
    }

    @Override
    public final Class<StatusInquiryGameViewModel> getViewModelClass() {
        return StatusInquiryGameViewModel.class;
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
     * The first call builds the wrapper from the base context and records the fix flag; later
     * calls do nothing.
     */
    public final void ensureComponentManager9() {
        if (this.componentManager9 == null) {
            Context context = super.getContext();
            this.componentManager9 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, getContext yields null unless the fix is disabled, which keeps the old
        // wrapper visible.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager9();
        return this.componentManager9;
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first so the base context is set before the wrapper is built.
        super.onAttach(context);
        ensureComponentManager9();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every call clones the inflater over a new component wrapper.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper cmgr = FragmentComponentManager.createContextWrapper(cloneInContext, this);
        return cloneInContext.cloneInContext(cmgr);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper tied to another activity fails this check with
        // IllegalStateException.
        Preconditions.checkState(
                this.componentManager9 == null || FragmentComponentManager.findActivity(this.componentManager9) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager9();
        injectIfNeeded();
    }
}
