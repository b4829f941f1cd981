/*
 * Cancellable, non-blurred dialog about medals. Injection prepares an achievements adapter that
 * holds an image loader, and it separately fetches an avatar loader. setupViews branches on
 * whether ArgumentStore holds a selected rank. Without one, it sets loading and fills the medals
 * list with every available achievement; with one, it clears loading and publishes that rank. A
 * task is then posted 250 ms later, and an observer reacts to changes of the selected medal.
 */
package app.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import Models.UserProfile.UserAchievementsModel;

import ViewModel.MedalInfoViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import game.model.PlayerRank;

import app.adapters2.ScoreLevelAdapter;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.tasks.ViewActionTask;
import app.viewmodel2.BaseBlurDialog;
import contracts.ClickHost;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import store.ArgumentStore;
import utils.GlideImageLoader;

public class MedalInfoDialog extends BaseBlurDialog implements ClickHost {
    /**
     * Constant zero, assigned in the static initializer.
     */
    public static final int DEFAULT_ID;
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    public ScoreLevelAdapter achievementAdapter;
    public GlideImageLoader avatarLoader;
    /**
     * Makes the injection run once even though both onAttach overloads call it.
     */
    public boolean injected = false;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppComponent2 container = ((AppComponent) (GeneratedFragmentEntryPoint) this.generatedComponent()).container;
            GlideImageLoader imageLoader = (GlideImageLoader) container.imageLoader.get();
            container.appUtilsProvider.get();
            // The adapter gets the loader fetched just above, while avatarLoader is taken from the
            // provider again on its own.
            ScoreLevelAdapter adapter = new ScoreLevelAdapter(ScoreLevelAdapter.DIFF_CALLBACK);
            adapter.imageLoader = imageLoader;
            this.achievementAdapter = adapter;
            this.avatarLoader = (GlideImageLoader) container.imageLoader.get();
            container.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558556;
    }

    @Override
    public final Class getViewModelClass() {
        return MedalInfoViewModel.class;
    }

    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }

    @Override
    public final void setupViews() {
        MedalInfoViewModel viewModel = (MedalInfoViewModel) this.viewModel;
        PlayerRank selectedLevel = (PlayerRank) ArgumentStore.getInstance().get("MedalInfoFrg");
        // A null entry takes the list path: loading is set to true and the full achievement list
        // is supplied.
        if (selectedLevel == null) {
            viewModel.loadingData.setValue(Boolean.TRUE);

            // Only set if it doesn't already exist (null)
            if (viewModel.medalsData.getValue() == null) {
                viewModel.medalsData.setValue(new UserAchievementsModel().getAllAvailableAchievements());
            }
        } else {
            // A selected rank skips the list and publishes that rank directly, and the observer
            // registered below receives it.
            viewModel.loadingData.setValue(Boolean.FALSE);

            viewModel.selectedMedalData.setValue(selectedLevel);
        }

        // new Handler() binds to the current thread's looper, here the main thread. The task runs
        // there 250 ms later, after setupViews has returned.
        new Handler().postDelayed(new ViewActionTask(this, 13), 250L);

        ((MedalInfoViewModel) this.viewModel).selectedMedalData.observe(this, new ViewUpdater(this, 2));
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while there is no base context and the flag is false; otherwise the wrapper is
        // built on demand.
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
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // Fails if the fragment is attached again to a different activity while it holds the first
        // wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
