package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.ui.AppUpdateFragment;
import app.ui.HomeFragment;
import app.ui.MicPermissionFragment;
import app.ui.RegisterFragment;
import app.ui.SplashFragment;
import app.ui.binding.AppUpdateFrgBinding;
import app.ui.binding.MicPermissionBinding;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Start: a new user's splash shows the version, checks the update and the stored user, then leads on to registration. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends JobTest {

    @Test
    public void splashShowsVersionAndLeadsNewUserToRegister() throws Exception {
        startApp();
        SplashFragment splash = shown(SplashFragment.class);
        // The manifest's version, the one whose build number the update check sends.
        waitFor(() -> shows(splash.getView(), "Mafia Killer 1.7.8"));
        shown(RegisterFragment.class);
    }

    @Test
    public void backOnHomeLeavesTheAppAndTheNextOpenReachesHomeAgain() throws Exception {
        signIn(seedUser("ali"));
        startApp();
        shown(HomeFragment.class);
        // the device's Back key
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(activity.isFinishing());
        assertNull(find(SplashFragment.class));
        controller.pause().stop().destroy();
        // The icon tapped again while the app's process still runs: the start goes on to home as the first did.
        startApp();
        shown(SplashFragment.class);
        shown(HomeFragment.class);
    }

    /** A newer build on the server: its change log and a button that opens the download link. */
    private AppUpdateFrgBinding updateDialog(boolean forced) throws Exception {
        server.store.put("softwareUpdate", JsonParser.parseString("{'isForceUpdate':" + forced + ",'latestBuildVersion':190,"
                + "'downloadLink':'http://127.0.0.1/app','changeLogs':'faster rooms'}").getAsJsonObject());
        startApp();
        AppUpdateFragment update = shown(AppUpdateFragment.class);
        AppUpdateFrgBinding dialog = (AppUpdateFrgBinding) update.binding;
        assertEquals("faster rooms", dialog.versionText.getText().toString());
        tap(dialog.updateButton);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/app", view.getDataString());
        return dialog;
    }

    @Test
    public void forcedUpdateOpensDownloadLinkAndStaysInForce() throws Exception {
        AppUpdateFrgBinding dialog = updateDialog(true);
        // Nothing passes a forced update: no later button, no cancel, and the start goes no further.
        assertEquals(View.GONE, dialog.laterButton.getVisibility());
        AppUpdateFragment update = find(AppUpdateFragment.class);
        assertFalse(update.isCancelable());
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(update.isAdded());
        assertNull(find(RegisterFragment.class));
    }

    @Test
    public void updateThatIsNotForcedCanBePutOff() throws Exception {
        AppUpdateFrgBinding dialog = updateDialog(false);
        tap(dialog.laterButton);
        // The start goes on: the stored user is checked and a new user is led to registration.
        shown(RegisterFragment.class);
        assertNull(find(AppUpdateFragment.class));
    }

    @Test
    public void micPermissionAskedBeforeGoingOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
        startApp();
        MicPermissionFragment ask = shown(MicPermissionFragment.class);
        tap(((MicPermissionBinding) ask.binding).allowButton);
        ShadowActivity.PermissionsRequest request = await(() -> shadowOf(activity).getLastRequestedPermission());
        assertEquals("android.permission.RECORD_AUDIO", request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        shown(RegisterFragment.class);
    }
}
