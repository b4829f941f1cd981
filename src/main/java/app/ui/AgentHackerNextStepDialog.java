/*
 * Shows a non-cancelable dialog listing seats from a ChooseOneSeatToActionModel that the opener
 * leaves in ArgumentStore under "AgentHackerNextStepFrg". Attach builds a Hilt context wrapper and
 * then injects the number adapter and the message helper. setupViews uses that adapter: it hands
 * the model to the view model, seeds the view model's selection LiveData with the available seats
 * and binds the adapter to the recycler. Item taps go to the view model as its
 * OnItemClickListener, and onClick dismisses the dialog.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.AgentHackerNextStepViewModel;

import app.adapters2.NumberAdapter;

import callbacks.DamageJadoogarDialog;




import listeners.OnItemClickListener;

import store.ArgumentStore;

import app.ui.binding.RecyclerBinding;

import app.viewmodel2.BaseBlurDialog;



import utils.AppUtils;

import utils.FragmentHelper;

import utils.GlideImageLoader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class AgentHackerNextStepDialog extends BaseBlurDialog implements DamageJadoogarDialog {

    /**
     * Hilt wrapper around the base context, built by ensureComponentContext and returned by
     * getContext; onAttach(Activity) checks each new activity against it.
     */
    public ContextWrapper componentContext;
    public NumberAdapter actionAdapter;
    public boolean injected = false;
    public AppUtils messageHelper;
    /**
     * When true, getContext still returns the wrapper while the base context is null.
     */
    public boolean directBootAware;

    @Override
    public final void injectIfNeeded() {
        // Runs once, though both onAttach overloads call it. The adapter comes from
        // component.numberAdapter(), one per dialog instance.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            this.actionAdapter = component.numberAdapter();
            AppComponent2 appComponent2 = (AppComponent2) component.container;
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent2.imageLoaderProvider.get();
            FragmentHelper fragmentHelper = (FragmentHelper) appComponent2.fragmentHelperProvider.get();
            // showMessage relies on this field, which stays null until the first attach.
            this.messageHelper = (AppUtils) appComponent2.appUtilsProvider.get();
        }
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
    public final int getLayoutId() {
        return 2131558431;
    }

    @Override
    public final Class getViewModelClass() {
        return AgentHackerNextStepViewModel.class;
    }

    @Override
    public final void setupViews() {
        AgentHackerNextStepViewModel model = (AgentHackerNextStepViewModel) viewModel;
        // The opener must store the model under this key before the dialog opens; a missing entry
        // gives null here.
        ChooseOneSeatToActionModel seatToActionModel = (ChooseOneSeatToActionModel) ArgumentStore.getInstance().get("AgentHackerNextStepFrg");
        model.actionModel = seatToActionModel;
        // With no model the selection stays unset and the list stays empty, while the view model
        // still receives the null actionModel.
        if (seatToActionModel != null) {
            ((MutableLiveData) model.selection).setValue(seatToActionModel.getAvailableSeats());
        }
        // The cast throws ClassCastException unless the view model implements OnItemClickListener.
        // Because selection was set above before the observer is added, LiveData delivers that
        // value to the observer once the dialog's lifecycle is active.
        this.actionAdapter.listener = (OnItemClickListener) viewModel;
        ((RecyclerBinding) this.binding).recyclerView.setAdapter(this.actionAdapter);
        ((AgentHackerNextStepViewModel) viewModel).selection.observe(this, new ViewUpdateObserver(this, 1));
    }

    /**
     * Creates the wrapper once and records the get-context-fix flag used by getContext.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String str) {
        // getClass() throws NullPointerException if injection never ran; the text itself goes
        // through the static showMediumMessage.
        messageHelper.getClass();
        AppUtils.showMediumMessage(str);
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned instead of a wrapper, unless
        // the flag is true.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper for this fragment, so views inflated from the layout
        // can reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because no wrapper exists yet; a later attach from a different
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
