/*
 * Shows a non-cancelable dialog for choosing one seat. setupViews pulls a
 * ChooseOneSeatToActionModel from ArgumentStore, keeps it on the view model and publishes its
 * available seats through selectionData. It binds a number adapter from the app component whose
 * clicks go to the view model. The adapter gets its data only through the selectionData observer
 * registered last, and a click on a view routed here dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseOneSeatToActionModel;

import app.adapters2.NumberAdapter;
import contracts.ContextHost;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import app.ui.binding.RecyclerBindingBase;
import app.viewmodel2.BaseBlurDialog;

import ViewModel.TripleCarolinFindMafiaBossViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class TripleCarolinFindMafiaBossFragment
        extends BaseBlurDialog
        implements ContextHost {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public NumberAdapter adapter;
    /**
     * Keeps injection to one run, so a second attach doesn't replace the bound adapter.
     */
    public boolean injected80 = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected80) {
            injected80 = true;
            AppComponent component = (AppComponent) generatedComponent();
            // The adapter is supplied by the component rather than constructed here, and
            // setupViews relies on it being set.
            adapter = component.numberAdapter();
            AppComponent2 singletonComponent = component.singletonComponent;
            singletonComponent.imageLoaderProvider.get();
            singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558798;
    }

    @Override
    public final Class<TripleCarolinFindMafiaBossViewModel> getViewModelClass() {
        return TripleCarolinFindMafiaBossViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final void setupViews() {
        TripleCarolinFindMafiaBossViewModel model = (TripleCarolinFindMafiaBossViewModel) viewModel;
        ChooseOneSeatToActionModel selection = (ChooseOneSeatToActionModel) ArgumentStore.getInstance()
                .get("TripleCarolinFindMafiaBossFrg");
        model.selectionModel = selection;
        // With no stored model, selectionData is left unchanged, so the observer sees only a value
        // set earlier, if any.
        if (selection != null)
            model.selectionData.setValue(
                    selection.getAvailableSeats());
        // The click target and adapter are in place before observing. The current selectionData
        // value is delivered to the new observer once the fragment is active.
        adapter.listener = (OnItemClickListener) viewModel;
        ((RecyclerBindingBase) binding).recyclerView.setAdapter(adapter);
        ((TripleCarolinFindMafiaBossViewModel) viewModel).selectionData
                .observe(this, new ViewUpdater(this, 29));
    }

    public final void initializeComponentContext() {
        // The first call creates the wrapper and reads the fix flag; later calls leave both
        // unchanged.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Null while detached, unless the fix flag is set; the flag is set only after a wrapper
        // exists, so that wrapper is returned.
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
        initializeComponentContext();
        // Runs a second time when the other attach overload also calls it; the guards make this a
        // no-op.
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
        // Fails with this message when an existing wrapper belongs to a different activity.
        ContextWrapper context = componentContext;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
