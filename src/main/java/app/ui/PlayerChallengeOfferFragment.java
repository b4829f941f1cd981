/*
 * Shows a dialog that is neither blurred nor cancelable. setupViews copies two int values into the
 * challengeId and offerStatus fields of PlayerGetChallengeOfferViewModel. The values come from
 * ArgumentStore under the keys "PlayerGetChallengeOfferFrg" and
 * "PlayerGetChallengeOfferFrgfromSeat". Any click routed to onClick dismisses the dialog. Attach
 * callbacks build the Hilt context wrapper once and then call injectIfNeeded once per instance.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ViewModel.PlayerGetChallengeOfferViewModel;


import app.component.AppComponent;

import app.contracts.DismissDialogContract;

import store.ArgumentStore;

import app.viewmodel2.BaseBlurDialog;

import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import studio.raltevio.mafiakiller.R;

public class PlayerChallengeOfferFragment extends BaseBlurDialog
        implements DismissDialogContract {

    @Override
    public final int getLayoutId() {
        return R.layout.player_get_challenge_offer_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return PlayerGetChallengeOfferViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled(){
        return false;
    }

    @Override
    public final boolean allowsCancel(){
        return false;
    }
    @Override
    public final void setupViews() {
        PlayerGetChallengeOfferViewModel chooseRoleViewModel =
                (PlayerGetChallengeOfferViewModel) viewModel;

        // An unboxing cast: the stored object must be an Integer. A null entry throws
        // NullPointerException, and any other type throws ClassCastException.
        chooseRoleViewModel
                .challengeId =
                (int) ArgumentStore.getInstance().get("PlayerGetChallengeOfferFrg");

        // The same unboxing rule applies to the second key, so both values must be stored before
        // the dialog sets up its views.
        chooseRoleViewModel
                .offerStatus =
                (int) ArgumentStore.getInstance().get("PlayerGetChallengeOfferFrgfromSeat");

    }

    @Override
    public final void onClick(View view) {

        // Every click routed here closes the dialog.
        dismiss();

    }

    public ContextWrapper componentManager;

    /**
     * Starts false and guards injectIfNeeded, so the lookup runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Holds the get-context-fix flag recorded when the wrapper was built, which getContext
     * consults.
     */
    public boolean contextReady;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so repeat attach calls skip it.
            injected = true;

            Object entryPoint =
                    generatedComponent();
            FragmentHelper sessionTracker =
                    (FragmentHelper) ((AppComponent)entryPoint).container.fragmentHelperProvider.get();

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads build the wrapper and then inject. The null check and the injected
        // flag make the second call a no-op.
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the recorded flag is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Built once. contextReady stores the get-context-fix flag of the base context at that time.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new ContextWrapper wraps the parent inflater for each call.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager runs, so the first attach sees null.
        ContextWrapper componentManager = this.componentManager;
        // Passes on first attach or when FragmentComponentManager.findActivity(componentManager) is this same activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Attaching to a different activity throws IllegalStateException in the check above,
        // before injection.
        initComponentManager();
        injectIfNeeded();
    }
}
