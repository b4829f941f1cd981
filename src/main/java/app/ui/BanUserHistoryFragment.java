/*
 * Shows a user's ban history in a blurred dialog, using a queued API request and a list adapter.
 * newInstance hands the page and the official-game flag over through the shared ArgumentStore
 * under fixed keys. setupViews reads them back into the view model, enqueues the request, and
 * binds the adapter and the title. It then observes three LiveData values with ListObserver kinds
 * 0, 1 and 2. Both onAttach overloads build the component context wrapper and then run
 * injectIfNeeded once per instance, which creates the adapter and utils that setupViews and
 * showMessage use.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Repository.Remote.User.UserBansHistoryReqModel;

import ViewModel.BanUserHistoryViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.BanHistoryAdapter;
import callbacks.AbilityPickerDialog;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import store.ArgumentStore;
import app.ui.binding.BanUserHistoryBinding;
import app.viewmodel2.BaseBlurDialog;
import studio.raltevio.mafiakiller.App;
import utils.AppUtils;

public class BanUserHistoryFragment extends BaseBlurDialog implements AbilityPickerDialog {

    public BanHistoryAdapter adapter;
    public AppUtils utils;

    public BanUserHistoryFragment() { }

    public static BanUserHistoryFragment newInstance(int page, boolean isOfficial) {
        // These keys are fixed strings, so every instance shares them; setupViews casts and
        // unboxes both values, so they must be stored here first.
        ArgumentStore.getInstance().put("BanUserHistoryFrg", page);
        ArgumentStore.getInstance().put("BanUserHistoryFrgisForOfficialGameRoom", isOfficial);
        // The Bundle stays empty, because all arguments for this dialog travel through
        // ArgumentStore.
        Bundle fragmentArgs = new Bundle();
        BanUserHistoryFragment fragment = new BanUserHistoryFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return 2131558596;
    }

    @Override
    public final Class getViewModelClass() {
        return BanUserHistoryViewModel.class;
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
    public final void setupViews() {
        // Retrieve arguments
        BanUserHistoryViewModel model = (BanUserHistoryViewModel) viewModel;
        int initialPage = (Integer) ArgumentStore.getInstance()
                .get("BanUserHistoryFrg");
        boolean isForOfficialGameRoom = (Boolean) ArgumentStore.getInstance()
                .get("BanUserHistoryFrgisForOfficialGameRoom");
        model.page = initialPage;
        // The official-game flag is kept in the view model's isLastPage field. It is sent in the
        // request and later chooses the title: the official-games heading when true, the
        // account-ban heading otherwise.
        model.isLastPage = isForOfficialGameRoom;
        // Request the ban history
        UserBansHistoryReqModel requestModel = new UserBansHistoryReqModel(model.userProvider.getUserId(),
                App.mafiaSecUser(App.appContext),
                model.page, model.isLastPage);
        RequestExecutor repo = model.repository;
        // The view model is handed to the dispatcher with the trailing value 0, where the group
        // avatars dialog passes 16.
        ApiRequestDispatcher request = new ApiRequestDispatcher(repo, requestModel, model, 0);
        repo.enqueue(request);
        // Set up list adapter
        ((BanUserHistoryBinding) binding).historyList.setAdapter(adapter);
        ((BanUserHistoryBinding) binding).titleText
                .setText(((BanUserHistoryViewModel) viewModel).isLastPage ?
                        "سابقه محدودیت در بازیهای رسمی" : "سابقه بن شدن حساب");
        // Bind data to the UI
        ((BanUserHistoryViewModel) viewModel).history.observe(this,
                new ListObserver(this, 0));
        ((BanUserHistoryViewModel) viewModel).isFirstPage.observe(this,
                new ListObserver(this, 1));
        ((BanUserHistoryViewModel) viewModel).searchText.observe(this,
                new ListObserver(this, 2));
    }

    /**
     * Wraps the host context; initComponentManager builds it once, and getContext returns it from
     * then on.
     */
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    /**
     * Set before the injection work, so whichever onAttach overload runs second skips what the
     * first already did.
     */
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists. On the first call it wraps super.getContext() and
     * reads getContextFixDisabled from that same context.
     */
    public final void initComponentManager() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String str) {
        // utils stays null until injectIfNeeded has run from onAttach.
        utils.showMediumMessage(str);
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            appComponent.imageLoaderProvider.get();
            appComponent.appUtilsProvider.get();
            // The adapter is created here rather than in setupViews, so it must exist before
            // setupViews attaches it to historyList.
            this.adapter = new BanHistoryAdapter(BanHistoryAdapter.diffCallback);
            appComponent.fragmentHelperProvider.get();
            this.utils = (AppUtils) appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless getContextFixDisabled is true;
        // otherwise it returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog see a component wrapper around the base inflater's
        // context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because no wrapper exists yet. A later attach must come from the
        // same activity the wrapper was built for, or checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
