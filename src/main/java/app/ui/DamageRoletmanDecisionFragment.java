/*
 * Presents a non-cancellable decision dialog for a confirmed ability, taking its data from the
 * ArgumentStore. On attach the fragment builds a Hilt context wrapper and injects once, which here
 * only resolves the fragment helper. setupViews hands the stored
 * DamageRoletmanConfirmedToUseAbilityModel to the view model as confirmedAbility. Clicking any
 * view wired to this class closes the dialog.
 */
package app.ui;

import app.component.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Models.Damage.DamageRoletmanConfirmedToUseAbilityModel;

import ViewModel.DamageRoletmanDecisionViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import callbacks.SheetClickListener;

public class DamageRoletmanDecisionFragment extends
        BaseBlurDialog
        implements SheetClickListener {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Set on the first injection so the second onAttach overload skips it.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558487;
    }

    @Override
    public final Class<DamageRoletmanDecisionViewModel> getViewModelClass() {
        return DamageRoletmanDecisionViewModel.class;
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
     * confirmedAbility is overwritten each time the views are set up, with the value stored under
     * this screen's key. A value of another type makes the cast throw.
     */
    @Override
    public final void setupViews() {
        ((DamageRoletmanDecisionViewModel) viewModel).confirmedAbility =
                (DamageRoletmanConfirmedToUseAbilityModel) ArgumentStore.getInstance().get("DamageRoletmanDecisionFrg");
    }

    /**
     * The null check makes this idempotent: getContext and both onAttach overloads may all call
     * it, but only the first call builds the wrapper and reads the flag.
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
        // Before attach the base context is null; then only the wrapper is handed out if the fix is disabled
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
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {

        // Closes the dialog for any clicked view.
        this.dismiss();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a copy of the parent inflater whose context is the fragment's component wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects re-attachment to a different activity while an earlier wrapper is still cached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
