package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ViewModel.JoinNotifyGameViewModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.room.events.DispatchListener;
import app.session.UserDataSaver;
import app.ui.HomeFragment;
import app.ui.JoinNotifyGameFragment;
import services.MyFirebaseMessagingService;
import studio.raltevio.mafiakiller.App;

/** Push: the token goes to the server; a message becomes a notification, and a room invitation offers to join the room. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest extends JobTest {

    /** On sign-in the app asks Firebase for the push token; the token task's result goes to the push handler, which sends it (user/fcm). */
    @Test
    public void signedInUserSendsNewPushToken() throws Exception {
        JsonObject user = seedUser("sara");
        signIn(user);
        UserDataSaver saver = ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get();
        new DispatchListener(saver.pushTokenHandler, 25).onSuccess("token-2");
        waitFor(() -> user.has("_fcmToken"));
        assertEquals("token-2", user.get("_fcmToken").getAsString());
    }

    /** Firebase hands a data message to the service. */
    private static void deliver(String type, String title, int roomId) {
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("title", title);
        data.putString("body", "Come and play");
        data.putString("roomId", String.valueOf(roomId));
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The intent a tap on the notification starts. */
    private static Intent tapped(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushOpensMainActivity() {
        deliver("NEWS", "Tonight", 7);
        Notification notification = notifications().get(0);
        assertEquals("Tonight", shadowOf(notification).getContentTitle().toString());
        Intent intent = tapped(notification);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("roomId", 0));
    }

    /** The join dialog, offering the room of that id. */
    private void joinDialogFor(int roomId) throws InterruptedException {
        JoinNotifyGameFragment join = shown(JoinNotifyGameFragment.class);
        assertEquals(roomId, ((JoinNotifyGameViewModel) join.viewModel).roomId);
    }

    /** The app is closed: the invitation to room 7 waits in a notification; the tap starts the app with it. */
    private void startFromTappedInvitation() throws Exception {
        signIn(seedUser("sara"));
        deliver("JOIN_NOTIFY", "Night Owls", 7);
        controller = Robolectric.buildActivity(MainActivity.class, tapped(notifications().get(0))).setup();
        activity = controller.get();
        shown(HomeFragment.class);
    }

    @Test
    public void tappedInvitationOpensTheJoinDialogAfterTheStart() throws Exception {
        startFromTappedInvitation();
        joinDialogFor(7);
    }

    @Test
    public void invitationTheStartOfferedIsNotOfferedAgainAfterTurning() throws Exception {
        startFromTappedInvitation();
        joinDialogFor(7);
        tapText(laidOut(shown(JoinNotifyGameFragment.class).getDialog().getWindow().getDecorView()), "Not now");
        waitFor(() -> find(JoinNotifyGameFragment.class) == null);
        // The phone is turned, then the app is opened again from the launcher.
        controller.recreate();
        activity = controller.get();
        shown(HomeFragment.class);
        idle();
        assertNull("after turning", find(JoinNotifyGameFragment.class));
        controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        idle();
        assertNull(find(JoinNotifyGameFragment.class));
    }

    @Test
    public void tappedInvitationOpensTheJoinDialogInTheRunningApp() throws Exception {
        signIn(seedUser("sara"));
        startApp();
        shown(HomeFragment.class);
        // The app goes to the background, where the invitation becomes a notification.
        controller.pause().stop();
        deliver("JOIN_NOTIFY", "Night Owls", 9);
        Intent intent = tapped(notifications().get(0));
        controller.restart();
        controller.newIntent(intent).resume();
        joinDialogFor(9);
    }

    @Test
    public void invitationWhileHomeShowsOpensTheJoinDialog() throws Exception {
        signIn(seedUser("sara"));
        startApp();
        shown(HomeFragment.class);
        deliver("JOIN_NOTIFY", "Night Owls", 7);
        // Shown in the app, not as a notification.
        assertTrue(notifications().isEmpty());
        joinDialogFor(7);
    }
}
