/*
 * Shows the result of a two-player vote in a dialog that is not blurred and cannot be cancelled.
 * On attach, the fragment builds a Dagger Hilt context wrapper and injects an image loader once.
 * setupViews then takes the vote model from ArgumentStore, stores it on the view model, and fills
 * both player columns with avatar, seat number, name and vote count. The two counts decide which
 * background each count label gets. A click handled by onClick dismisses the dialog.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Game.BazporsPlayerChooseToVoteModel;

import ViewModel.BazporsResultOfGivenVotesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.App;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.ui.binding.BazporsResultOfGivenVotesBinding;
import app.viewmodel2.BaseBlurDialog;
import contracts.ContextHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import store.ArgumentStore;
import utils.GlideImageLoader;

public class BazporsResultDialog extends BaseBlurDialog implements ContextHost {
    /**
     * Wrapper around the base context. It is created lazily and returned by getContext, and later
     * attaches are checked against its activity.
     */
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    public GlideImageLoader avatarLoader;
    /**
     * Guards injectIfNeeded so that injection happens only once, even when both onAttach overloads
     * run.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent2 container = ((AppComponent) (Spacing) this.generatedComponent()).container;
            this.avatarLoader = (GlideImageLoader) container.imageLoader.get();
            container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558446;
    }

    @Override
    public final Class getViewModelClass() {
        return BazporsResultOfGivenVotesViewModel.class;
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
        BazporsResultOfGivenVotesViewModel viewModel = (BazporsResultOfGivenVotesViewModel) this.viewModel;
        BazporsResultOfGivenVotesBinding binding = (BazporsResultOfGivenVotesBinding) this.binding;
        // The model is read by key from a shared store, not from fragment arguments, so whoever
        // opens this dialog must put it under this key first.
        viewModel.vote = (BazporsPlayerChooseToVoteModel) ArgumentStore.getInstance().get("BazporsResultOfGivenVotesFrg");

        BazporsPlayerChooseToVoteModel givenVote = viewModel.vote;
        // Without a vote model the views keep their layout defaults and the view model keeps the
        // null.
        if (givenVote == null) return;
        avatarLoader.loadName(binding.firstAvatar, givenVote.getFirstPlayer().getAvatar());
        avatarLoader.loadName(binding.secondAvatar, givenVote.getSecondPlayer().getAvatar());
        binding.firstBadge.setText("" + givenVote.getFirstPlayer().getSeatNumber());
        binding.secondBadge.setText("" + givenVote.getSecondPlayer().getSeatNumber());
        binding.firstNameText.setText(givenVote.getFirstPlayer().getDisplayName());
        binding.secondNameText.setText(givenVote.getSecondPlayer().getDisplayName());
        int m = givenVote.getFirstPlayer().getVoteCounts();
        int n = givenVote.getSecondPlayer().getVoteCounts();
        // Example: m = 5 and n = 3 give the first label the first drawable and the second label
        // the other one. A tie such as 4 and 4 gives both labels the drawable that the lower side
        // gets, so neither side is set apart.
        if (m > n) {
            binding.firstVotesText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230904));
            binding.secondVotesText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230903));
        } else if (n > m) {
            binding.firstVotesText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230903));
            binding.secondVotesText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230904));
        } else {
            binding.firstVotesText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230903));
            binding.secondVotesText.setBackgroundDrawable(ContextCompat.getDrawable(App.appContext, 2131230903));
        }
        // Concatenating with an empty string turns the int into text; an int passed straight to
        // setText would be taken as a resource id.
        binding.firstVotesText.setText("" + m);
        binding.secondVotesText.setText("" + n);
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and the flag is still false.
        // Otherwise the wrapper is built on demand and returned, even after the base context is
        // gone if the flag was set.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper gives views inflated for this fragment the
        // component-aware context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // Fails when the fragment is attached again to a different activity while it still holds a
        // wrapper from the first one, because the wrapper is reused across attaches.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
