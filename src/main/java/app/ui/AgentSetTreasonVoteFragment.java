/*
 * Runs a dialog that can't be cancelled, in which the player picks a seat for the treason-vote
 * action, and seat taps go to the view model. On attach, a context wrapper bound to this fragment
 * is built and the seat adapter and utils are taken from the generated component. setupViews then
 * reads the action model stored in ArgumentStore under this dialog's key, gives its available
 * seats to the view model and attaches the adapter to the vote list. The seats LiveData drives a
 * ViewUpdateObserver of kind 3, and any click dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.AgentSetTreasonVoteViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters2.SeatAdapter;
import store.ArgumentStore;
import dagger.hilt.internal.Preconditions;
import app.ui.binding.AgentSetTreasonVoteBinding;
import callbacks.DamageJadoogarDialog;
import listeners.OnItemClickListener;
import app.viewmodel2.BaseBlurDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class AgentSetTreasonVoteFragment extends BaseBlurDialog
        implements DamageJadoogarDialog {
    /**
     * Wraps the host context and is bound to this fragment; it is built once and then returned by
     * getContext for the rest of the fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the Hilt flag read once alongside the wrapper; when true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean fragmentReady;

    public boolean damageInjected = false;
    public SeatAdapter adapter;
    public AppUtils utils;


    // Pulls the dependencies from the generated component once.
    @Override
    public final void injectIfNeeded() {
        // The flag is set before any lookup, and both onAttach overloads call this method, so only
        // the first call injects.
        if (damageInjected) return;
        damageInjected = true;
        AppComponent component = (AppComponent) generatedComponent();
        adapter = component.seatAdapter();
        AppComponent2 container = component.container;
        GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();
        FragmentHelper fragmentHelper = (FragmentHelper) container.fragmentHelperProvider.get();
        utils = (AppUtils) container.appUtilsProvider.get();
    }

    @Override public final int getLayoutId() { return R.layout.agent_set_treason_vote_frg; }
    @Override public final Class getViewModelClass() { return AgentSetTreasonVoteViewModel.class; }
    @Override public final boolean isBlurEnabled() { return false; }
    @Override public final boolean allowsCancel() { return false; }

    @Override
    public final void setupViews() {
        AgentSetTreasonVoteViewModel vm =
                (AgentSetTreasonVoteViewModel) this.viewModel;
        // The opener is expected to have put this model in the shared store; if the entry is
        // missing the value is null and the view model's seat list is left as it was.
        vm.actionModel = (ChooseOneSeatToActionModel)
                ArgumentStore.getInstance().get("AgentSetTreasonVoteFrg");
        if (vm.actionModel != null) {
            vm.updateSeats(vm.actionModel.getAvailableSeats());
        }

        SeatAdapter vh = this.adapter;
        // Seat taps go to the view model, so it must implement OnItemClickListener or this cast
        // throws ClassCastException.
        vh.listener = (OnItemClickListener) this.viewModel;
        ((AgentSetTreasonVoteBinding) binding).voteList.setAdapter(vh);

        ((AgentSetTreasonVoteViewModel) viewModel).seats.observe(this, new ViewUpdateObserver(this, 3));
    }

    public final void ensureComponentManager55() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void showMessage(String msg) {
        utils.showMediumMessage(msg);
    }

    @Override public final Context getContext() {
        // Before attach there is no host context, so this returns null unless the Hilt flag turns
        // that check off.
        if (super.getContext() == null && !fragmentReady) return null;
        ensureComponentManager55();
        return componentContext;
    }

    @Override public final void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        ensureComponentManager55();
        injectIfNeeded();
    }

    @Override public final void onClick(View v) {
        dismiss();
    }

    @NonNull
    @Override public final LayoutInflater onGetLayoutInflater(@Nullable Bundle b) {
        LayoutInflater raw = super.onGetLayoutInflater(b);
        // Cloning the inflater with a wrapper bound to this fragment makes views inflated for the
        // dialog see this fragment's component context.
        return raw.cloneInContext(FragmentComponentManager.createContextWrapper(raw, this));
    }

    @Override public final void onAttach(@NonNull Activity act) {
        super.onAttach(act);
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // after its wrapper was built.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == act, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager55();
        injectIfNeeded();
    }
}
