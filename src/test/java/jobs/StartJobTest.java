package jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import activities.MainActivity;
import app.ui.RegisterFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Start: a new user's splash checks the update and the stored user, then leads on to registration. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void splashLeadsNewUserToRegister() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 100 && !(shown instanceof RegisterFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            shown = activity.getSupportFragmentManager().findFragmentById(0x7f0a02d6);
        }
        assertTrue("shown: " + shown, shown instanceof RegisterFragment);
    }
}
