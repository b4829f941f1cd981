/*
 * Gives game-room fragments a context wrapper and fills their helper fields from the app component
 * on first attach. initComponentManager creates the wrapper once, getContext reuses it, and
 * onGetLayoutInflater wraps inflation the same way. inject treats the instance as a RoomFragment
 * and assigns its presenters, adapters, helpers and timer holders. Most of these are new objects
 * built around values read from the component container's providers.
 */
package app.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;



import java.util.ArrayList;

import app.component.AppComponent;
import app.tasks.AbilityListAdapter;
import app.tasks.AbilityViewBuilder;
import app.tasks.SeatLayoutManager;
import app.tasks.SeatViewController;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseFragment;
import app.viewmodel2.BaseViewModel;
import app.heartbeat.CompatShim;
import actions.ActionButtonAdapter;
import state.LayoutState;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.TimerHolder;

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> {
    /**
     * Built once from the first attached context; getContext returns it in place of the raw host
     * context.
     */
    public ContextWrapper componentManager;
    /**
     * Read only when the host context is null: when true, getContext still returns the wrapper
     * instead of null.
     */
    public boolean contextCheckDisabled;
    public boolean injected = false;

    // Creates the Hilt context wrapper once.
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag still false, callers get null. The flag can only
        // become true after initComponentManager has run once.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both attach overloads reach inject, and the injected flag turns the second call into a
        // no-op.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context wrapper tied to this fragment, not the
        // plain inflater context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails with IllegalStateException when an existing wrapper belongs to another activity
        // than the one attaching now.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,

                        "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before any work, so repeated attaches skip the whole body.
            injected = true;
            Object generatedComponent =
                    generatedComponent();
            // The cast throws ClassCastException for any subclass that is not a RoomFragment;
            // every assignment below targets RoomFragment fields.
            RoomFragment castObj = (RoomFragment) this;

            AppComponent container =
                    (AppComponent) generatedComponent;
            container.prepare();

            castObj.fragmentHelper =
                    container.container.fragmentHelperProvider.get();

            // Each presenter reads its own helper and loader from the providers rather than
            // sharing the fields assigned to castObj.
            FragmentHelper roundHelper = container.container.fragmentHelperProvider.get();
            GlideImageLoader roundLoader = container.container.imageLoader.get();
            // The round presenter starts selectable with shared seats, neither clearing on update
            // nor removing a seat on selection. Its seat and ability lists start empty and are
            // never null.
            AbilityViewBuilder roundPresenter = new AbilityViewBuilder();
            roundPresenter.clearOnUpdate = false;
            roundPresenter.selectable = true;
            roundPresenter.sharedSeats = true;
            roundPresenter.removeOnSelect = false;
            roundPresenter.seatIds = new ArrayList<>();
            roundPresenter.abilities = new ArrayList<>();
            roundPresenter.resolver = roundHelper;
            roundPresenter.imageLoader = roundLoader;
            castObj.roundPresenter = roundPresenter;

            FragmentHelper avatarHelper = container.container.fragmentHelperProvider.get();
            GlideImageLoader avatarLoader = container.container.imageLoader.get();
            AbilityListAdapter avatarPresenter = new AbilityListAdapter();
            // The avatar list starts non-interactive but enabled, with an empty item list that is
            // never null.
            avatarPresenter.interactive = false;
            avatarPresenter.enabled = true;
            avatarPresenter.items = new ArrayList<>();
            avatarPresenter.fragmentHelper = avatarHelper;
            avatarPresenter.imageLoader = avatarLoader;
            castObj.avatarPresenter = avatarPresenter;

            castObj.playerListHelper =
                    new ActionButtonAdapter(
                            container.container.imageLoader.get());
            castObj.timerHelper = new CompatShim(1, null);

            container.container.settingsPresenter.get();
            // The seat and overlay controllers each get their own LayoutState, both starting
            // disabled and hidden, so changing one leaves the other alone.
            LayoutState seatState = new LayoutState(0);
            seatState.enabled = false;
            seatState.visible = false;
            castObj.seatAdapter = new SeatLayoutManager(

                    seatState,
                    container.container.roleEventHelper.get(),
                    container.container.narratorVoicePlayerProvider.get(),
                    container.container.imageLoader.get(),
                    container.container.appUtilsProvider.get(),
                    container.container.userRepository.get(),

                    container.container.settingsPresenter.get()
            );

            container.container.settingsPresenter.get();
            LayoutState overlayState = new LayoutState(0);
            overlayState.enabled = false;
            overlayState.visible = false;
            castObj.overlayHelper = new SeatViewController(

                    overlayState,
                    container.container.narratorVoicePlayerProvider.get(),
                    container.container.imageLoader.get(),

                    container.container.settingsPresenter.get(),
                    container.container.appUtilsProvider.get()
            );

            // The remaining fields take provider results directly; the countdown TimerHolder wraps
            // an AppUtils read from the provider.
            castObj.imageLoader = container.container.imageLoader.get();
            castObj.messageHelper = container.container.appUtilsProvider.get();
            castObj.countdownTimer = new TimerHolder(
                    container.container.appUtilsProvider.get()
            );
            castObj.roleHelper = container.container.roleEventHelper.get();
            castObj.cardHelper = container.container.narratorVoicePlayerProvider.get();
            castObj.settingsHolder = container.container.settingsPresenter.get();
        }
    }

}
