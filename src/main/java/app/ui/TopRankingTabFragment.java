/*
 * Hosts the first tab of the top ranking screen. On attach, it creates its component context
 * wrapper once and injects the FragmentHelper from the singleton component. initViews then posts a
 * TopRankingSetupRunnable with tab index 0 to run 350 ms later. onStop removes every observer this
 * fragment owns on the view model's rankingData and errorData, so updates stop reaching the view
 * until observers are added again.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.TopRankingTabViewModel;

import app.viewmodel2.BaseFragment;
import contracts.RankingView;
import utils.AppUtils;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class TopRankingTabFragment extends BaseFragment implements RankingView {

    /**
     * Handed to TopRankingSetupRunnable as its index argument.
     */
    public static final int TAB_INDEX = 0;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement TopRankingTabFragmentInjector and be a
            // AppComponent, or this cast throws.
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            // Called on the fragment component before its singletonComponent is read.
            fragmentComponent.prepare();
            AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
            // Stored in the inherited fragmentHelper field, through which the rest of the fragment
            // reaches it.
            fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558585;
    }

    @Override
    public final Class getViewModelClass() {
        return TopRankingTabViewModel.class;
    }

    @Override
    public final void initViews() {
        // A Handler built with no arguments binds to the calling thread's Looper, so the runnable
        // later runs on the thread that called initViews.
        Handler handler = new Handler();
        // Setup runs 350 ms after initViews returns, not at once; the runnable receives this
        // fragment and TAB_INDEX.
        handler.postDelayed(new TopRankingSetupRunnable(this, TAB_INDEX), 350L);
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
        ContextWrapper context;
        // Stays null before attach unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both attach overloads call inject, and the injected flag keeps the work to a single run.
        inject();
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

    /**
     * removeObservers(this) drops only the observers owned by this fragment, and nothing in this
     * class registers them again when the fragment restarts.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ((TopRankingTabViewModel) viewModel).rankingData.removeObservers(this);
        ((TopRankingTabViewModel) viewModel).errorData.removeObservers(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException when an existing wrapper was built for a different activity
        // than the one now attaching.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
