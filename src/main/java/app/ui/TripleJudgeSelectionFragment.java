/*
 * Shows a dialog that hands one TripleJudgeSelectionModel from ArgumentStore to its view model
 * under two fields at once. Attach follows the same Hilt pattern as the other dialogs here: the
 * host context is wrapped, then injectIfNeeded runs once, guarded by the injected flag. Blur and
 * cancel are both turned off through their overrides, and any click dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.TripleJudgeSelectionModel;

import ViewModel.TripleJudgeSelectionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.callbacks.JudgeSelectionCallback;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import utils.FragmentHelper;

public class TripleJudgeSelectionFragment extends BaseBlurDialog implements JudgeSelectionCallback {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set on the first injectIfNeeded call, so the component lookup runs once even though both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            FragmentHelper helper = (FragmentHelper) ((AppComponent) generatedComponent()).singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558799;
    }

    @Override
    public final Class getViewModelClass() {
        return TripleJudgeSelectionViewModel.class;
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
        // The one cast value is assigned to both judgeSelectionModel and abilityInfo, so both
        // fields point to the same object.
        TripleJudgeSelectionModel judgeSelectionModel = (TripleJudgeSelectionModel) ArgumentStore.getInstance().get("TripleJudgeSelectionFrg");
        ((TripleJudgeSelectionViewModel) viewModel).judgeSelectionModel = judgeSelectionModel;
        ((TripleJudgeSelectionViewModel) viewModel).abilityInfo = judgeSelectionModel;
    }

    /**
     * Creates the wrapper only once and reads the fix flag alongside it, which fixes what
     * getContext returns from then on.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // null is returned while the base context is null and the fix is active; otherwise the
        // wrapper is built if needed and returned.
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
        // The wrapper is prepared before injection, and both steps are idempotent, so a second
        // onAttach overload for the same attach changes nothing.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        // Any click routed here closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the fragment already holds a wrapper from a different
        // activity; a first attach always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
