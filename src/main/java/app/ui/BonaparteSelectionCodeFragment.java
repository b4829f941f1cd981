/*
 * A non-blurred, non-cancellable Hilt dialog that copies a selection-code model from ArgumentStore
 * into its view model during setup and dismisses itself on any click. On attach it builds a
 * component-wrapped context once and runs injection once. getContext hands that wrapper out, and
 * onGetLayoutInflater wraps the inflater the same way. The model must already be in the store
 * under its key when setupViews runs, because the view model receives whatever the store holds.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.BonaparteSelectionCodeModel;

import ViewModel.BonaparteSelectionCodeViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import callbacks.BottomSheetDialog;
import store.ArgumentStore;
import utils.FragmentHelper;

public class BonaparteSelectionCodeFragment extends BaseBlurDialog implements BottomSheetDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards injectIfNeeded so that both onAttach overloads, and any repeat attach, inject only
     * once.
     */
    public boolean injected = false;

    @Override public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The fragment helper is resolved from the component but not kept
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).appComponent.fragmentHelperProvider.get();
        }
    }

    @Override public final int getLayoutId() {
        return 2131558450;
    }

    @Override public final Class getViewModelClass() {
        return BonaparteSelectionCodeViewModel.class;
    }

    @Override public final boolean isBlurEnabled() {
        return false;
    }

    @Override public final boolean allowsCancel() {
        return false;
    }

    @Override public final void setupViews() {
        ((BonaparteSelectionCodeViewModel) viewModel).selectedCode = (BonaparteSelectionCodeModel) ArgumentStore.getInstance().get("BonaparteSelectionCodeFrg");
    }

    /**
     * Builds the wrapper only on the first call; later calls keep that first wrapper and the flag
     * read with it.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the Hilt-wrapped context; null while detached unless the fix is disabled
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null;
        } else {
            initializeComponentContext();
            wrapper = componentContext;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Whichever onAttach overload runs first creates the wrapper and injects; the guards turn
        // the other call into a no-op.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this dialog resolve through the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
