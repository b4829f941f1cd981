/*
 * Shows a dialog that is neither blurred nor cancelable and names BackToGameViewModel as its view
 * model class. When openRoom receives a room model, the dialog replaces itself with a RoomFragment
 * through the injected FragmentHelper. The attach callbacks build a FragmentComponentManager
 * ContextWrapper once and then call injectIfNeeded, which pulls the FragmentHelper from the
 * AppComponent container a single time. getContext and onGetLayoutInflater return wrapped
 * contexts, so callers and inflated views get the component-aware context instead of the raw host.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import app.component.AppComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import Models.Rooms.RoomsResModel;

import ViewModel.BackToGameViewModel;



import contracts.BackToGameContract;

import app.viewmodel2.BaseBlurDialog;

import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;



import studio.raltevio.mafiakiller.R;

public class BackToGameFragment extends BaseBlurDialog implements BackToGameContract {

    /**
     * Assigned only by injectIfNeeded during attach, so it is null before the fragment attaches
     * and openRoom depends on attach having happened.
     */
    public FragmentHelper sessionTracker;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the provider lookup, so later attach calls skip the lookup, and a
        // lookup that throws is not retried.
        if (!injected) {
            injected = true;
            sessionTracker = (FragmentHelper) ((AppComponent) generatedComponent())
                    .container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_back_to_game;
    }

    @Override
    public final Class getViewModelClass() {
        return BackToGameViewModel.class;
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


    }

    @Override
    public final void openRoom(RoomsResModel model) {
        // Removes this dialog first and then shows a RoomFragment built from the same room model.
        sessionTracker.removeFragment(BackToGameFragment.this);
        sessionTracker.showFragment(true, RoomFragment.newInstance(model));
    }

    @Override
    public final void onClick(View view) {

    }
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Starts false and guards injectIfNeeded, so each instance asks the container at most once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the recorded flag is false.
        // Otherwise it builds the wrapper on demand and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Built once. contextReady holds the get-context-fix flag of the base context at that moment.
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Both attach overloads call initComponentManager and then injectIfNeeded. The null check
        // and the injected flag turn any repeat call into a no-op.
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh ContextWrapper wraps the parent inflater on every call.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager runs, so on the first attach this copy is still null
        // and the check passes.
        ContextWrapper componentManager = this.componentManager;
        // Passes on first attach or when FragmentComponentManager.findActivity(componentManager) matches this activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Runs after the check, so attaching to a different activity throws IllegalStateException
        // before anything is injected.
        initComponentManager();
        injectIfNeeded();
    }
}
