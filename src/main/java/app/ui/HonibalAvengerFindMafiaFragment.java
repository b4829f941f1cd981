/*
 * Shows a non-cancelable dialog of numbered seats to choose from. setupViews takes a
 * ChooseOneSeatToActionModel from ArgumentStore under "HonibalAvengerFindMafiaFrg" and gives it to
 * the view model. It fills selectedSeat with the model's available seats, routes adapter item
 * clicks to the view model, attaches the adapter and observes selectedSeat. Any click on the
 * fragment's own listener dismisses it. The NumberAdapter comes from the generated component
 * during the single injection pass at attach, so it must exist before setupViews runs.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.HonibalAvengerFindMafiaViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.NumberAdapter;
import app.ui.binding.ListBinding;
import app.viewmodel2.BaseBlurDialog;
import listeners.OnItemClickListener;
import contracts.ContextHost;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class HonibalAvengerFindMafiaFragment extends BaseBlurDialog
        implements ContextHost {

    private static final boolean blurEnabled = false;
    /**
     * allowsCancel returns this value, so this dialog answers false.
     */
    private static final boolean canceledOnTouchOutside = false;

    public NumberAdapter adapter;

    @Override
    public final int getLayoutId() { return R.layout.honibal_avenger_find_mafia_frg; }

    @Override
    public final Class<HonibalAvengerFindMafiaViewModel> getViewModelClass() {
        return HonibalAvengerFindMafiaViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return blurEnabled;
    }

    @Override
    public final boolean allowsCancel() {
        return canceledOnTouchOutside;
    }

    @Override
    public final void setupViews() {
        final HonibalAvengerFindMafiaViewModel vm = (HonibalAvengerFindMafiaViewModel) this.viewModel;
        final ChooseOneSeatToActionModel model = (ChooseOneSeatToActionModel) ArgumentStore.getInstance().get("HonibalAvengerFindMafiaFrg");
        // Stored even when null, so the view model always holds the model from the latest setup.
        vm.chooseSeatModel = model;
        // With no model, selectedSeat is left unset. The observer below is still registered and
        // gets nothing until the view model sets a value.
        if (model != null) {
            vm.selectedSeat.setValue(model.getAvailableSeats());
        }

        NumberAdapter numberAdapter = this.adapter;
        // The view model must implement OnItemClickListener, or this cast throws. Seat taps then
        // reach the view model directly.
        numberAdapter.listener = (OnItemClickListener) this.viewModel;

        ((ListBinding)this.binding).recyclerView.setAdapter(numberAdapter);
        ((HonibalAvengerFindMafiaViewModel) this.viewModel).selectedSeat.observe(this, new ViewUpdateObserver(this, 27));
    }

    @Override
    public final void onClick(View v) {
        // Whatever view is clicked, the dialog is closed.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the Hilt wrapper, so inflated views see the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltManager = this.hiltManager;
        // An existing wrapper must belong to the same activity; otherwise IllegalStateException is
        // thrown.
        Preconditions.checkState(hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        this.injectIfNeeded();
    }

    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads arrive here, and the flag makes the adapter be fetched only
        // once.
        if (injected){
            return;
        }
        injected = true;
        AppComponent component = (AppComponent) generatedComponent();

        // The adapter is taken from the generated component instead of being built with new, so
        // its dependencies come from there.
        this.adapter = component.numberAdapter();

        AppComponent2 appComponent = component.appComponent;

        GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();

        FragmentHelper fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
    }

    /** Context wrapper returned by getContext() once attached. */
    public ContextWrapper hiltManager;
    // When true, getContext() keeps returning the wrapper even without a base context
    public boolean retained;

    /** Creates the context wrapper if needed. */
    public final void initHiltContext() {
        // The wrapper is built once; later calls return without replacing it.
        if (hiltManager == null) {
            Context hiltManagerContext = super.getContext();
            hiltManager = FragmentComponentManager.createContextWrapper(hiltManagerContext, this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back while detached, unless retained keeps the wrapper available.
        if (super.getContext() == null && !retained) {
            return null;
        }
        initHiltContext();
        return hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }
}
