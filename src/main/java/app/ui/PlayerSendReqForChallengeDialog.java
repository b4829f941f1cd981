/*
 * Shows a dialog that reports allowsCancel false and hands three integers from the shared
 * ArgumentStore to its view model. Each onAttach overload wraps the context once and resolves the
 * singleton FragmentHelper once. setupViews then copies the stored values into the view model, and
 * any click routed to onClick dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.PlayerSendReqForChallengeViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.viewmodel2.BaseBlurDialog;
import callbacks.PlayerSendReqForChallengeCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

public class PlayerSendReqForChallengeDialog extends BaseBlurDialog implements PlayerSendReqForChallengeCallback {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards injectIfNeeded because both onAttach overloads call it for one attach.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (injected) return;
        injected = true;
        FragmentHelper fragmentHelper = (FragmentHelper)
                ((AppComponent) generatedComponent())
                        .singletonComponent.fragmentHelperProvider.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.player_send_req_for_challenge_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return PlayerSendReqForChallengeViewModel.class;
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
        PlayerSendReqForChallengeViewModel model = (PlayerSendReqForChallengeViewModel) viewModel;

        // Each key must hold an Integer: a missing one unboxes null and throws
        // NullPointerException.
        int challengeId = (Integer) ArgumentStore.getInstance()
                .get("PlayerSendReqForChallengeFrg");

        // The value under the key ending in playerTurnSeat becomes targetPlayerId, and the one
        // under the key ending in fromSeat becomes roomId.
        int targetPlayerId = (Integer) ArgumentStore.getInstance()
                .get("PlayerSendReqForChallengeFrgplayerTurnSeat");

        int roomId = (Integer) ArgumentStore.getInstance()
                .get("PlayerSendReqForChallengeFrgfromSeat");

        model.challengeId = challengeId;
        model.targetPlayerId = targetPlayerId;
        model.roomId = roomId;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper from super.getContext(), so it needs an attached
        // fragment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once detached unless the fix is disabled; otherwise returns the wrapped
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
        // Any view wired to this listener closes the dialog.
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity than the wrapper's fails here with
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
