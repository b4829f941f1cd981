/*
 * Shows a dialog that can't be cancelled, for choosing a room's back scene. On attach, a context
 * wrapper bound to this fragment is built and the image loader and utils are pulled from the
 * component container. setupViews takes the ChangeBackSceneModel stored under this dialog's key,
 * loads the scene list for the model's current scenario into the view model, and seeds the
 * selected index and scene name from the room's current scene. Two TextObservers, kinds 0 and 1,
 * then follow the name and the index.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import Models.ChangeBackSceneModel;
import Models.Room.BackScenesInfo;

import ViewModel.ChangeBackSceneViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import store.ArgumentStore;
import dagger.hilt.internal.Preconditions;
import app.ui.dialogs.DialogClickListener;
import app.viewmodel2.BaseBlurDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.R;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class ChangeBackSceneFragment extends BaseBlurDialog
        implements DialogClickListener {
    public ContextWrapper componentContext;
    public boolean fragmentReady;

    public boolean binderInjected = false;
    public GlideImageLoader imageLoader;
    public AppUtils utils;

    // Pulls the dependencies from the generated component once.
    @Override
    public final void injectIfNeeded() {
        if (binderInjected) return;
        // Set before the lookups; both onAttach overloads reach this method, and only the first
        // call injects.
        binderInjected = true;
        AppComponent2 container = ((AppComponent) generatedComponent()).container;
        FragmentHelper fragmentHelper = (FragmentHelper) container.fragmentHelperProvider.get();
        imageLoader = (GlideImageLoader) container.imageLoaderProvider.get();
        utils = (AppUtils) container.appUtilsProvider.get();
    }

    @Override public final int getLayoutId() { return R.layout.change_back_scene_frg; }
    @Override public final Class getViewModelClass() { return ChangeBackSceneViewModel.class; }
    @Override public final boolean isBlurEnabled() { return false; }
    @Override public final boolean allowsCancel() { return false; }

    @Override
    public final void setupViews() {
        ChangeBackSceneViewModel vm = (ChangeBackSceneViewModel) this.viewModel;
        vm.model = (ChangeBackSceneModel)
                ArgumentStore.getInstance().get("ChangeBackSceneFrg");
        // The view model keeps the same model in two fields, and the scene list below in two more,
        // so code that reads either field sees the same object.
        vm.roomInfo = vm.model;
        // If no model was stored, the index and name LiveData stay unset.
        if (vm.model != null) {
            vm.items = BackScenesInfo.getScenesByCurrentSenario(vm.model.getCurrentSenario());
            vm.scenes = vm.items;
            // An empty list skips the seeding, so get(0) is never reached on it. The start is the
            // room's current scene: with scenes [A, B, C] and current B the index is 1, while a
            // current scene missing from the list gives -1 and falls back to the first entry.
            if (!vm.items.isEmpty()) {
                int startIndex = vm.items.indexOf(vm.model.getCurrentBackScene());
                if (startIndex < 0) startIndex = 0;
                vm.sceneIndex.setValue(startIndex);
                vm.sceneName.setValue((String) vm.items.get(startIndex));
            }
        }

        ((ChangeBackSceneViewModel) viewModel).sceneName.observe(this, new TextObserver(this, 0));
        ((ChangeBackSceneViewModel) viewModel).sceneIndex.observe(this, new TextObserver(this, 1));
    }

    public final void ensureComponentManager56() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the same
        // context object.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Context getContext() {
        // Returns null before attach unless the Hilt flag turns that check off.
        if (super.getContext() == null && !fragmentReady) return null;
        ensureComponentManager56();
        return componentContext;
    }

    @Override public final void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        ensureComponentManager56();
        injectIfNeeded();
    }

    @NonNull
    @Override public final LayoutInflater onGetLayoutInflater(@Nullable Bundle b) {
        LayoutInflater raw = super.onGetLayoutInflater(b);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views resolve
        // to its component context.
        return raw.cloneInContext(FragmentComponentManager.createContextWrapper(raw, this));
    }

    @Override public final void onAttach(@NonNull Activity act) {
        super.onAttach(act);
        // Fails with IllegalStateException when reattached to a different activity than the one
        // the existing wrapper belongs to.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == act, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager56();
        injectIfNeeded();
    }

    @Override public final void onClick(View v) { }
}
