/*
 * Shows a seat-choice dialog that reports no blur and does not allow cancel. setupViews stores a
 * ChooseOneSeatToActionModel from ArgumentStore on the view model, pushes its available seats into
 * selectedSeat, and lists them through an injected NumberAdapter whose item clicks go to the view
 * model. Any click reaching onClick dismisses the dialog. Injection runs once on attach and must
 * precede setupViews, which uses the adapter.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.HonibalChooseMafiaBossViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.NumberAdapter;
import store.ArgumentStore;
import contracts.ContextHost;
import app.component.AppComponent;
import app.component.AppComponent2;
import listeners.OnItemClickListener;
import app.ui.binding.ListBinding2;
import app.viewmodel2.BaseBlurDialog;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class HonibalChooseMafiaBossFragment extends BaseBlurDialog implements ContextHost {
    public ContextWrapper componentManager12;
    public boolean contextFixDisabled;
    public NumberAdapter adapter;
    /**
     * Flips to true before the providers are read, so a second attach callback skips injection.
     */
    public boolean injected19 = false;


    @Override
    public final void injectIfNeeded() {

        if (!this.injected19) {
            this.injected19 = true;
            AppComponent component = (AppComponent) (HonibalChooseMafiaBossFragmentEntryPoint) getComponent();

            // The adapter comes from the component itself rather than from the container's
            // providers.
            this.adapter = component.numberAdapter();
            AppComponent2 ac2 = component.container;
            // the providers are still resolved, though the instances are unused
            GlideImageLoader imageLoader = (GlideImageLoader) ac2.imageLoaderProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) ac2.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558599;
    }

    @Override
    public final Class<HonibalChooseMafiaBossViewModel> getViewModelClass() {
        return HonibalChooseMafiaBossViewModel.class;
    }

    /**
     * Every click routed here closes the dialog, regardless of which view was clicked.
     */
    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final void setupViews() {
        // The model is stored even when null; only a non-null model updates selectedSeat, so a
        // missing argument leaves the list at the view model's existing value.
        ChooseOneSeatToActionModel data = (ChooseOneSeatToActionModel) ArgumentStore.getInstance().get("HonibalChooseMafiaBossFrg");
        ((HonibalChooseMafiaBossViewModel) this.viewModel).chooseSeatModel = data;
        if (data != null) {
            ((HonibalChooseMafiaBossViewModel) this.viewModel).selectedSeat.setValue(data.getAvailableSeats());
        }
        // The view model must implement OnItemClickListener or this cast throws; item clicks
        // therefore reach it directly.
        this.adapter.listener = (OnItemClickListener) this.viewModel;
        ((ListBinding2) this.binding).recyclerView.setAdapter(this.adapter);
        ((HonibalChooseMafiaBossViewModel) this.viewModel).selectedSeat.observe(this, new ViewUpdateObserver(this, 28));
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    public final void ensureComponentManager12() {
        if (componentManager12 == null) {
            Context context = super.getContext();
            this.componentManager12 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null after detach unless the context fix is disabled, in which case the cached
        // wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager12();
        return this.componentManager12;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager12();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a new component wrapper per call over the cloned inflater.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper cmgr = FragmentComponentManager.createContextWrapper(cloneInContext, this);
        return cloneInContext.cloneInContext(cmgr);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check; first attach and same-activity
        // reattach pass.
        Preconditions.checkState(
                this.componentManager12 == null || FragmentComponentManager.findActivity(this.componentManager12) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager12();
        injectIfNeeded();
    }
}
