/*
 * Shows a game prize count in a cancellable dialog without blur. setupViews reads a GamePrizeModel
 * from ArgumentStore under "GamePrizeFrg" and keeps it on the view model. It seeds the count
 * LiveData with the model's current prize and observes count through ViewUpdateObserver. The
 * remaining methods attach Hilt by hand: a context wrapper is created once on attach and handed
 * out by getContext and the layout inflater, and injectIfNeeded runs its provider lookup once.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.GamePrizeModel;

import ViewModel.GamePrizeViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import callbacks.GameTimesView;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.R;

import utils.FragmentHelper;

public class GamePrizeFragment extends BaseBlurDialog implements GameTimesView {
    @Override
    public final void setupViews() {
        GamePrizeViewModel model = (GamePrizeViewModel) viewModel;
        model.prize = (GamePrizeModel) ArgumentStore.getInstance().get("GamePrizeFrg");
        // Requires a stored model: if the key holds nothing, prize is null and getCurrentPrize
        // throws NullPointerException.
        model.count.setValue(model.prize.getCurrentPrize());
        ((GamePrizeViewModel) viewModel).count.observe(this, new ViewUpdateObserver(this, 25));
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_game_prize;
    }

    @Override
    public final Class<GamePrizeViewModel> getViewModelClass() {
        return GamePrizeViewModel.class;
    }
    public ContextWrapper componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The guard matters because onAttach(Context) and onAttach(Activity) each call this
        // method.
        if (!injected) {
            injected = true;
            FragmentHelper fragmentHelper = (FragmentHelper) ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
        }
    }

    public final void createComponentManager() {
        // The wrapper is made once from the base context at that moment and reused for the
        // fragment's life.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context with the flag false gives null; any other case returns the wrapper,
        // building it first if absent.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            createComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // for, with IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
