/*
 * Lists organization levels in a blurred dialog that cannot be cancelled and closes on any click.
 * injectIfNeeded builds the adapter during attach, creating a LevelAdapter with
 * LevelAdapter.diffCallback and the app component's image loader. onAttach must therefore run
 * before setupViews, which fills the view model's list with ten levels, sets the adapter on the
 * binding's levelsList and submits the list. Hilt is attached by hand through a single context
 * wrapper that getContext and onGetLayoutInflater hand out.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.OrgGameLevelsInfoViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import app.adapters2.DiffCallback;
import app.adapters2.LevelAdapter;
import app.contracts.RoomLevelsHost;
import listeners.OnItemClickListener;
import app.ui.binding.OrgGameLevelsInfoBinding;
import app.viewmodel2.BaseBlurDialog;
import game.model.OrganizationLevel;

import studio.raltevio.mafiakiller.R;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class OrgGameLevelsFragment extends BaseBlurDialog implements RoomLevelsHost {
    public LevelAdapter levelsAdapter;

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.org_game_levels_info_frg;
    }

    @Override
    public final Class<OrgGameLevelsInfoViewModel> getViewModelClass() {
        return OrgGameLevelsInfoViewModel.class;
    }

    @Override
    public final void setupViews() {
        // The view model's own list is filled in place; it is not cleared first, so each call adds
        // ten more entries.
        ArrayList levels = ((OrgGameLevelsInfoViewModel) viewModel).levels;
        // Levels are appended in ascending order, LEVEL_1 through LEVEL_10, and the list is
        // submitted in that order.
        levels.add(OrganizationLevel.LEVEL_1);
        levels.add(OrganizationLevel.LEVEL_2);
        levels.add(OrganizationLevel.LEVEL_3);
        levels.add(OrganizationLevel.LEVEL_4);
        levels.add(OrganizationLevel.LEVEL_5);
        levels.add(OrganizationLevel.LEVEL_6);
        levels.add(OrganizationLevel.LEVEL_7);
        levels.add(OrganizationLevel.LEVEL_8);
        levels.add(OrganizationLevel.LEVEL_9);
        levels.add(OrganizationLevel.LEVEL_10);
        OnItemClickListener listener = (OnItemClickListener) viewModel;
        ((OrgGameLevelsInfoBinding) binding).levelsList.setAdapter(levelsAdapter);
        // The same list object from the view model is submitted, not a copy.
        levelsAdapter.submitList(((OrgGameLevelsInfoViewModel) viewModel).levels);
    }

    @Override
    public final void onClick(View v) {
        // Every click routed here closes the dialog, whichever view sent it.
        dismiss();
    }
    public ContextWrapper componentManager;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AppComponent2 entryPoint = ((AppComponent) generatedComponent()).container;
            GlideImageLoader imageLoader = (GlideImageLoader) entryPoint.imageLoaderProvider.get();
            AppUtils utils = (AppUtils) entryPoint.appUtilsProvider.get();
            // The adapter's shared diff callback is passed in, so list updates are compared with
            // it.
            DiffCallback diffCallback = LevelAdapter.diffCallback;
            LevelAdapter adapter = new LevelAdapter(diffCallback);
            adapter.imageLoader = imageLoader;
            // Assigned only here, once per fragment instance because of the injected flag.
            levelsAdapter = adapter;
            FragmentHelper fragmentHelper = (FragmentHelper) entryPoint.fragmentHelperProvider.get();
            GlideImageLoader imageLoader2 = (GlideImageLoader) entryPoint.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) entryPoint.appUtilsProvider.get();
        }
    }

    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only with no base context and the flag false; otherwise the wrapper.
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
        // Raises IllegalStateException when an existing wrapper points at a different activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }
}
