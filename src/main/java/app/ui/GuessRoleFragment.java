/*
 * Shows a cancellable dialog that lists the roles a player can guess. On attach, a context wrapper
 * bound to this fragment is built and a SixthSenseRolesAdapter is taken from the generated
 * component. setupViews reads the GuessRoleModel from ArgumentStore and publishes its roles to
 * choose. It gives the adapter the view model as click listener and the room's scenario as its
 * role catalog, and only then attaches it to the recycler. Changes to the role list reach the
 * views through a ViewUpdateObserver of kind 26.
 */
package app.ui;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Models.GuessRoleModel;

import ViewModel.GuessRoleViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters2.SixthSenseRolesAdapter;
import store.ArgumentStore;
import dagger.hilt.internal.Preconditions;
import app.ui.binding.GuessRoleBinding;
import hosts.FragmentHost;
import listeners.OnItemClickListener;
import app.viewmodel2.BaseBlurDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

import utils.FragmentHelper;

public class GuessRoleFragment extends BaseBlurDialog
        implements FragmentHost {
    public ContextWrapper componentContext;
    public boolean fragmentReady;

    public boolean proxyInjected = false;
    public SixthSenseRolesAdapter adapter;



    // Pulls the dependencies from the generated component once.
    @Override
    public final void injectIfNeeded() {
        if (proxyInjected) return;
        // Set before the lookups, so the second onAttach overload finds it true and skips
        // injection.
        proxyInjected = true;
        AppComponent component = (AppComponent) generatedComponent();
        adapter = component.createSettingsStore();
        FragmentHelper fragmentHelper = (FragmentHelper) component.container.fragmentHelperProvider.get();
    }

    @Override public final int getLayoutId() { return R.layout.frg_guess_roles; }
    @Override public final Class getViewModelClass() { return GuessRoleViewModel.class; }
    @Override public final boolean isBlurEnabled() { return false; }
    @Override public final boolean allowsCancel() { return true; }

    @Override
    public final void setupViews() {
        GuessRoleViewModel vm = (GuessRoleViewModel) this.viewModel;
        // No null check follows: the stored GuessRoleModel must be present, or the next line
        // throws NullPointerException.
        vm.guessRoleModel = (GuessRoleModel) ArgumentStore.getInstance().get("GuessRoleFrg");
        vm.rolesToChoose.setValue(vm.guessRoleModel.getRolesToChoose());

        SixthSenseRolesAdapter vh = this.adapter;
        vh.listener = (OnItemClickListener) this.viewModel;
        // The catalog comes from the room data of the same stored model and is set before the
        // adapter is attached to the list.
        vh.roleCatalog = ((GuessRoleViewModel) this.viewModel).guessRoleModel.getRoomData().getRoomSenario();
        ((GuessRoleBinding) binding).recyclerRoles.setAdapter(this.adapter);

        ((GuessRoleViewModel) viewModel).rolesToChoose.observe(this, new ViewUpdateObserver(this, 26));
    }

    public final void ensureComponentManager57() {
        // Builds the wrapper only on the first call; after that the same object is returned.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Context getContext() {
        // Returns null before attach unless the Hilt flag turns that check off.
        if (super.getContext() == null && !fragmentReady) return null;
        ensureComponentManager57();
        return componentContext;
    }

    @Override public final void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        ensureComponentManager57();
        injectIfNeeded();
    }

    @NonNull
    @Override public final LayoutInflater onGetLayoutInflater(@Nullable Bundle b) {
        LayoutInflater raw = super.onGetLayoutInflater(b);
        // Views inflated through the cloned inflater get a wrapper bound to this fragment.
        return raw.cloneInContext(FragmentComponentManager.createContextWrapper(raw, this));
    }

    @Override public final void onAttach(@NonNull Activity act) {
        super.onAttach(act);
        // Throws IllegalStateException if a retained fragment is reattached to a different
        // activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == act, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager57();
        injectIfNeeded();
    }

    @Override public final void onClick(View v) { }
}
