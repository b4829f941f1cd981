/*
 * Presents a blurred dialog listing six badge levels through an IconTitleAdapter, with
 * allowsCancel returning false. Attaching wraps the context for Hilt and runs a one-time injection
 * that builds the adapter with an image loader. setupViews fills the view model's levels list in a
 * fixed order, binds the adapter, submits that list and observes the selected level. onClick
 * dismisses the dialog.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.RoomLevelsInfoViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.IconTitleAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.contracts.RoomLevelsHost;
import listeners.OnItemClickListener;
import app.ui.binding.RoomLevelsInfoBinding;
import app.viewmodel2.BaseBlurDialog;
import game.model.BadgeType;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class RoomLevelsInfoFragment extends BaseBlurDialog implements RoomLevelsHost {
    public static final int DEFAULT_INDEX = 0;
    public ContextWrapper componentContext;

    /**
     * Set from the Hilt getContext-fix flag; when true, getContext keeps returning the cached
     * wrapper after the host context is gone.
     */
    public boolean contextValid;
    public boolean injected = false;
    public IconTitleAdapter roomAdapter;
    /**
     * Typed GlideImageLoader and filled from the image loader provider during injection.
     */
    public GlideImageLoader settingsStore;

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection happen once although both onAttach overloads call this method.
        if (!this.injected) {
            this.injected = true;
            AppComponent entryPoint = (AppComponent) (RoomLevelsEntryPoint) this.generatedComponent();
            AppComponent2 appComponentImpl = ((AppComponent) entryPoint).container;

            GlideImageLoader imageLoader = (GlideImageLoader) appComponentImpl.imageLoaderProvider.get();
            AppUtils dataStore = (AppUtils) appComponentImpl.appUtilsProvider.get();

            // Built here so setupViews can bind it; its image loader comes from the provider
            // fetched just above.
            IconTitleAdapter adapter = new IconTitleAdapter(IconTitleAdapter.diffCallback);
            adapter.imageLoader = imageLoader;
            this.roomAdapter = adapter;

            FragmentHelper fragmentHelper = (FragmentHelper) appComponentImpl.fragmentHelperProvider.get();
            this.settingsStore = (GlideImageLoader) appComponentImpl.imageLoaderProvider.get();
            dataStore = (AppUtils) appComponentImpl.appUtilsProvider.get();
        }
    }

    @Override
    public final void onClick(View view) {
        this.dismiss();
    }

    /**
     * The levels list is cleared before the six adds, so calling setup again still leaves exactly
     * six entries, ordered from OFFICIAL_CONFIRMATION to GOLDEN_PHOENIX_BADGE.
     */
    @Override
    public final void setupViews() {
        ((RoomLevelsInfoViewModel)this.viewModel).levels.clear();
        ((RoomLevelsInfoViewModel)this.viewModel).levels.add(BadgeType.OFFICIAL_CONFIRMATION);
        ((RoomLevelsInfoViewModel)this.viewModel).levels.add(BadgeType.GOLDEN_BADGE);
        ((RoomLevelsInfoViewModel)this.viewModel).levels.add(BadgeType.DIAMOND_BADGE);
        ((RoomLevelsInfoViewModel)this.viewModel).levels.add(BadgeType.GOLDEN_LION_BADGE);
        ((RoomLevelsInfoViewModel)this.viewModel).levels.add(BadgeType.ROYAL_CROWN);
        ((RoomLevelsInfoViewModel)this.viewModel).levels.add(BadgeType.GOLDEN_PHOENIX_BADGE);

        // The view model must implement OnItemClickListener, or this cast throws
        // ClassCastException.
        this.roomAdapter.listener = (OnItemClickListener) this.viewModel;

        ((RoomLevelsInfoBinding)this.binding).roomList.setAdapter(this.roomAdapter);

        // The view model's own list instance is submitted, so the adapter shows the badges in the
        // order they were added.
        this.roomAdapter.submitList(((RoomLevelsInfoViewModel)this.viewModel).levels);

        ((RoomLevelsInfoViewModel)this.viewModel).selectedLevelLive.observe(this, new ViewUpdater(this, 13));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.room_levels_info_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return RoomLevelsInfoViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    /**
     * Returns false, whereas the other dialogs in this package return true.
     */
    @Override
    public final boolean allowsCancel() {
        return false;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The null check keeps one wrapper for the fragment's lifetime.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless contextValid is
        // set.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection; the injected flag stops a repeated attach from
        // injecting twice.
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the cached wrapper belongs to an activity other than the
        // one attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
