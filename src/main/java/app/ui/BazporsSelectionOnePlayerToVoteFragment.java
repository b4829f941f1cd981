/*
 * Shows a non-cancelable dialog with two seat numbers from a pending vote choice. setupViews takes
 * the vote model stored under this dialog's ArgumentStore key and puts it on the view model. It
 * writes the first and second player's seat numbers into two text views. Attach performs the same
 * one-time context wrapping and injection as the other dialogs, and a click on a view routed here
 * dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.BazporsPlayerChooseToVoteModel;

import ViewModel.BazporsSelectionOnePlayerToVoteViewModel;

import contracts.ContextHost;
import store.ArgumentStore;
import app.ui.binding.VotePlayerSelectionBinding;
import app.viewmodel2.BaseBlurDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class BazporsSelectionOnePlayerToVoteFragment
        extends BaseBlurDialog
        implements ContextHost {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Keeps injection to a single run even though both onAttach overloads call it.
     */
    public boolean injected83 = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected83) {
            injected83 = true;
            AppComponent2 singletonComponent =
                    ((AppComponent) generatedComponent()).singletonComponent;
            singletonComponent.imageLoaderProvider.get();
            singletonComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558447;
    }

    @Override
    public final Class<BazporsSelectionOnePlayerToVoteViewModel> getViewModelClass() {
        return BazporsSelectionOnePlayerToVoteViewModel.class;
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
        ((BazporsSelectionOnePlayerToVoteViewModel) viewModel).selectedVote = (BazporsPlayerChooseToVoteModel) ArgumentStore.getInstance()
                .get("BazporsSelectionOnePlayerToVoteFrg");
        BazporsPlayerChooseToVoteModel selectedVote = ((BazporsSelectionOnePlayerToVoteViewModel) viewModel).selectedVote;
        // With no stored vote, both text views keep what the layout gives them. Otherwise nameText
        // shows the first player's seat and roleText the second's, so seats 4 and 9 show "4" and
        // "9".
        if (selectedVote != null) {
            ((VotePlayerSelectionBinding) binding).nameText.setText(
                    String.valueOf(selectedVote.getFirstPlayer().getSeatNumber()));
            ((VotePlayerSelectionBinding) binding).roleText.setText(
                    String.valueOf(selectedVote.getSecondPlayer().getSeatNumber()));
        }
    }

    public final void initializeComponentContext() {
        // Creates the wrapper only on the first call; the fix flag is read from the unwrapped
        // context then and never updated later.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Returns null while the fragment has no host, unless the fix flag is set. That flag is
        // set only once a wrapper exists, so the earlier wrapper comes back.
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
        // Calling this again leaves the wrapper as it is and skips injection, because both steps
        // check their own state first.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        // Any click routed here closes the dialog without touching the view model.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Re-creates the inflater around a component wrapper so inflated views get the fragment's
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Only a first attach, or a re-attach to the same activity, passes; otherwise the check
        // fails with this message.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
