/*
 * Home screen with game, avatars and rank tabs driven by HomeViewModel. newInstance parks the
 * caller's bundle in ArgumentStore, and initViews takes it once and passes it to the view model
 * through a delayed ViewUpdateTask. Each resume re-registers the user and tab observers, starts
 * the coin pulse and highlights the selected tab. highlightTab fades in that tab's container and
 * posts a RoomStateEvent through AppUtils. Back finishes the activity on the game tab and
 * otherwise returns to it.
 */
package app.ui;

import studio.raltevio.mafiakiller.R;

import app.component.AppComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.HomeViewModel;
import ViewModel.ProfileTab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import studio.raltevio.mafiakiller.App;
import app.tasks.ViewUpdateTask;
import app.ui.binding.HomeFragmentBinding;
import app.viewmodel2.BaseFragment;
import contracts.FragmentHost2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import events.RoomStateEvent;
import game.model.MediaType;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;

public class HomeFragment extends BaseFragment implements FragmentHost2 {

    /**
     * Keeps inject to one pass even when both onAttach overloads run for a single attach.
     */
    public boolean injected5 = false;
    public static final int defaultTabIndex = 0;
    /**
     * Posts the RoomStateEvent from highlightTab; it is null until injection.
     */
    public AppUtils logger;
    public GlideImageLoader cache;

    public static HomeFragment newInstance(Bundle data) {
        // The data travels through ArgumentStore under "HomeFrg", while the fragment's own
        // arguments stay an empty bundle.
        ArgumentStore.getInstance().put("HomeFrg", data);
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return 2131558549;
    }

    @Override
    public final Class getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public final void navigateBack() {
        HomeViewModel model = (HomeViewModel) viewModel;
        // Example: on RANK_TAB the first back press sets GAME_TAB, and a second press, now on
        // GAME_TAB, finishes the activity reached through the view model's owner, which is cast to
        // HomeFragment.
        if (model.selectedTab.getValue() == ProfileTab.GAME_TAB)
            ((HomeFragment) model.owner).activity.finish();
        else if (model.selectedTab.getValue() != ProfileTab.GAME_TAB)
            model.selectedTab.setValue(ProfileTab.GAME_TAB);
    }

    @Override
    public final void initViews() {
        HomeViewModel model = (HomeViewModel) viewModel;
        Bundle data =
                (Bundle) ArgumentStore.getInstance().get("HomeFrg");
        // Handed on once: a view made again (after turning) does not offer the invitation again.
        ArgumentStore.getInstance().put("HomeFrg", null);
        // new Handler() uses the calling thread's looper. The task runs 600 ms later, and data is
        // null if the store held nothing.
        new Handler().postDelayed(new ViewUpdateTask(model, 22, data), 600L);
    }

    @Override
    public final void inject() {
        if (!this.injected5) {
            this.injected5 = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            appComponent.prepare();
            fragmentHelper = (FragmentHelper) appComponent.container.fragmentHelperProvider.get();
            // Both helpers come from the component's container providers.
            cache = (GlideImageLoader) appComponent.container.imageLoaderProvider.get();
            logger = (AppUtils) appComponent.container.appUtilsProvider.get();
        }
    }

    public ContextWrapper componentManager5;

    public boolean contextAvailable;

    @Override
    public final Context getContext() {
        // Null only when there is no base context and contextAvailable is false.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager5();
        return componentManager5;
    }

    public final void ensureComponentManager5() {
        if (componentManager5 == null) {
            // The wrapper is made once and reused afterwards.
            componentManager5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager5();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager5;
        // Stops a reattach of this instance to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager5();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapped context into inflated views.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void highlightTab(ProfileTab value) {
        HomeFragmentBinding homeBinding = (HomeFragmentBinding) binding;
        // All three containers are cleared first, so after the switch only the chosen tab's
        // container animates.
        homeBinding.coinsContainer.clearAnimation();
        homeBinding.rootLayout.clearAnimation();
        homeBinding.badgeContainer.clearAnimation();
        switch (value) {
            case GAME_TAB -> {
                homeBinding.coinsContainer.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.fade_in));
                // The game tab posts a VIDEO room state, while avatars and rank both post IMAGE.
                RoomStateEvent event = new RoomStateEvent(MediaType.VIDEO);
                logger.postEvent(event);
            }
            case AVATARS_TAB -> {
                homeBinding.rootLayout.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.fade_in));
                RoomStateEvent event = new RoomStateEvent(MediaType.IMAGE);
                logger.postEvent(event);
            }
            case RANK_TAB -> {
                homeBinding.badgeContainer.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.fade_in));
                RoomStateEvent event = new RoomStateEvent(MediaType.IMAGE);
                logger.postEvent(event);
            }
        }
    }

    private GameInfoObserver userObserver, tabObserver;

    @Override
    public final void onResume() {
        super.onResume();
        // The last resume's observers go, so the new ones alone deliver the current values.
        if (userObserver != null) {
            ((HomeViewModel) viewModel).currentUser.removeObserver(userObserver);
            ((HomeViewModel) viewModel).selectedTab.removeObserver(tabObserver);
        }
        ((HomeViewModel) viewModel).currentUser.observe(this, userObserver = new GameInfoObserver(this, 0));
        ((HomeViewModel) viewModel).selectedTab.observe(this, tabObserver = new GameInfoObserver(this, 1));
        ((HomeFragmentBinding) binding).coinIcon.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.coin_pulse));
        // Runs after the observers are registered, so on every resume the highlight follows the
        // view model's current tab.
        highlightTab((ProfileTab) ((HomeViewModel) viewModel).selectedTab.getValue());
    }

    @Override
    public final void onStop() {
        // Clears the coin pulse and every tab animation started in onResume or highlightTab.
        super.onStop();
        ((HomeFragmentBinding) binding).coinIcon.clearAnimation();
        ((HomeFragmentBinding) binding).coinsContainer.clearAnimation();
        ((HomeFragmentBinding) binding).rootLayout.clearAnimation();
        ((HomeFragmentBinding) binding).badgeContainer.clearAnimation();
    }
}
