package jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.room.events.DispatchListener;
import app.session.UserDataSaver;
import services.MyFirebaseMessagingService;
import standin.StandInServer;
import studio.raltevio.mafiakiller.App;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    /** On sign-in the app asks Firebase for the push token; the token task's result goes to the push handler, which sends it (user/fcm). */
    @Test
    public void signedInUserSendsNewPushToken() throws Exception {
        standin.PlatformKeyStore.install();
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        JsonObject user = server.store.put("users", JsonParser.parseString(
                "{'userName':'sara','displayName':'Sara','phone':'09120000001','password':'cHc=','gems':0,'status':3,'avatar':{'name':'a1'}}").getAsJsonObject());
        UserDataSaver saver = ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get();
        saver.saveUserAccount(new Gson().fromJson(user, UserAccountResModel.class));

        new DispatchListener(saver.pushTokenHandler, 25).onSuccess("token-2");
        for (int i = 0; i < 100 && !user.has("_fcmToken"); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals("token-2", user.get("_fcmToken").getAsString());
    }

    @Test
    public void pushOpensMainActivity() {
        Bundle data = new Bundle();
        data.putString("type", "NEWS");
        data.putString("title", "Tonight");
        data.putString("body", "New scenario");
        data.putString("roomId", "7");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tonight", shadowOf(notification).getContentTitle().toString());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("roomId", 0));
    }
}
