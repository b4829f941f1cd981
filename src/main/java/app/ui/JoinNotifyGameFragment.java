/*
 * Holds a room id for a blurred, non-cancellable dialog and, through openRoom, replaces any room
 * screen already showing with a new one. setupViews reads two Integer values from ArgumentStore
 * and gives the room id to the view model. openRoom removes this dialog and then clears an
 * existing RoomFragment from the current activity. It either pops that fragment's back-stack entry
 * and lets PopBackStackListener run the Dispatcher afterwards, or removes it at once and runs the
 * Dispatcher directly. Hilt is attached by hand through one context wrapper and a one-time lookup
 * of the FragmentHelper kept as navigator.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Rooms.RoomsResModel;

import ViewModel.JoinNotifyGameViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import store.ArgumentStore;
import app.callback.Dispatcher;
import contracts.BackToGameContract;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.FragmentHelper;
import utils.PopBackStackListener;

public class JoinNotifyGameFragment extends BaseBlurDialog implements BackToGameContract {
    public static final int NO_ROOM = 0;

    @Override
    public final void setupViews() {
        JoinNotifyGameViewModel model = (JoinNotifyGameViewModel) viewModel;
        // Both keys must be present: the values are unboxed to int, so a missing entry throws
        // NullPointerException.
        int roomId = (Integer) ArgumentStore.getInstance().get("JoinNotifyGameFrgRoomID");
        int orgGPId = (Integer) ArgumentStore.getInstance().get("JoinNotifyGameFrgGPID");
        // Only the room id is passed on to the view model.
        model.roomId = roomId;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_join_notify_game;
    }

    @Override
    public final Class<JoinNotifyGameViewModel> getViewModelClass() {
        return JoinNotifyGameViewModel.class;
    }

    @Override
    public final void onClick(View v) {
    }
    public FragmentHelper navigator;
    public ContextWrapper componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            FragmentHelper entryPoint = (FragmentHelper) ((AppComponent) generatedComponent()).container.fragmentHelperProvider.get();
            this.navigator = entryPoint;
        }
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only if the base context is missing and the flag is false; otherwise returns the
        // wrapper.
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
    public final void openRoom(RoomsResModel roomModel) {
        // This dialog is removed before any room navigation, even when no activity is available.
        FragmentHelper.removeFragment(this);
        Dispatcher dispatcher = new Dispatcher(this, roomModel, 2);
        // The activity comes from App.currentContext; if it is null nothing else happens.
        FragmentActivity activity = App.currentContext;
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Whether a fragment carries the RoomFragment class-name tag, and whether the back
            // stack has an entry by that name, decide which of three paths runs.
            Fragment fragment = fragmentManager.findFragmentByTag(RoomFragment.class.getName());
            if (fragment != null) {
                // A room fragment on the back stack is popped first; the dispatcher runs once the pop is done
                for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                    if (RoomFragment.class.getName().equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                        fragmentManager.addOnBackStackChangedListener(new PopBackStackListener(fragmentManager, dispatcher));
                        fragmentManager.popBackStack(RoomFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        return;
                    }
                }
                // No back-stack entry carries that name, so the fragment is removed synchronously
                // with commitNow before the new room is shown.
                fragmentManager.beginTransaction().remove(fragment).commitNow();
            }
            // Reached when no room fragment existed or after the synchronous removal; the
            // back-stack path has already returned.
            dispatcher.showRoom();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when reattached to an activity other than the one the
        // wrapper came from.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
