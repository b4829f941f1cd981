/*
 * Backs a non-cancelable decision dialog whose setup only copies an Integer from ArgumentStore
 * into the view model's selectedBox. On attach it wraps its context once for the Hilt fragment
 * component and fetches the fragment helper from the singleton component. A click on a view routed
 * here dismisses it.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.DamageJadoogarDecisionViewModel;

import app.callbacks.DecisionDialogHost;
import store.ArgumentStore;
import app.viewmodel2.BaseBlurDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DamageJadoogarDecisionFragment
        extends BaseBlurDialog
        implements DecisionDialogHost {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Keeps injectIfNeeded to a single run even though both attach overloads call it.
     */
    public boolean injected84 = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected84) {
            injected84 = true;
            ((AppComponent) generatedComponent())
                    .singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558486;
    }

    @Override
    public final Class<DamageJadoogarDecisionViewModel> getViewModelClass() {
        return DamageJadoogarDecisionViewModel.class;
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
     * A missing store entry leaves selectedBox null, because casting to Integer accepts null
     * without unboxing.
     */
    @Override
    public final void setupViews() {
        ((DamageJadoogarDecisionViewModel) viewModel).selectedBox = (Integer) ArgumentStore.getInstance().get("DamageJadoogarDecisionFrg");
    }

    public final void initializeComponentContext() {
        // The first call creates the wrapper and reads the fix flag; later calls change nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Yields null while detached, unless the fix flag is set. That happens only after a
        // wrapper was made, so the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeats from the other attach overload are no-ops, thanks to the null check and the
        // injected flag.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Passes when no wrapper exists yet, or when the existing one belongs to this same
        // activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }


}
