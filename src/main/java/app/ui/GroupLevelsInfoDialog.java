/*
 * Lists the levels of one GroupLevel in a dialog. Attaching wraps the context for Hilt and, once,
 * builds a LevelsAdapter from LevelsAdapter.DIFF_CALLBACK and the singleton image loader.
 * setupViews then reads the GroupLevel from ArgumentStore, turns it into items with
 * GroupLevelsModel.loadData, keeps them on the view model, attaches the adapter to the recycler
 * view and submits the items. componentContext is shared by getContext and both onAttach overloads
 * and built at most once; any click dismisses the dialog.
 */
package app.ui;

import java.util.ArrayList;
import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.Groups.GroupLevelsModel;

import ViewModel.GroupLevelsInfoViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters2.ItemDiffCallback;
import app.adapters2.LevelsAdapter;
import app.dialog.ClickableDialog;
import app.ui.binding.GroupLevelsInfoBinding;
import app.viewmodel2.BaseBlurDialog;
import game.model.GroupLevel;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class GroupLevelsInfoDialog extends BaseBlurDialog implements ClickableDialog {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created in injectIfNeeded and null until attach, so setupViews needs injection to have run
     * first.
     */
    public LevelsAdapter adapter;
    public boolean injected = false;

    public GroupLevelsInfoDialog() {
    }

    @Override
    public final void injectIfNeeded() {
        // Set first so the second onAttach overload does not build a second adapter and replace
        // the first.
        if (!injected) {
            injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            GlideImageLoader imageLoader = (GlideImageLoader) singletonComponent.imageLoaderProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
            ItemDiffCallback diffCallback = LevelsAdapter.DIFF_CALLBACK;
            LevelsAdapter levelsAdapter = new LevelsAdapter(diffCallback);
            // The adapter gets the singleton image loader by field, after construction with the
            // shared diff callback.
            levelsAdapter.imageLoader = imageLoader;
            adapter = levelsAdapter;
            FragmentHelper fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            AppUtils otherAppUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.group_levels_info_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return GroupLevelsInfoViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return true;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        GroupLevelsInfoViewModel levelsViewModel = (GroupLevelsInfoViewModel) viewModel;
        GroupLevel level = (GroupLevel) ArgumentStore.getInstance().get("GroupLevelsInfoFrg");
        // The items are stored on the view model before submission, so the adapter and the view
        // model refer to the same list.
        levelsViewModel.items = (ArrayList) GroupLevelsModel.loadData(level);
        ((GroupLevelsInfoBinding) binding).recyclerView.setAdapter(adapter);
        // submitList would throw on a null adapter, so this relies on onAttach having injected it.
        adapter.submitList((ArrayList) ((GroupLevelsInfoViewModel) viewModel).items);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // With no host context and the fix not disabled, null is returned and no wrapper is built;
        // otherwise the shared wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            contextWrapper = null;
        } else {
            initializeComponentContext();
            contextWrapper = componentContext;
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, so the fragment must not
        // be kept across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
