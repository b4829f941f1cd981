/*
 * Shows a non-cancellable dialog whose view model receives a gun-filling model handed over through
 * the ArgumentStore. Attaching wraps the fragment's base context for Dagger Hilt and runs a
 * one-time injection that only asks the singleton component for its fragment helper. setupViews
 * copies the stored model onto the view model, and any click on a view wired here dismisses the
 * dialog.
 */
package app.ui;

import app.component.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Models.CapoMafiaBossFillGunModel;

import ViewModel.CapoMafiaBossFillGunViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import store.ArgumentStore;
import callbacks.SheetClickListener;

public class CapoMafiaBossFillGunFragment extends
        BaseBlurDialog implements SheetClickListener {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call injectIfNeeded; this flag limits the component lookup to the
     * first call.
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
        return 2131558459;
    }

    @Override
    public final Class<CapoMafiaBossFillGunViewModel> getViewModelClass() {
        return CapoMafiaBossFillGunViewModel.class;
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
     * Reads the entry under this screen's key. A null entry passes the cast and is stored as null,
     * while an entry of another type throws ClassCastException.
     */
    @Override
    public final void setupViews() {
        ((CapoMafiaBossFillGunViewModel) viewModel).model =
                (CapoMafiaBossFillGunModel) ArgumentStore.getInstance().get("CapoMafiaBossFillGunFrg");
    }

    /**
     * Builds the wrapper on the first call only, from whatever base context exists at that moment,
     * and records the get-context flag alongside it.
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

        // Dismisses regardless of which view was clicked.
        this.dismiss();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fragment-scoped wrapper, so views inflated for this dialog
        // resolve against this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException with the given message if a wrapper already exists for a
        // different activity. A first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
