/*
 * A dialog that the user cannot cancel and that has no blur; its setup only moves a model that
 * callers left in ArgumentStore into its view model. Attaching wraps the context through Hilt and
 * runs a one-time injection step. getContext, the inflater override and the activity check work as
 * in the other dialogs in this package, and any click routed to onClick dismisses it.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.CapoAttarSelectionForAntidoteModel;

import ViewModel.CapoAttarSelectionForAntidoteViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import callbacks.BottomSheetDialog;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.FragmentHelper;

public class CapoAttarSelectionForAntidoteFragment extends BaseBlurDialog implements BottomSheetDialog {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    // Field injection from the fragment component, done only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The cast requires this fragment's component to be AppComponent, otherwise attaching
            // throws.
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        // This is a layout resource id. setupViews reads no binding here, so no binding type
        // depends on it.
        return 2131558458;
    }

    @Override
    public final Class getViewModelClass() {
        // setupViews casts viewModel to this class, so the two must be changed together.
        return CapoAttarSelectionForAntidoteViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    /**
     * The cast only fails on an entry of the wrong type. A null entry passes through unchanged
     * into the view model's model field.
     */
    @Override
    public final void setupViews() {
        ((CapoAttarSelectionForAntidoteViewModel) viewModel).model = (CapoAttarSelectionForAntidoteModel) ArgumentStore.getInstance()
                .get("CapoAttarSelectionForAntidoteFrg");
    }

    /**
     * Creates the wrapper and reads the flag only on the first call. Every later call keeps the
     * values from that first base context.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns the wrapped context, or null while the fragment is not attached.
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // If the flag is disabled, this branch never gives null; after detach it returns the
        // cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        // Any click routed here closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-wrapped context so they resolve against this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity throws IllegalStateException, because the cached
        // wrapper belongs to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads end here. The injected flag makes the second injection a no-op.
        injectIfNeeded();
    }


}
