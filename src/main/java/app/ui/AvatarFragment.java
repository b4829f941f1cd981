/*
 * Shows an avatar in a full-screen, blurred, cancellable dialog. setupViews reads the avatar
 * stored in ArgumentStore under "AvatarFrg", puts it into the view model's selectedAvatar and then
 * observes that LiveData through ViewUpdateObserver. The rest wires Hilt in by hand. Each onAttach
 * overload builds one context wrapper and fetches the app utilities and image loader once from the
 * app component. getContext and onGetLayoutInflater hand that wrapper to the framework, so prefs
 * and imageLoader are set only after attach.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Avatars.AvatarResModel;

import ViewModel.AvatarViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import store.ArgumentStore;
import app.contracts.DialogHost6;
import app.viewmodel2.BaseBlurDialog;

import studio.raltevio.mafiakiller.R;

import utils.AppUtils;
import utils.GlideImageLoader;

public class AvatarFragment extends BaseBlurDialog implements DialogHost6 {

    public AppUtils prefs;
    public GlideImageLoader imageLoader;


    @Override
    public final int getThemeResId() {
        return R.style.FullScreenRoundedDialog;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_avatar;
    }

    @Override
    public final Class<AvatarViewModel> getViewModelClass() {
        return AvatarViewModel.class;
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final void setupViews() {
        AvatarViewModel model = (AvatarViewModel) viewModel;
        AvatarResModel avatar = (AvatarResModel) ArgumentStore.getInstance().get("AvatarFrg");
        // The value is set before observe, so the observer receives this avatar once the
        // fragment's lifecycle is active; a missing store entry puts null here.
        model.selectedAvatar.setValue(avatar);
        ((AvatarViewModel) viewModel).selectedAvatar.observe(this, new ViewUpdateObserver(this, 9));
    }

    public ContextWrapper componentManager;
    public boolean contextChecked;
    /**
     * Flips to true before the fetch, so the repeat call from the other onAttach overload does
     * nothing.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 entryPoint = ((AppComponent) generatedComponent()).container;
            this.prefs = (AppUtils) entryPoint.appUtilsProvider.get();
            this.imageLoader = (GlideImageLoader) entryPoint.imageLoaderProvider.get();
        }
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper; getContext uses it to decide whether a fragment
            // with no base context still returns the wrapper.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while the base context is null and the flag is false; otherwise the existing
        // wrapper is returned, or one is built from the current base context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            createComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Fails with IllegalStateException when a wrapper already exists for another activity,
        // since the first wrapper is never rebuilt.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
