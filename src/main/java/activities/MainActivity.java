package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.UserRepository;
import app.room.events.SocketManager;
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
 * JOIN_NOTIFY) arrives as extras of the intent that opens it; they are kept until the home
 * screen asks for them.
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
        queueNotifyExtras(getIntent());
        // After a configuration change the fragment manager restores the screens itself.
        if (bundle == null) {
            FragmentHelper.showFragment(true, new SplashFragment());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queueNotifyExtras(intent);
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
