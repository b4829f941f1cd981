/*
 * Shows a dialog for a group avatar, reporting no blur and allowing cancel. setupViews loads a
 * group info model, an avatar info model and a callback from ArgumentStore into the view model and
 * observes two of its LiveData streams with GPAvatarObserver. Injection on attach fills
 * imageLoader and appUtils, and the observer reads imageLoader, so attach must precede setupViews.
 * Error and success messages go to AppUtils as long and short messages.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Models.Groups.GPAvatarsResModel;
import Models.Groups.GroupInfoResModel;

import ViewModel.GPAvatarViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import views.TombstoneView;
import app.component.AppComponent;
import app.component.AppComponent2;
import callbacks.ChangeGpBackLabelCallback;
import app.viewmodel2.BaseBlurDialog;
import utils.AppUtils;
import utils.GlideImageLoader;

public class GPAvatarFragment extends BaseBlurDialog implements TombstoneView {
    public ContextWrapper componentManager13;

    public boolean contextFixDisabled;

    public boolean injected20 = false;

    public GlideImageLoader imageLoader;
    public AppUtils appUtils;

    @Override
    public final void injectIfNeeded() {
        if (!injected20) {
            injected20 = true;
            AppComponent component = (AppComponent) (GPAvatarFragmentEntryPoint) getComponent();
            AppComponent2 ac2 = component.container;

            this.appUtils = ((AppUtils) ac2.appUtilsProvider.get());
            this.imageLoader = (GlideImageLoader) ac2.imageLoaderProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558542;
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void setupViews() {
        // Each value is cast from Object, so an entry of another type throws ClassCastException
        // here.
        GroupInfoResModel result = (GroupInfoResModel) ArgumentStore.getInstance().get("GPAvatarFrg");
        GPAvatarsResModel avatarInfo = (GPAvatarsResModel) ArgumentStore.getInstance().get("GPAvatarFrgAvatarInfo");
        // The group info goes into avatarData and the avatar info into errorData; values are set
        // before observing, so each observer gets the current value once the lifecycle is active.
        // Kind 0 handles errorData's avatar info and kind 1 avatarData's group info, matching
        // GPAvatarObserver's cases.
        ChangeGpBackLabelCallback callback = (ChangeGpBackLabelCallback) ArgumentStore.getInstance().get("GPAvatarFrgCallback");

        ((GPAvatarViewModel) this.viewModel).avatarData.setValue(result);
        ((GPAvatarViewModel) this.viewModel).errorData.setValue(avatarInfo);
        ((GPAvatarViewModel) this.viewModel).callback = callback;
        ((GPAvatarViewModel) this.viewModel).errorData.observe(this, new GPAvatarObserver(this, 0));
        ((GPAvatarViewModel) this.viewModel).avatarData.observe(this, new GPAvatarObserver(this, 1));
    }

    @Override
    public final Class<GPAvatarViewModel> getViewModelClass() {
        return GPAvatarViewModel.class;
    }

    @Override
    public final void showError(String message) {
        AppUtils.showLongMessage(message);
    }

    @Override
    public final void showSuccess(String message) {
        AppUtils.showShortMessage(message);
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    /**
     * Only the first call builds the wrapper; the fix flag is captured at that same moment and
     * never refreshed.
     */
    public final void ensureComponentManager13() {
        if (componentManager13 == null) {
            Context context = super.getContext();
            this.componentManager13 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returning null when detached, rather than the cached wrapper, is skipped only when the
        // fix flag is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager13();
        return this.componentManager13;
    }

    @Override
    public final int getThemeResId() {
        return 2131886317;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads end by ensuring the wrapper and injecting; the guards make the
        // second pass a no-op.
        ensureComponentManager13();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each inflater is cloned over its own new component wrapper, so views inflated here
        // resolve the fragment's component.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper cmgr = FragmentComponentManager.createContextWrapper(cloneInContext, this);
        return cloneInContext.cloneInContext(cmgr);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException with the given message if an existing wrapper belongs to
        // another activity.
        Preconditions.checkState(
                this.componentManager13 == null || FragmentComponentManager.findActivity(this.componentManager13) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager13();
        injectIfNeeded();
    }
}
