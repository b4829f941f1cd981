/*
 * Shows a blurred, non-cancellable dialog for building a custom role, with a recycler list of role
 * actions and a badge whose color follows the view model. Attaching builds a Hilt context wrapper
 * and injects once, and that is when the action adapter is created. setupViews then wires this
 * adapter and two CustomRoleObserver instances to view model LiveData, so it relies on injection
 * having already run. onClick does nothing, so a click never dismisses the dialog.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.NewCustomRoleViewModel;

import app.adapters2.ItemDiffCallback;
import app.adapters2.RoleActionAdapter;
import app.contracts.NewCustomRoleNavigator;
import listeners.OnItemClickListener;
import app.ui.binding.NewCustomRoleBinding;
import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.R;

public class NewCustomRoleFragment extends BaseBlurDialog implements NewCustomRoleNavigator {

    public ContextWrapper hiltManager;
    public boolean contextInjected;
    public boolean injected = false;
    /**
     * Created fresh on the first injection with the shared diff callback; null until then.
     */
    public RoleActionAdapter roleAdapter;
    public AppUtils walletPrefs;

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads can run for one attach, so this flag keeps the adapter from
        // being built twice.
        if (!this.injected) {
            this.injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            ItemDiffCallback diffCallback = RoleActionAdapter.DIFF_CALLBACK;
            this.roleAdapter = new RoleActionAdapter(diffCallback);
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            this.walletPrefs = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.new_custom_role_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return NewCustomRoleViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    /**
     * Both observers are tied to this fragment's lifecycle, so they stop getting updates once the
     * fragment is destroyed.
     */
    @Override
    public final void setupViews() {
        //监听当前选中的标签颜色，颜色改变时，预览标签颜色改变
        ((NewCustomRoleViewModel) this.viewModel).checkedFlag.observe(this, new CustomRoleObserver(this, 0));
        // Item clicks go to the view model, which must implement OnItemClickListener or this cast
        // throws.
        this.roleAdapter.listener = (OnItemClickListener) this.viewModel;
        ((NewCustomRoleBinding) this.binding).rolesRecyclerView.setAdapter(this.roleAdapter);
        ((NewCustomRoleViewModel) this.viewModel).actionList.observe(this, new CustomRoleObserver(this, 1));
    }

    public final void initHiltManager() {
        if (this.hiltManager == null) {
            Context context = super.getContext();
            this.hiltManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the Hilt flag off, null is returned and no wrapper is built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initHiltManager();
        return this.hiltManager;
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set when the wrapper is made.
        super.onAttach(context);
        this.initHiltManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this dialog get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper temp = this.hiltManager;
        // Throws IllegalStateException when a wrapper from another activity already exists, as
        // with a retained fragment that is reattached to a new host.
        Preconditions.checkState(temp == null || FragmentComponentManager.findActivity(temp) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initHiltManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
    }
}
