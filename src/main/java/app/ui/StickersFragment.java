/*
 * Shows a fragment, not a dialog, with two lists fed by a StickersViewModel. inject runs once on
 * attach. It calls component.prepare, stores a FragmentHelper and builds two PlayerAdapter
 * instances, each with an image loader taken from its own provider call. initViews reads a
 * MediaType from ArgumentStore and makes the view model the click listener of both adapters. It
 * also registers four StickersObserver kinds: kinds 0 and 1 submit lists to the sticker and emoji
 * adapters, and kinds 2 and 3 toggle the empty and loading animations.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.StickersViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.adapters2.PlayerAdapter;
import app.host.StickersView;
import listeners.OnItemClickListener;
import store.ArgumentStore;
import app.ui.binding.StickersBindingBase;
import app.viewmodel2.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import game.model.MediaType;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class StickersFragment extends BaseFragment implements StickersView {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Bound to categoriesList in initViews and filled by observer kind 0.
     */
    public PlayerAdapter stickerAdapter;
    /**
     * Bound to stickersList in initViews and filled by observer kind 1.
     */
    public PlayerAdapter emojiAdapter;
    /**
     * Guards inject so that both adapters are built once per instance.
     */
    public boolean injectionDone = false;

    @Override
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 appComponent = component.appComponent;
            // Assigns the inherited fragmentHelper field rather than a field declared here.
            fragmentHelper = (FragmentHelper) appComponent.fragmentHelperProvider.get();
            GlideImageLoader imageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            // resolved for its side effects, the instance is not kept
            appComponent.appUtilsProvider.get();
            PlayerAdapter adapter = new PlayerAdapter(PlayerAdapter.DIFF_CALLBACK);
            adapter.imageLoader = imageLoader;
            stickerAdapter = adapter;
            // A second get call supplies the emoji adapter's loader; whether it is the same
            // instance as the first depends on the provider's scope.
            GlideImageLoader secondImageLoader = (GlideImageLoader) appComponent.imageLoaderProvider.get();
            appComponent.appUtilsProvider.get();
            PlayerAdapter secondAdapter = new PlayerAdapter(PlayerAdapter.DIFF_CALLBACK);
            secondAdapter.imageLoader = secondImageLoader;
            emojiAdapter = secondAdapter;
            appComponent.appUtilsProvider.get();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_stickers;
    }

    @Override
    public Class<StickersViewModel> getViewModelClass() {
        return StickersViewModel.class;
    }

    @Override
    public void initViews() {
        StickersViewModel model = (StickersViewModel) viewModel;
        StickersBindingBase stickersBinding = (StickersBindingBase) binding;

        // A missing entry leaves mediaType null; a value of another type throws
        // ClassCastException.
        model.mediaType = (MediaType) ArgumentStore.getInstance().get("StickersFrg");

        stickerAdapter.listener = (OnItemClickListener) viewModel;
        stickersBinding.categoriesList.setAdapter(stickerAdapter);

        // Kind 0 passes non-null lists to stickerAdapter and ignores null emissions.
        model.stickerPageData.observe(this, new StickersObserver(this, 0));

        emojiAdapter.listener = (OnItemClickListener) viewModel;
        stickersBinding.stickersList.setAdapter(emojiAdapter);

        // Kind 1 passes non-null lists to emojiAdapter.
        model.filteredPageData.observe(this, new StickersObserver(this, 1));

        // Kind 2 plays emptyAnimation on true and cancels it on false. Kind 3 cancels
        // loadingAnimation for an empty string and plays it for any other text.
        model.flagData.observe(this, new StickersObserver(this, 2));
        model.textData.observe(this, new StickersObserver(this, 3));
    }

    public void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call creates the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null with no host context unless the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to another activity; the first attach passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
