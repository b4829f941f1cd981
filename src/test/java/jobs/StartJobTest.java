package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import activities.MainActivity;
import app.ui.AppUpdateFragment;
import app.ui.MicPermissionFragment;
import app.ui.RegisterFragment;
import app.ui.binding.AppUpdateBinding;
import app.ui.binding.MicPermissionBinding;

import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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

    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            found = probe.get();
        }
        return found;
    }

    private static <T> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void newerBuildOnServerShowsUpdateDialog() throws Exception {
        server = StandInServer.start(0);
        server.store.put("softwareUpdate", JsonParser.parseString("{'isForceUpdate':true,'latestBuildVersion':190,"
                + "'downloadLink':'http://127.0.0.1/app','changeLogs':'faster rooms'}").getAsJsonObject());
        System.setProperty("mafiakiller.server", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateFragment update = await(() -> shown(activity, AppUpdateFragment.class));
        assertNotNull(update);
        assertEquals("faster rooms", ((AppUpdateBinding) update.binding).versionText.getText().toString());
    }

    @Test
    public void micPermissionAskedBeforeGoingOn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MicPermissionFragment ask = await(() -> shown(activity, MicPermissionFragment.class));
        assertNotNull(ask);
        ((MicPermissionBinding) ask.binding).allowButton.performClick();
        ShadowActivity.PermissionsRequest request = await(() -> shadowOf(activity).getLastRequestedPermission());
        assertEquals("android.permission.RECORD_AUDIO", request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertNotNull(await(() -> shown(activity, RegisterFragment.class)));
    }
}
