/*
 * Blurred, cancellable dialog for choosing a banner for a group. After a one-time injection of an
 * image loader and a message helper, setupViews takes the selected group and a change callback
 * from ArgumentStore and stores them on the view model. It then at once queues a request for every
 * avatar of the group through the view model's request executor. Three observers follow the
 * selected banner, the loading flag and the messages from the view model. The dialog also replaces
 * the base theme through getThemeResId.
 */
package app.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Groups.GroupInfoResModel;

import Repository.Remote.Groups.GetAllGPAvatarsReqModel;

import ViewModel.GroupBannersViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import studio.raltevio.mafiakiller.App;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;
import app.viewmodel2.BaseBlurDialog;
import callbacks.ChangeGpBackLabelCallback;
import callbacks.DialogHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import store.ArgumentStore;
import utils.AppUtils;
import utils.GlideImageLoader;

public class GroupBannersDialog extends BaseBlurDialog implements DialogHost {
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    public GlideImageLoader avatarLoader;
    public AppUtils messenger;
    /**
     * Keeps the two onAttach overloads from injecting twice.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent2 container = ((AppComponent) (ComponentProvider) this.generatedComponent()).container;
            this.avatarLoader = (GlideImageLoader) container.imageLoader.get();
            this.messenger = (AppUtils) container.appUtilsProvider.get();
            container.fragmentHelperProvider.get();
        }
    }

    @Override
    public final int getThemeResId() {
        // Overrides the base class theme with a style resource specific to this dialog.
        return 2131886317;
    }

    @Override
    public final int getLayoutId() {
        return 2131558544;
    }

    @Override
    public final Class getViewModelClass() {
        return GroupBannersViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        // Unlike the other dialogs in this package, this one is blurred and can be cancelled.
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        GroupBannersViewModel model = (GroupBannersViewModel) viewModel;
        GroupInfoResModel selectedGroup = (GroupInfoResModel) ArgumentStore.getInstance().get("GroupBannersFrg");
        ChangeGpBackLabelCallback onBannerSelected = (ChangeGpBackLabelCallback) ArgumentStore.getInstance().get("GroupBannersFrgOnSelectedToChangeBannerOfGP");
        model.groupInfo = selectedGroup;
        model.backLabelCallback = onBannerSelected;
        // The same callback object fills both fields, so either path on the view model reaches the
        // same handler.
        model.changeLabelCallback = onBannerSelected;

        // Request all avatars of the group
        GetAllGPAvatarsReqModel request = new GetAllGPAvatarsReqModel(model.repository.getUserId(), App.mafiaSecUser(App.appContext));
        RequestExecutor repository = model.requestExecutor;
        // The view model is passed to the runner together with the executor and the request. The
        // runner is then queued instead of being run inline.
        ApiRequestRunner2 runner = new ApiRequestRunner2(repository, request, model, 25);
        repository.enqueue(runner);

        ((GroupBannersViewModel) viewModel).selectedBanner.observe(this, new GroupBannersObserver(this, 0));
        ((GroupBannersViewModel) viewModel).loading.observe(this, new GroupBannersObserver(this, 1));
        ((GroupBannersViewModel) viewModel).message.observe(this, new GroupBannersObserver(this, 2));
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag has not been set;
        // otherwise it returns the lazily created wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // Fails when a retained fragment is attached to a second, different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
