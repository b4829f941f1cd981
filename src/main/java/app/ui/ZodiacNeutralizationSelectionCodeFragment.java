/*
 * Shows a dialog that passes a room id and an origin seat from ArgumentStore to its view model,
 * reporting no blur and not allowing cancel; setupViews registers no observers. Any click routed
 * to onClick dismisses the dialog. Attach builds the component wrapper and injects once; the
 * remaining overrides give the fragment a component-aware context.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ViewModel.ZodiacNeutralizationSelectionCodeViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import callbacks.BottomSheetDialog;
import app.component.AppComponent;
import app.viewmodel2.BaseBlurDialog;
import utils.FragmentHelper;

public class ZodiacNeutralizationSelectionCodeFragment extends BaseBlurDialog implements BottomSheetDialog {
    public ContextWrapper componentManager10;

    public boolean contextFixDisabled;

    /**
     * One-shot flag; both onAttach overloads call injectIfNeeded but only the first pass resolves
     * the provider.
     */
    public boolean injected17 = false;


    @Override
    public final void injectIfNeeded() {
        if (!injected17) {
            injected17 = true;
            // the provider is still resolved, though the instance is unused
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) (ZodiacNeutralizationSelectionCodeFragmentEntryPoint) getComponent()).container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558813;
    }

    @Override
    public final void onClick(View v) {
        // Closes the dialog for whichever view was clicked.
        dismiss();
    }

    @Override
    public final void setupViews() {
        // Each value is unboxed to int, so both keys must hold Integer values; a null value throws
        // NullPointerException and another type ClassCastException.
        int roomID = (int) ArgumentStore.getInstance().get("ZodiacNeutralizationSelectionCodeFrgroomID");
        int seat = (int) ArgumentStore.getInstance().get("ZodiacNeutralizationSelectionCodeFrgfromSeat");
        ((ZodiacNeutralizationSelectionCodeViewModel) this.viewModel).roomId = roomID;
        ((ZodiacNeutralizationSelectionCodeViewModel) this.viewModel).fromSeat = seat;
    }

    @Override
    public final Class<ZodiacNeutralizationSelectionCodeViewModel> getViewModelClass() {
        return ZodiacNeutralizationSelectionCodeViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    /**
     * Builds the wrapper only while the field is null, capturing the fix flag alongside.
     */
    public final void ensureComponentManager10() {
        if (componentManager10 == null) {
            Context context = super.getContext();
            this.componentManager10 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null after detach unless the fix is disabled, in which case the cached wrapper stays in
        // use.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager10();
        return this.componentManager10;
    }

    @Override
    public final void onAttach(Context context) {
        // Super first, so the base context exists when the wrapper is built.
        super.onAttach(context);
        ensureComponentManager10();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views resolve through a new component wrapper made per call.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper cmgr = FragmentComponentManager.createContextWrapper(cloneInContext, this);
        return cloneInContext.cloneInContext(cmgr);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attach to an activity other than the one the wrapper was built for, with
        // IllegalStateException.
        Preconditions.checkState(
                this.componentManager10 == null || FragmentComponentManager.findActivity(this.componentManager10) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager10();
        injectIfNeeded();
    }
}
