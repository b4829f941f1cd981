/*
 * Shows a dialog of roles for a scenario type read from ArgumentStore, reporting no blur and
 * allowing cancel, and wires a list adapter and two LiveData observers to its view model.
 * Attaching builds a Hilt component context wrapper and then injects once, which creates the
 * adapter; setupViews relies on that adapter, so attach must come before it. getContext and
 * onGetLayoutInflater hand out component-aware contexts, and the Activity overload of onAttach
 * rejects reattaching to a different activity.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ViewModel.AppRolesViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.AppRolesAdapter;
import app.adapters2.ItemDiffCallback;
import store.ArgumentStore;
import callbacks.RoleDialogHost;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.ui.binding.AppRolesLayoutBinding;
import app.viewmodel2.BaseBlurDialog;
import game.model.ScenarioType;
import utils.AppUtils;
import utils.FragmentHelper;

public class AppRolesFragment extends BaseBlurDialog implements RoleDialogHost {
    public ContextWrapper componentManager11;

    /**
     * Read once together with the wrapper; when true, getContext keeps returning the cached
     * wrapper even after the base context has gone null.
     */
    public boolean contextFixDisabled;
    /**
     * Guards injectIfNeeded so that the two onAttach overloads, which can both run on one attach,
     * only inject once.
     */
    public boolean injected18 = false;
    /**
     * Created during injection from the shared diff callback; stays null until the fragment is
     * attached.
     */
    public AppRolesAdapter adapter;

    @Override
    public final void injectIfNeeded() {

        if (!this.injected18) {
            this.injected18 = true;
            AppComponent component = (AppComponent) (AppRolesFragmentEntryPoint) getComponent();
            AppComponent2 ac2 = component.container;

            // the providers are still resolved, though the instances are unused
            AppUtils appUtils = (AppUtils) ac2.appUtilsProvider.get();
            ItemDiffCallback diffCallback = AppRolesAdapter.diffCallback;
            this.adapter = new AppRolesAdapter(diffCallback);
            FragmentHelper fragmentHelper = (FragmentHelper) ac2.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558439;
    }

    @Override
    public final Class<AppRolesViewModel> getViewModelClass() {
        return AppRolesViewModel.class;
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void setupViews() {
        ((AppRolesViewModel) this.viewModel).changeRole((ScenarioType) ArgumentStore.getInstance().get("AppRolesFrg"));

        // GENERAL hides the role list entirely; any other selected role, as set by changeRole just
        // above, shows it.
        if (((AppRolesViewModel) this.viewModel).selectedRole == ScenarioType.GENERAL) {

            ((AppRolesLayoutBinding) this.binding).roleListLayout.setVisibility(View.GONE);
        } else {
            ((AppRolesLayoutBinding) this.binding).roleListLayout.setVisibility(View.VISIBLE);
        }

        ((AppRolesLayoutBinding) this.binding).rolesRecyclerView.setAdapter(this.adapter);
        AppRolesViewModel appRolesViewModel = (AppRolesViewModel) this.viewModel;

        // The same observer class is registered twice, told apart only by the integer passed with
        // it: 0 for pageItems, 1 for pageIndex.
        appRolesViewModel.pageItems.observe(this, new CounterObserver(this, 0));

        ((AppRolesViewModel) this.viewModel).pageIndex.observe(this, new CounterObserver(this, 1));
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    public final void ensureComponentManager11() {
        if (componentManager11 == null) {
            Context context = super.getContext();
            this.componentManager11 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null; unless the fix is disabled, returning null here
        // keeps callers from using the wrapper built over the old context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager11();
        return this.componentManager11;
    }

    @Override
    public final int getThemeResId() {
        return 2131886317;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager11();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps a fresh clone of the inflater so views inflated by this fragment see the
        // component context; this wrapper is not cached.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper cmgr = FragmentComponentManager.createContextWrapper(cloneInContext, this);
        return cloneInContext.cloneInContext(cmgr);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when a wrapper already exists for a different activity; a
        // first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                this.componentManager11 == null || FragmentComponentManager.findActivity(this.componentManager11) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager11();
        injectIfNeeded();
    }
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
