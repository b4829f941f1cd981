/*
 * Shows a dialog, with blur off and cancel not allowed, in which the user picks one seat from a
 * list. newInstance stores the ChooseOneSeatToActionModel and the scenario in ArgumentStore under
 * two keys. setupViews reads them back from the same keys into the view model, so newInstance or
 * an equal put must come before view setup. The available seats are copied into the view model's
 * LiveData, which is then observed with ViewUpdater kind 16. The NumberAdapter comes from the
 * component on the first attach, and a click routed to onClick dismisses the dialog.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.ChooseOneSeatToActionModel;

import ViewModel.SelectionOnePlayerToVoteForTrusteeAgentViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.NumberAdapter;
import app.host.SelectionOnePlayerToVoteForTrusteeAgentDialog;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import app.ui.binding.SelectionTrusteeVoteBinding;
import app.viewmodel2.BaseBlurDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.Scenario;

/**
 * DialogFragment that lets the user select a seat (player) to act on.
 */
public class SelectionOnePlayerToVoteForTrusteeAgentFragment
        extends BaseBlurDialog
        implements SelectionOnePlayerToVoteForTrusteeAgentDialog {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Taken from component.numberAdapter() in injectIfNeeded; it is null until attach, so
     * setupViews must run after attach.
     */
    public NumberAdapter seatAdapter;
    /**
     * Guards injectIfNeeded so that the adapter is fetched once per instance.
     */
    public boolean injectionDone = false;

    /**
     * Factory for creating an instance.
     * <p>
     * Note: This method only populates {@code ArgumentStore} with values and
     * returns a new fragment with an empty arguments bundle.
     * </p>
     */
    public static SelectionOnePlayerToVoteForTrusteeAgentFragment newInstance(ChooseOneSeatToActionModel data, Scenario senario) {
        ArgumentStore.getInstance().put("SelectionOnePlayerToVoteForTrusteeAgentFrg", data);
        // Stored under a separate key so that both values are kept; setupViews reads exactly these
        // two keys.
        ArgumentStore.getInstance().put("SelectionOnePlayerToVoteForTrusteeAgentFrg-senario", senario);

        Bundle args = new Bundle();

        SelectionOnePlayerToVoteForTrusteeAgentFragment fragment = new SelectionOnePlayerToVoteForTrusteeAgentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            AppComponent component = (AppComponent) generatedComponent();
            // This adapter comes straight from a component method, while the sibling dialogs build
            // theirs in place.
            seatAdapter = component.numberAdapter();
            AppComponent2 appComponent = component.appComponent;
            // resolved for their side effects, the instances are not kept
            appComponent.imageLoaderProvider.get();
            appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.selection_one_player_to_vote_for_trustee_agent_frg;
    }

    @Override
    public Class<SelectionOnePlayerToVoteForTrusteeAgentViewModel> getViewModelClass() {
        return SelectionOnePlayerToVoteForTrusteeAgentViewModel.class;
    }

    @Override
    public boolean isBlurEnabled() {
        return false;
    }

    @Override
    public boolean allowsCancel() {
        return false;
    }

    @Override
    public void setupViews() {
        SelectionOnePlayerToVoteForTrusteeAgentViewModel model = (SelectionOnePlayerToVoteForTrusteeAgentViewModel) viewModel;
        ChooseOneSeatToActionModel data = (ChooseOneSeatToActionModel) ArgumentStore.getInstance()
                .get("SelectionOnePlayerToVoteForTrusteeAgentFrg");
        // A missing scenario entry leaves model.senario null; an entry of another type throws
        // ClassCastException.
        Scenario senario = (Scenario) ArgumentStore.getInstance().get("SelectionOnePlayerToVoteForTrusteeAgentFrg-senario");
        model.actionModel = data;
        model.senario = senario;
        // With no stored model, availableSeats is not set here and keeps whatever value it already
        // had.
        if (data != null) {
            model.availableSeats.setValue(data.getAvailableSeats());
        }

        // init recycler view
        seatAdapter.listener = (OnItemClickListener) viewModel;
        ((SelectionTrusteeVoteBinding) binding).recyclerView.setAdapter(seatAdapter);

        // Added after the initial setValue; the current seat list is delivered once this
        // fragment's lifecycle is active.
        model.availableSeats.observe(this, new ViewUpdater(this, 16));
    }

    public void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call creates the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null with no host context unless the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onClick(View v) {
        // Any click routed here dismisses the dialog.
        dismiss();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here; the first attach always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
