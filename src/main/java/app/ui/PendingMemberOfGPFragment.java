/*
 * Shows a dialog listing a group's pending members, with isBlurEnabled and allowsCancel both
 * returning true. setupViews takes the GroupPendingMembersModel stored under
 * "PendingMemberOfGPFrg" in ArgumentStore and hands it to the view model. It seeds pendingLive
 * with the pending members and binds memberList to a GroupPlayersAdapter that holds a reference
 * back to the view model. The adapter is built in injectIfNeeded, which both attach callbacks run,
 * so setupViews depends on that injection having happened.
 */
package app.ui;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Groups.GroupPendingMembersModel;

import ViewModel.PendingMemberOfGPViewModel;

import app.adapters2.GroupPlayersAdapter;

import app.adapters2.ItemDiffCallback;


import app.component.AppComponent;

import app.component.AppComponent2;

import app.contract.PendingMemberClickHandler;

import app.data.UserRepository;

import store.ArgumentStore;

import app.ui.binding.PendingMemberOfGPBinding;

import app.viewmodel2.BaseBlurDialog;

import utils.AppUtils;

import utils.FragmentHelper;

import utils.GlideImageLoader;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.R;

public class PendingMemberOfGPFragment extends BaseBlurDialog implements PendingMemberClickHandler
{
    @Override
    public final int getLayoutId()
    {
        return R.layout.frg_pending_members_of_gp;
    }

    @Override
    public final Class getViewModelClass()
    {
        return PendingMemberOfGPViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled()
    {
        return true;
    }

    @Override
    public final boolean allowsCancel()
    {
        return true;
    }

    @Override
    public final void setupViews()
    {
        PendingMemberOfGPViewModel model = (PendingMemberOfGPViewModel) viewModel;
        GroupPendingMembersModel pendingMembers = (GroupPendingMembersModel) ArgumentStore.getInstance().get("PendingMemberOfGPFrg");
        // The model is stored even when null. pendingLive is set only for a non-null model and
        // otherwise keeps whatever value it already had.
        model.pendingMembers = pendingMembers;
        if (pendingMembers != null)
        {
            model.pendingLive.setValue(pendingMembers.getPendingMembers());
        }

        // adapter stays null until injectIfNeeded runs. It gets the view model before it is
        // attached to the list, and pendingLive is then observed through ViewUpdater with kind 8.
        GroupPlayersAdapter groupAdapter = adapter;
        groupAdapter.viewModel = (PendingMemberOfGPViewModel) viewModel;
        ((PendingMemberOfGPBinding) binding).memberList.setAdapter(groupAdapter);
        ((PendingMemberOfGPViewModel) viewModel).pendingLive.observe(this, new ViewUpdater(this, 8));
    }

    @Override
    public final void onClick(View v)
    {

    }

    public GroupPlayersAdapter adapter;

    public FragmentHelper repository;

    public AppUtils settings;


    /**
     * Makes injectIfNeeded run its body once, even though both onAttach overloads call it.
     */
    public boolean injected = false;


    @Override
    public final void injectIfNeeded()
    {
        if (!injected)
        {
            injected = true;
            Object interfaceComponent = generatedComponent();
            AppComponent2 container = ((AppComponent) (interfaceComponent)).appComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();
            UserRepository userRepository = (UserRepository) container.userRepositoryProvider.get();
            AppUtils appUtils = (AppUtils) container.appUtilsProvider.get();
            ItemDiffCallback itemCallback = GroupPlayersAdapter.itemCallback;
            // The adapter is built with the shared itemCallback and receives the image loader; its
            // view model is filled in later by setupViews.
            GroupPlayersAdapter groupAdapter = new GroupPlayersAdapter(itemCallback);
            groupAdapter.imageLoader = imageLoader;
            adapter = groupAdapter;
            repository = (FragmentHelper) container.fragmentHelperProvider.get();
            settings = (AppUtils) container.appUtilsProvider.get();
        }

    }

    @Override
    public final Context getContext()
    {
        // Once detached, super.getContext() is null and null is returned, unless contextReady2,
        // read from isFragmentGetContextFixDisabled, is true; otherwise the cached wrapper is
        // returned.
        if (super.getContext() == null && !contextReady2)
        {
            return null;
        }
        initComponentManager();
        return componentManager35;
    }

    public boolean contextReady2;


    @Override
    public final void onAttach(android.content.Context context)
    {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    public ContextWrapper componentManager35;

    public final void initComponentManager()
    {
        // Builds the wrapper once, from the context present at the first call, and reads the
        // get-context flag with it; later calls change neither.
        if (componentManager35 == null)
        {
            componentManager35 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment get the ContextWrapper wrapper as
        // their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper was built for another activity.
        Preconditions.checkState(componentManager35 == null || FragmentComponentManager.findActivity(componentManager35) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
