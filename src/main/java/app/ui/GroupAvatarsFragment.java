/*
 * Lets the user pick a group avatar from a list in a blurred, cancellable dialog. setupViews
 * copies the group info and a ChangeGpBackLabelCallback from ArgumentStore into the view model. It
 * then enqueues a request for all group avatars on the view model's requestExecutor and wires the
 * adapter so that item clicks reach the view model. After that, the view model's page and
 * pageItems LiveData drive GroupAvatarsObserver, which updates the adapter's page and list. The
 * adapter itself is built in injectIfNeeded, which the onAttach overloads run once after creating
 * the component context wrapper.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Groups.GroupInfoResModel;

import Repository.Remote.Groups.GetAllGPAvatarsReqModel;

import ViewModel.GroupAvatarsViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.GPAvatarAdapter;
import app.hosts.DialogHost2;
import callbacks.ChangeGpBackLabelCallback;
import listeners.OnItemClickListener;
import app.room.events.ApiRequestDispatcher;
import app.room.events.RequestExecutor;
import store.ArgumentStore;
import app.ui.binding.GroupAvatarsBinding2;
import app.viewmodel2.BaseBlurDialog;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class GroupAvatarsFragment extends BaseBlurDialog implements DialogHost2 {
    
    public GPAvatarAdapter adapter;
    
    public FragmentHelper helper;

    @Override
    public final int getThemeResId() { return 2131886317; }

    @Override
    public final int getLayoutId() { return 2131558543; }
    
    @Override
    public final Class getViewModelClass() { return GroupAvatarsViewModel.class; }

    @Override
    public final boolean isBlurEnabled() { return true; }

    @Override
    public final boolean allowsCancel() { return true; }

    @Override
    public final void setupViews() {
        GroupAvatarsViewModel viewModel = (GroupAvatarsViewModel) this.viewModel;
        
        GroupInfoResModel groupInfo = (GroupInfoResModel) ArgumentStore.getInstance().get("GroupAvatarsFrg");
        // Both values come from fixed ArgumentStore keys. A null group info is tolerated, because
        // selectedName falls back to an empty string below.
        ChangeGpBackLabelCallback callback = (ChangeGpBackLabelCallback) ArgumentStore.getInstance().get("GroupAvatarsFrgOnSelectedToChangeAvatarOfGP");
        viewModel.groupInfo = groupInfo;
        viewModel.backLabelCallback = callback;
        
        // The user id comes from the view model's repository, while the request goes to its
        // separate requestExecutor.
        GetAllGPAvatarsReqModel reqModel = new GetAllGPAvatarsReqModel(viewModel.repository.getUserId(), 
                                                                        App.mafiaSecUser(App.appContext));
        RequestExecutor executor = viewModel.requestExecutor;
        // The view model is passed to the dispatcher with the trailing value 16, where the ban
        // history dialog uses 0.
        ApiRequestDispatcher request = new ApiRequestDispatcher(executor, reqModel, viewModel, 16);
        executor.enqueue(request);
        
        // The cast means the view model must implement OnItemClickListener, or this line throws
        // ClassCastException.
        adapter.listener = (OnItemClickListener) viewModel;
        // Gives the adapter the group's current avatar name, or an empty string when no group info
        // was stored.
        adapter.selectedName = viewModel.groupInfo == null ? "" : viewModel.groupInfo.getAvatar();
        ((GroupAvatarsBinding2) binding).avatarList.setAdapter(adapter);
        
        ((GroupAvatarsViewModel) this.viewModel).page.observe(this, new GroupAvatarsObserver(this, 0));
        ((GroupAvatarsViewModel) this.viewModel).pageItems.observe(this, new GroupAvatarsObserver(this, 1));
    }

    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent2 appComponent = ((AppComponent) generatedComponent()).appComponent;
            
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            appComponent.appUtilsProvider.get();
            
            // The adapter starts at page 0 and shares the injected image loader; the page observer
            // later overwrites that page.
            GPAvatarAdapter listenerAdapter = new GPAvatarAdapter(GPAvatarAdapter.diffCallback);
            listenerAdapter.page = 0;
            listenerAdapter.imageLoader = imageLoader;
            this.adapter = listenerAdapter;
            
            appComponent.appUtilsProvider.get();
            this.helper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless getContextFixDisabled is true;
        // otherwise it returns the lazily built wrapper.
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
        // Inflated views get a component wrapper as their context.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onClick(View v) {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes; a repeat attach from a different activity throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }
}
