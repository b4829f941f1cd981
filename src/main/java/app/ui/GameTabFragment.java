/*
 * Drives the game tab, a plain fragment rather than a dialog. On view setup it offers a dialog to
 * return to a game room whose start was saved in preferences, then moves focus and shows an
 * announcement after a delay. On every resume it refreshes the title and avatar from the room
 * repository's current game info: a nonzero room id selects the back-to-game title, and the game's
 * scene name, if present, selects the avatar. A spin animation runs on fifthLayout from each
 * resume until the next stop. Injection runs once on attach and fills the inherited fragment
 * helper and the image loader.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.GameTabViewModel;

import app.tasks.ViewActionTask;
import app.ui.binding.GameTabBinding;
import app.viewmodel2.BaseFragment;
import android.content.SharedPreferences;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import views.GameTabView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class GameTabFragment extends BaseFragment<GameTabBinding, GameTabViewModel> implements GameTabView {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public GlideImageLoader imageLoader;
    /**
     * Guards inject so the two onAttach overloads fill the fields only once.
     */
    public boolean injected = false;
    public static final int TAG_UNUSED_INDEX = 0;

    public GameTabFragment() {
        super();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 singleton = component.singletonComponent;
            // fragmentHelper is inherited from BaseFragment and is set here from the singleton
            // component.
            fragmentHelper = (FragmentHelper) singleton.fragmentHelperProvider.get();
            imageLoader = (GlideImageLoader) singleton.imageLoaderProvider.get();
            singleton.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frg_game_tab;
    }

    @Override
    public final Class<GameTabViewModel> getViewModelClass() {
        return GameTabViewModel.class;
    }

    @Override
    public final void initViews() {
        // The preferences come through the view model's backListener chain; if they are null, the
        // return-to-game check below is skipped.
        SharedPreferences preferences = viewModel.backListener.preferences.preferences;
        // reopen the running game room if one was started before
        if (preferences != null && preferences.getInt("GameRoomStartedKey", 0) != 0) {
            // viewModel.owner is cast back to GameTabFragment, so the owner must be a fragment of
            // this type; its helper was set in inject.
            FragmentHelper helper = ((GameTabFragment) viewModel.owner).fragmentHelper;
            Bundle bundle = new Bundle();
            // BackToGameFragment gets an empty argument bundle.
            BackToGameFragment fragment = new BackToGameFragment();
            fragment.setArguments(bundle);
            helper.showDialog(fragment);
        }
        // Both delayed posts wait 500 ms; each Handler is bound to the looper of the thread
        // running initViews.
        new Handler().postDelayed(() -> binding.getRoot().requestFocus(), 500);
        // The newest unread announcement is shown over the tab once it is on screen.
        new Handler().postDelayed(new ViewActionTask(this, 10), 500);

    }

    /**
     * Builds the Hilt wrapper once, from the first attached context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag read at first attach turns this off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper so inflated views see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean inGame;
        try {
            // A room id of 0 selects the friendly title, and any exception from getGameInfo is
            // treated the same way.
            inGame = viewModel.roomRepository.getGameInfo().roomId != 0;
        } catch (Exception e) {
            inGame = false;
        }
        binding.titleText.setText(App.getResString(inGame ? R.string.back_to_game : R.string.dialog_Friendly));
        // Default icon name, kept when sceneName is null or reading it throws.
        String scene = "friendly_game_icon";
        try {
            String sceneName = viewModel.roomRepository.getGameInfo().sceneName;
            if (sceneName != null) {
                scene = sceneName;
            }
        } catch (Exception e) {
            // keep the default icon
        }
        imageLoader.loadName(binding.avatar, scene);
        // The animation restarts on every resume and is cleared in onStop, so it does not keep
        // running after the tab stops.
        binding.fifthLayout.startAnimation(AnimationUtils.loadAnimation(App.appContext, R.anim.spin_animation));
    }


    @Override
    public final void onStop() {
        super.onStop();
        binding.fifthLayout.clearAnimation();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity than the one the wrapper was built on.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
