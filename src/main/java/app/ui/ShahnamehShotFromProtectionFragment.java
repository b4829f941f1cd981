/*
 * Shows a dialog with no blur and no cancel that lists seats to choose from. Attaching builds a
 * Hilt context wrapper and injects once, taking the number adapter from the component. setupViews
 * reads a ChooseOneSeatToActionModel from ArgumentStore under "ShahnamehShotFromProtectionFrg". It
 * hands the model to the view model, seeds the seat LiveData from it, and binds the adapter and a
 * ViewUpdater to that LiveData. Item clicks go to the view model, and any click routed to onClick
 * closes the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.ShahnamehShotFromProtectionViewModel;

import app.adapters2.NumberAdapter;
import contracts.ContextHost;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import app.ui.binding.RecyclerListBinding;
import app.viewmodel2.BaseBlurDialog;

import utils.FragmentHelper;
import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.R;

public class ShahnamehShotFromProtectionFragment extends BaseBlurDialog implements ContextHost {
    public ContextWrapper hiltManager;
    public boolean contextInjected;
    public boolean injected = false;
    /**
     * Supplied by the component during injection; setupViews uses it, so setupViews must run after
     * onAttach.
     */
    public NumberAdapter adapter;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // pass.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            this.adapter = component.numberAdapter();
            AppComponent2 singletonComponent = component.singletonComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.shahnameh_shot_from_protection_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return ShahnamehShotFromProtectionViewModel.class;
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
        ShahnamehShotFromProtectionViewModel model = (ShahnamehShotFromProtectionViewModel) this.viewModel;
        ChooseOneSeatToActionModel infoModel;
        infoModel = (ChooseOneSeatToActionModel) ArgumentStore.getInstance().get("ShahnamehShotFromProtectionFrg");
        model.chooseModel = infoModel;
        // With no stored model, the view model's model is null and the seat LiveData gets no
        // value.
        if (infoModel != null) {
            // Setting the value before the observer is registered still reaches it, because
            // LiveData delivers its latest value to an observer once that observer becomes active.
            model.seatsLiveData.setValue(infoModel.getAvailableSeats());
        }

        // Item clicks reach the view model, which must implement OnItemClickListener for this cast
        // to succeed.
        this.adapter.listener = (OnItemClickListener) this.viewModel;
        ((RecyclerListBinding) this.binding).recyclerList.setAdapter(this.adapter);

        ((ShahnamehShotFromProtectionViewModel) this.viewModel).seatsLiveData.observe(this, new ViewUpdater(this, 21));
    }

    public final void initHiltManager() {
        if (this.hiltManager == null) {
            Context context = super.getContext();
            this.hiltManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the Hilt flag off, null is returned and no wrapper is built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initHiltManager();
        return this.hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        this.initHiltManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper temp = this.hiltManager;
        // Throws IllegalStateException when a wrapper from another activity already exists, as
        // with a retained fragment that is reattached to a new host.
        Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }
}
