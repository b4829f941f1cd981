/*
 * Shows a cancelable bottom-sheet options dialog for one group player. It reads three values from
 * ArgumentStore: a Long timestamp, an optional BadgeType and the player's GroupPlayersInfoModel.
 * setupViews turns the player's role and flags into muted, blocked, reported, kicked and voted
 * states on the view model. The Hilt setup in the two onAttach overloads builds the component
 * context once and fills profileStore.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Groups.GroupPlayersInfoModel;

import ViewModel.GPPlayerOptionsViewModel;

import app.viewmodel2.BaseBlurDialog;
import callbacks.DialogFragmentBase;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.BadgeType;
import game.model.GroupRole;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

@SuppressWarnings("all")
public class GPPlayerOptionsFragment extends BaseBlurDialog implements DialogFragmentBase {
    public ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Filled by injectIfNeeded from the container's fragment helper provider; null before attach.
     */
    public FragmentHelper profileStore;
    public boolean injected = false;

    @Override
    public final int getThemeResId() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_gp_player_options;
    }

    @Override
    public final Class<GPPlayerOptionsViewModel> getViewModelClass() {
        return GPPlayerOptionsViewModel.class;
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
    public final void setupViews() {
        GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel) this.viewModel;

        // Unboxing to long throws NullPointerException if nothing is stored under this key.
        long lastUpdate = (Long) ArgumentStore.getInstance().get("GPPlayerOptionsFrg");
        BadgeType type = (BadgeType) ArgumentStore.getInstance().get("GPPlayerOptionsFrgroomLevelType");
        // The player model must be present, because its role is read unconditionally below.
        GroupPlayersInfoModel model = (GroupPlayersInfoModel) ArgumentStore.getInstance().get("GPPlayerOptionsFrgplayerInfo");

        viewModel.lastUpdate = lastUpdate;
        viewModel.player = model;

        // muted is true for every role except CO_LEADER.
        viewModel.muted.setValue(!((model.getPlayerRole() == GroupRole.CO_LEADER)));
        // blocked is true unless the player is CO_LEADER or OFFICIAL_GOD; reported starts from the
        // verified lobby name flag.
        viewModel.blocked.setValue(!((model.getPlayerRole() == GroupRole.CO_LEADER) || (model.getPlayerRole() == GroupRole.OFFICIAL_GOD)));
        viewModel.reported.setValue(model.isHasGotVerifiedLobbyName());
        // Kicked and voted are set only when a badge type was passed; otherwise they keep their
        // earlier values.
        if (type != null) {
            viewModel.kicked.setValue(!((model.getPlayerRole() == GroupRole.CO_LEADER) || (model.getPlayerRole() == GroupRole.OFFICIAL_GOD)));
            viewModel.voted.setValue(model.isHasGotBadgeLevel());
            // Here a false kicked means CO_LEADER or OFFICIAL_GOD, and either that role or a badge
            // level clears reported and blocked. For example, a CO_LEADER gets kicked false, so
            // both become false, while a plain member without a badge keeps blocked true.
            if (model.isHasGotBadgeLevel() || !(Boolean) viewModel.kicked.getValue()) {
                viewModel.reported.setValue(false);
                viewModel.blocked.setValue(false);
            }
        }
    }

    @Override
    public final void onClick(View view) {

    }

    // Creates the Hilt context wrapper once the host context is available.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null before the first attach, while both the host context and the fallback flag
        // are unset.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first keeps the second onAttach path from reading the container
            // again.
            injected = true;
            final AppComponent2 container = ((AppComponent) generatedComponent()).container;
            profileStore = (FragmentHelper) container.fragmentHelperProvider.get();
            final AppUtils appUtils = (AppUtils) container.appUtilsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned into a fresh Hilt wrapper, so inflated views see this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // checkState throws IllegalStateException if an existing wrapper was made for another
        // activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
