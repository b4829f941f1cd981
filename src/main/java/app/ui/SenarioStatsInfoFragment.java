/*
 * Shows a dialog with one user's scenario statistics. setupViews takes the UserAccountResModel
 * stored under "SenarioStatsInfoFrg" in ArgumentStore. For a non-null account it enqueues a
 * GetAllSenarioStatsReqModel on the view model's RequestExecutor, and results reach the screen
 * through three LiveData observers. Any click routed to onClick dismisses the dialog. Injection,
 * run once from the attach callbacks, builds the ScenarioStatsAdapter that setupViews binds to the
 * list.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.AuthInfo.UserAccountResModel;

import Repository.Remote.SenarioAndRoleStats.GetAllSenarioStatsReqModel;

import ViewModel.SenarioStatsInfoViewModel;

import app.adapters2.DiffCallback;

import app.adapters2.ScenarioStatsAdapter;

import app.room.events.ApiRequestDispatcher;

import app.room.events.RequestExecutor;




import app.contract.SenarioStatsClickHandler;

import listeners.OnItemClickListener;

import store.ArgumentStore;

import app.ui.binding.ScenarioStatsBinding;

import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;

import utils.FragmentHelper;

import utils.GlideImageLoader;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class SenarioStatsInfoFragment extends BaseBlurDialog implements SenarioStatsClickHandler
{
    @Override
    public final int getLayoutId()
    {
        return R.layout.senario_stats_info_frg;
    }

    @Override
    public final Class getViewModelClass()
    {
        return SenarioStatsInfoViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled()
    {
        return true;
    }

    @Override
    public final boolean allowsCancel()
    {
        return false;
    }

    @Override
    public final void setupViews()
    {
        SenarioStatsInfoViewModel model = (SenarioStatsInfoViewModel) viewModel;
        UserAccountResModel userAccount = (UserAccountResModel) ArgumentStore.getInstance().get("SenarioStatsInfoFrg");
        // Stored even when null. Without an account no request is queued, and the LiveData keep
        // whatever the view model already holds.
        model.userAccount = userAccount;
        if (userAccount != null)
        {
            // The request pairs the account's user ID with the value App.mafiaSecUser returns for
            // the application context.
            GetAllSenarioStatsReqModel request = new GetAllSenarioStatsReqModel(userAccount.getUserID(),
                    App.mafiaSecUser(App.appContext));
            RequestExecutor dispatcher = model.repository;
            // The task carries the executor, the request, the view model and the code 7, and is
            // queued on that same executor.
            ApiRequestDispatcher task = new ApiRequestDispatcher(dispatcher, request, model, 7);
            dispatcher.enqueue(task);
        }

        // The adapter is used as filled by injectIfNeeded. statsLiveData and detailLiveData each
        // get a VisibilityObserver, with kinds 0 (DEFAULT_VALUE) and 1, while roleStatsLiveData
        // goes to SenarioStatsObserver.
        ScenarioStatsAdapter statsAdapter = adapter;
        // This cast makes the view model the row click listener. It throws ClassCastException if
        // the view model does not implement OnItemClickListener.
        statsAdapter.listener = (OnItemClickListener) viewModel;
        ((ScenarioStatsBinding) binding).recyclerView.setAdapter(statsAdapter);

        ((SenarioStatsInfoViewModel) viewModel).roleStatsLiveData.observe(this, new SenarioStatsObserver(this));
        ((SenarioStatsInfoViewModel) viewModel).statsLiveData.observe(this, new VisibilityObserver(this, DEFAULT_VALUE));
        ((SenarioStatsInfoViewModel) viewModel).detailLiveData.observe(this, new VisibilityObserver(this, 1));
    }

    @Override
    public final void onClick(View v)
    {
        dismiss();
    }

    public ScenarioStatsAdapter adapter;

    public FragmentHelper repository;

    public GlideImageLoader userSession;

    /**
     * Lets injectIfNeeded run its body once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void injectIfNeeded()
    {
        if (!injected)
        {
            injected = true;
            AppComponent2 container = ((AppComponent) generatedComponent()).appComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) container.appUtilsProvider.get();
            DiffCallback itemCallback = ScenarioStatsAdapter.itemCallback;
            // The adapter receives the image loader fetched just above; userSession gets its own
            // separate get from the same provider.
            ScenarioStatsAdapter statsAdapter = new ScenarioStatsAdapter(itemCallback);
            statsAdapter.imageLoader = imageLoader;
            adapter = statsAdapter;
            repository = (FragmentHelper) container.fragmentHelperProvider.get();
            userSession = (GlideImageLoader) container.imageLoaderProvider.get();
            AppUtils appUtils1 = (AppUtils) container.appUtilsProvider.get();
        }
    }

    @Override
    public final Context getContext()
    {
        // Once detached, null is returned unless contextReady3, read from
        // isFragmentGetContextFixDisabled, is true; otherwise the cached wrapper is returned.
        if (super.getContext() == null && !contextReady3)
        {
            return null;
        }
        initComponentManager();
        return componentManager36;
    }

    public boolean contextReady3;


    @Override
    public final void onAttach(android.content.Context context)
    {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    public ContextWrapper componentManager36;

    /**
     * Creates the wrapper only on the first call, from the context present then, and records the
     * get-context flag with it.
     */
    public final void initComponentManager()
    {
        if (componentManager36 == null)
        {
            componentManager36 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views get the ContextWrapper wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity.
        Preconditions.checkState(componentManager36 == null || FragmentComponentManager.findActivity(componentManager36) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
