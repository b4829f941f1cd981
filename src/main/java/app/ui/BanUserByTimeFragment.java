/*
 * Shows a dialog that cannot be cancelled and has no blur, listing ban durations for one user. On
 * attach it builds a Hilt context wrapper and injects its adapter, navigator and message helper
 * once. setupViews passes the ban model stored in ArgumentStore under BanUserByTimeFrg to the view
 * model, loads the times, and sends each emitted list to the adapter, whose item clicks go to the
 * view model. When onUserBanned is called, this dialog is removed and a ban-reason dialog for that
 * user opens in its place.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.TempUserBan.BanUserByTimeModel;

import ViewModel.BanUserByTimeViewModel;

import app.adapters2.BanUserTimesAdapter;
import app.ui.binding.BanUserByTimeBinding;
import app.viewmodel2.BaseBlurDialog;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import callbacks.BanUserView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

public class BanUserByTimeFragment extends BaseBlurDialog<BanUserByTimeBinding, BanUserByTimeViewModel> implements BanUserView {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public BanUserTimesAdapter adapter;
    public FragmentHelper navigator;
    public AppUtils toaster;
    /**
     * Guards injectIfNeeded, because both onAttach overloads call it and the fields must be filled
     * only once per instance.
     */
    public boolean injected = false;

    public BanUserByTimeFragment() {
        super();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.singletonComponent.appUtilsProvider.get();
            // The adapter is created here with its own DIFF_CALLBACK instead of being supplied by
            // the component.
            adapter = new BanUserTimesAdapter(BanUserTimesAdapter.DIFF_CALLBACK);
            AppComponent2 singleton = component.singletonComponent;
            navigator = (FragmentHelper) singleton.fragmentHelperProvider.get();
            toaster = (AppUtils) singleton.appUtilsProvider.get();
        }
    }

    @Override
    public final void setupViews() {
        // The caller must store the model under this key before the dialog opens; an object of
        // another type throws ClassCastException here.
        viewModel.selectedBan = (BanUserByTimeModel) ArgumentStore.getInstance().get("BanUserByTimeFrg");
        viewModel.loadBanTimes();
        // Routes item clicks to the view model, which must implement OnItemClickListener or this
        // cast fails.
        adapter.listener = (OnItemClickListener) viewModel;
        binding.recyclerView.setAdapter(adapter);
        // The fragment is the lifecycle owner, so updates stop reaching the adapter once it is
        // destroyed.
        viewModel.banTimes.observe(this, list -> adapter.submitList((java.util.List) list));
    }

    @Override
    public final Class<BanUserByTimeViewModel> getViewModelClass() {
        return BanUserByTimeViewModel.class;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }


    @Override
    public final void showMessage(String message) {
        toaster.showShortMessage(message);
    }

    @Override
    public final void onUserBanned(long userId) {
        // Removing this dialog before showing the reason dialog keeps only one of the two on
        // screen; userId goes straight to SetUserBanReasonFragment.newInstance.
        navigator.removeFragment(this);
        navigator.showDialog(SetUserBanReasonFragment.newInstance(false, userId));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ban_user_by_time_frg;
    }

    /**
     * Builds the wrapper only on the first call; later calls keep the wrapper and flag read from
     * the first attached context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, and null is returned unless the flag read at
        // first attach turns this check off; otherwise the wrapper from that first attach is
        // returned.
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

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper, so views inflated for this fragment see the
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when a later attach brings a different activity from the one the stored wrapper
        // was built on, because the wrapper and injected fields belong to the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
