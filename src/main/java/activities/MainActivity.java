package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ViewModel.SplashViewModel;

import app.data.UserRepository;
import app.room.events.SocketManager;
import app.tasks.ViewUpdateTask;
import app.ui.HomeFragment;
import app.ui.JoinNotifyGameFragment;
import app.ui.SplashFragment;
import app.ui2.InjectableActivity;

import store.ArgumentStore;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.GlideImageLoader;
import utils.NarratorVoicePlayer;
import utils.PlaybackController;

/**
 * The launcher activity and the only activity: every screen is a fragment or dialog in it. It
 * starts with the splash screen. A push message that invites the player to a room (type
 * JOIN_NOTIFY) arrives as extras of the intent that opens it: on a start the splash screen gets
 * them (under "SplashFrg") and hands them to the home screen, which offers the room; a tap while
 * the app runs hands them to the splash still showing or to the home screen.
 */
public class MainActivity extends InjectableActivity {
    public SocketManager roomEventBus;
    public PlaybackController playbackController;
    public NarratorVoicePlayer narratorVoicePlayer;
    public UserRepository userRepository;
    public GlideImageLoader imageLoader;
    public AppUtils sharedAppUtils;
    /** The extras of the last JOIN_NOTIFY push that could not be shown yet; null when none. */
    public Bundle pendingJoin;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After a configuration change the fragment manager restores the screens itself, and the
        // start's invitation was handed on already.
        if (bundle == null) {
            queueNotifyExtras(getIntent());
            // What the splash hands on to the home screen: this start's invitation, or none.
            ArgumentStore.getInstance().put("SplashFrg", pendingJoin);
            pendingJoin = null;
            FragmentHelper.showFragment(true, new SplashFragment());
        }
    }

    /**
     * Back on home leaves the app: the splash under it on the back stack would wait again for a socket that is
     * already connected. On the other screens Back goes back one screen.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(2131362518) instanceof HomeFragment) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    /** The app ends with its last screen: its socket is closed, so the next start connects as a first one does. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            roomEventBus.disconnect();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queueNotifyExtras(intent);
        Bundle join = pendingJoin;
        if (join == null) {
            return;
        }
        Fragment shown = getSupportFragmentManager().findFragmentById(2131362518);
        Fragment home = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (shown instanceof SplashFragment && ((SplashFragment) shown).viewModel != null) {
            pendingJoin = null;
            ((SplashViewModel) ((SplashFragment) shown).viewModel).arguments = join;
        } else if (home instanceof HomeFragment && ((HomeFragment) home).viewModel != null) {
            // As after a start: the home screen opens the room, or queues the join again.
            pendingJoin = null;
            new ViewUpdateTask(((HomeFragment) home).viewModel, 22, join).run();
        }
    }

    public final void queueNotifyExtras(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null && "JOIN_NOTIFY".equals(extras.getString("type"))) {
            queueJoin(extras);
        }
    }

    /** Keeps the notification's data for the home screen, replacing any earlier one. */
    public final void queueJoin(Bundle notifyData) {
        this.pendingJoin = notifyData;
    }

    /** Offers to join the room: the dialog reads the room and group ids from the argument store. */
    public final void openRoom(int roomId, int groupId) {
        ArgumentStore.getInstance().put("JoinNotifyGameFrgRoomID", roomId);
        ArgumentStore.getInstance().put("JoinNotifyGameFrgGPID", groupId);
        FragmentHelper.showDialog(new JoinNotifyGameFragment());
    }

    @Override
    public void onClick(View view) {
    }
}
