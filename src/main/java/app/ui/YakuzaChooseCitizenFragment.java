/*
 * Shows an unblurred, cancelable dialog that lists seats from a YakuzaCitizenChooseModel for
 * choosing. Attaching wraps the context for Hilt and runs a one-time injection that builds a
 * ChoosedCitizenAdapter with an image loader. setupViews takes the model from ArgumentStore and
 * hands it and its seats to the view model. It then binds the adapter with the view model as click
 * listener and observes the seats. onClick does nothing.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.YakuzaCitizenChooseModel;

import ViewModel.YakuzaChooseCitizenViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.ChoosedCitizenAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.hosts.YakuzaChooseHost;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import app.ui.binding.YakuzaChooseCitizenBinding;
import app.viewmodel2.BaseBlurDialog;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class YakuzaChooseCitizenFragment extends BaseBlurDialog implements YakuzaChooseHost {

    public ContextWrapper componentContext;
    /**
     * Set from the Hilt getContext-fix flag; when true, getContext keeps returning the cached
     * wrapper after the host context is gone.
     */
    public boolean contextValid;
    /**
     * Built once in injectIfNeeded; setupViews dereferences it, so injection must run first.
     */
    public ChoosedCitizenAdapter choiceAdapter;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection happen once although both onAttach overloads call this method.
        if (!this.injected) {
            this.injected = true;
            AppComponent entryPoint = (AppComponent) (SecondaryMarkerInterface) this.generatedComponent();
            AppComponent2 appComponentImpl = ((AppComponent) entryPoint).container;

            GlideImageLoader imageLoader = (GlideImageLoader) appComponentImpl.imageLoaderProvider.get();
            AppUtils dataStore = (AppUtils) appComponentImpl.appUtilsProvider.get();

            ChoosedCitizenAdapter adapter = new ChoosedCitizenAdapter(ChoosedCitizenAdapter.factory);
            adapter.imageLoader = imageLoader;
            this.choiceAdapter = adapter;

            FragmentHelper fragmentHelper = (FragmentHelper) appComponentImpl.fragmentHelperProvider.get();
        }
    }

    @Override
    public final void onClick(View view) {

    }

    @Override
    public final void setupViews() {
        // There is no null check: the model must be stored under this key before the dialog opens,
        // or getSeatsToChoose throws NullPointerException.
        YakuzaCitizenChooseModel chooseModel = (YakuzaCitizenChooseModel) ArgumentStore.getInstance().get("YakuzaChooseCitizenFrg");
        ((YakuzaChooseCitizenViewModel)this.viewModel).chooseModel = chooseModel;
        ((YakuzaChooseCitizenViewModel)this.viewModel).seatsLiveData.setValue(chooseModel.getSeatsToChoose());

        // The seats are set before the observer is added, so LiveData delivers them once the
        // dialog starts. The view model must implement OnItemClickListener or this cast fails.
        this.choiceAdapter.listener = (OnItemClickListener) this.viewModel;
        ((YakuzaChooseCitizenBinding)this.binding).citizenList.setAdapter(this.choiceAdapter);

        ((YakuzaChooseCitizenViewModel)this.viewModel).seatsLiveData.observe(this, new ListUpdateObserver(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_yakuza_choose_citizen;
    }

    @Override
    public final Class getViewModelClass() {
        return YakuzaChooseCitizenViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The null check keeps one wrapper for the fragment's lifetime.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextValid is
        // set.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection; the injected flag stops a second attach from
        // injecting again.
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapped context that resolves to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when the cached wrapper belongs to an activity other than
        // the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
