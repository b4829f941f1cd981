/*
 * Plays one bundled raw video in the layout's player view and leaves the screen when the video
 * ends. Attach builds a Hilt context wrapper, injects the fragment helper and creates a fresh
 * PlaybackController. initViews then builds the ExoPlayer and loads the single media item. It
 * registers a PlayerEventListener and starts playback with a scheduled retry.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.binding.PlayerBinding;

import ViewModel.TutorialViewModel;

import app.callbacks.PrivacyNavigator;




import app.data2.UserDao;

import androidx.media3.datasource.RawResourceDataSource;

import androidx.media3.exoplayer.ExoPlayer;

import app.viewmodel2.BaseFragment;



import utils.AppUtils;

import utils.FragmentHelper;

import utils.PlaybackController;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.ArrayList;

/**
 * Plays one raw resource through a PlaybackController created in inject and released when its video ends or in onDestroy.
 */
public class TutorialFragment extends BaseFragment implements PrivacyNavigator, VideoPlayerHost {

    public ContextWrapper componentContext;
    /**
     * Made with new rather than taken from a provider, so each fragment instance has a player of
     * its own.
     */
    public PlaybackController tutorialPlayer;
    /**
     * When true, getContext returns the wrapper even if the base context is null.
     */
    public boolean directBootAware;
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) generatedComponent();
            component.prepare();
            AppComponent2 appComponent2 = (AppComponent2) component.container;
            this.fragmentHelper = (FragmentHelper) appComponent2.fragmentHelperProvider.get();
            this.tutorialPlayer = new PlaybackController();
            AppUtils appUtils = (AppUtils) appComponent2.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558801;
    }

    @Override
    public final Class getViewModelClass() {
        return TutorialViewModel.class;
    }

    @Override
    public final void initViews() {
        PlaybackController tutorialPlayer = this.tutorialPlayer;
        tutorialPlayer.playerView = ((PlayerBinding) binding).playerView;
        // createPlayer and attachListener run once here; the check below repeats them only if
        // there is still no player while a view is set.
        tutorialPlayer.createPlayer();
        tutorialPlayer.attachListener();
        if (tutorialPlayer.player == null && tutorialPlayer.playerView != null) {
            tutorialPlayer.createPlayer();
            tutorialPlayer.attachListener();
        }
        // The controller's item list is cleared first, so a repeated initViews call leaves exactly
        // one item.
        ArrayList mediaItems = tutorialPlayer.mediaItems;
        mediaItems.clear();
        Uri uri = RawResourceDataSource.buildRawResourceUri(2131755022);
        UserDao userDao = new UserDao();
        userDao.uri = uri;
        mediaItems.add(userDao.build());
        // 0 is the player's repeat-off mode, so the video plays once and reaches an end.
        tutorialPlayer.repeatMode = 0;
        // player must be non-null at this point, because these calls use it directly.
        tutorialPlayer.player.stop();
        tutorialPlayer.player.setRepeatMode(tutorialPlayer.repeatMode);
        tutorialPlayer.player.setMediaItems(mediaItems);
        tutorialPlayer.player.prepare();
        // Resets the controller's retry bookkeeping and removes any retry still pending from an
        // earlier run, so scheduleRetry below starts from zero.
        tutorialPlayer.busy = false;
        tutorialPlayer.state = 0;
        tutorialPlayer.retryCount = 0;
        tutorialPlayer.handler.removeCallbacks(tutorialPlayer.retryTask);
        // The listener is registered only when a player exists.
        PlayerEventListener playerListener = new PlayerEventListener(this, 0);
        ExoPlayer listeningPlayer = tutorialPlayer.player;
        if (listeningPlayer != null) {
            listeningPlayer.addListener(playerListener);
        }
        ExoPlayer startingPlayer = tutorialPlayer.player;
        if (startingPlayer != null) {
            // Playback starts as soon as the prepared media is ready, and the controller's retry
            // task is then armed on its handler.
            startingPlayer.setPlayWhenReady(true);
            ExoPlayer currentPlayer = tutorialPlayer.player;
            currentPlayer.getClass();
            currentPlayer.setPlayWhenReady(true);
            tutorialPlayer.scheduleRetry();
        }
    }

    /**
     * Creates the wrapper once and records the get-context-fix flag used by getContext.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach, unless the flag stored when a wrapper was built is true.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper and then injects; a later attach skips injection and keeps the first
        // controller.
        ensureComponentContext();
        inject();
    }

    /**
     * The tutorial video has ended: its player stops, so that no retry plays it to a second end, and the screen closes
     * (while the app is away, it stays, ended, for Back to close).
     */
    @Override
    public final void onPlaybackFinished() {
        tutorialPlayer.release();
        popBackStackSafely();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player this fragment owns, unless the video's end has released it already.
        tutorialPlayer.release();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater clone uses a wrapper for this fragment, so inflated views can reach its
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Only the first attach, or a repeat with the same activity, passes; a different activity
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
