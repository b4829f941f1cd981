/*
 * Shows a dialog that is neither blurred nor cancelable and lists seat numbers from a
 * ChooseOneSeatToActionModel read from ArgumentStore under the key "CoverChooseMafiaBossFrg".
 * setupViews stores the model on CoverChooseMafiaBossViewModel, seeds its selectedSeat LiveData
 * with the model's available seats, and binds the injected NumberAdapter to the RecyclerView with
 * the view model as item click listener. The selectedSeat observer then pushes each new list into
 * the adapter, so the view model drives what the list shows. Attach callbacks build the Hilt
 * context wrapper once and then inject the adapter.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import app.component.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.CoverChooseMafiaBossViewModel;


import app.adapters2.NumberAdapter;


import app.component.AppComponent2;

import contracts.ContextHost;

import listeners.OnItemClickListener;

import store.ArgumentStore;

import app.ui.binding.RecyclerBindingBase;

import app.viewmodel2.BaseBlurDialog;

import utils.FragmentHelper;

import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import studio.raltevio.mafiakiller.R;

public class CoverChooseMafiaBossFragment extends BaseBlurDialog
        implements ContextHost {

    /**
     * Assigned in injectIfNeeded during attach. Attach comes before view setup in the fragment
     * lifecycle, so setupViews can use it.
     */
    public NumberAdapter adapter;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the lookups, so repeat attach calls skip them.
        if (!injected) {
            injected = true;

            AppComponent component =
                    (AppComponent) generatedComponent();
            adapter = component.numberAdapter();
            AppComponent2 container = component.container;
            GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();
            FragmentHelper sessionTracker = (FragmentHelper) container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cover_choose_mafia_boss_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return CoverChooseMafiaBossViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled(){
        return false;
    }

    @Override
    public final boolean allowsCancel(){
        return false;
    }

    @Override
    public final void setupViews() {

        // The key must match the one the caller stored the model under. If the store returns null,
        // the view model's field becomes null too.
        ChooseOneSeatToActionModel model =
                (ChooseOneSeatToActionModel) ArgumentStore.getInstance().get("CoverChooseMafiaBossFrg");

        ((CoverChooseMafiaBossViewModel) viewModel)
                .chooseSeatModel  =
                model;

        // Guards the getAvailableSeats call, so a null model leaves selectedSeat unseeded instead
        // of throwing.
        if (model != null)
            ((CoverChooseMafiaBossViewModel) viewModel)
            .selectedSeat
            .setValue(model.getAvailableSeats());

        // The view model must implement OnItemClickListener, or this cast throws
        // ClassCastException.
        adapter.listener = (OnItemClickListener) viewModel;

        ((RecyclerBindingBase) binding)
                .recyclerView.setAdapter(adapter);

        ((CoverChooseMafiaBossViewModel) viewModel).selectedSeat.observe(CoverChooseMafiaBossFragment.this, items
                -> {

            // The raw cast passes whatever list selectedSeat holds straight to submitList without
            // a type check.
            adapter.submitList((java.util.List) items);

        });

    }


    @Override
    public final void onClick(View view) {

        // Every click routed here closes the dialog, whichever view was tapped.
        dismiss();

    }
    public ContextWrapper componentManager;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Returns null only while there is no base context and the recorded flag is false.
        // Otherwise the wrapper is created if needed and returned.
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Built once. contextReady keeps the get-context-fix flag read from the base context at
        // that moment.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads build the wrapper and then inject. The null check and the injected
        // flag make the second call a no-op.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a new ContextWrapper.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager runs, so the first attach sees null and passes.
        ContextWrapper componentManager = this.componentManager;
        // Holds on first attach or when FragmentComponentManager.findActivity(componentManager) is this same activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // A mismatched activity fails the check above and throws IllegalStateException before
        // injection runs.
        initComponentManager();
        injectIfNeeded();
    }
}
