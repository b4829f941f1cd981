package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import Models.AuthInfo.UserAccountResModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.AnnouncementsListFragment;
import app.ui.AppRolesFragment;
import app.ui.ErrorSheetFragment;
import app.ui.GameTabFragment;
import app.ui.HomeFragment;
import app.ui.InviteFriendsFragment;
import app.ui.NewestAnnouncementFragment;
import app.ui.SettingsFragment;
import app.ui.SocialMediaFragment;
import app.ui.TutorialFragment;
import app.ui.binding.AnnouncementsListBinding;
import app.ui.binding.GameTabBinding2;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.InviteFriendsBinding;
import app.ui.binding.NewestAnnouncementBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SocialMediaBinding;
import ViewModel.SettingsViewModel;
import model.SettingsEntity;
import studio.raltevio.mafiakiller.R;
import standin.PlatformKeyStore;
import standin.StandInServer;
import standin.Store;
import studio.raltevio.mafiakiller.App;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        PlatformKeyStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void loggedInUserReachesHomeAndOpensAnnouncements() throws Exception {
        server.store.put("announcements", JsonParser.parseString("{'_id':'a1','title':'Season two','description':'d',"
                + "'status':1,'createdAt':'2026-01-01'}").getAsJsonObject());
        logIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameTabFragment tab = waitFor(() -> find(GameTabFragment.class));
        assertEquals("7", ((HomeFragmentBinding) find(HomeFragment.class).binding).subtitleText.getText().toString());
        ((GameTabBinding2) tab.binding).bannerPanel.performClick();
        AnnouncementsListFragment list = waitFor(() -> find(AnnouncementsListFragment.class));
        RecyclerView rows = ((AnnouncementsListBinding) list.binding).recyclerView;
        waitFor(() -> rows.getAdapter().getItemCount() > 0 ? rows : null);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void refusedStoredPasswordShowsTheServersErrorInsteadOfHome() throws Exception {
        JsonObject user = logIn();
        user.addProperty("password", "changed elsewhere");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ErrorSheetFragment sheet = waitFor(() -> find(ErrorSheetFragment.class));
        assertEquals("password changed", sheet.getArguments().getString("titleKeyErrorSheet"));
        assertNull(find(HomeFragment.class));
    }

    /** The server's settings pairs (key = column after the row's id), stored by the splash. */
    private void settings(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            server.store.put("settings", JsonParser.parseString("{'key':" + pairs[i] + ",'value':'" + pairs[i + 1] + "'}").getAsJsonObject());
        }
    }

    private GameTabBinding2 homeTab() throws Exception {
        logIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (GameTabBinding2) waitFor(() -> find(GameTabFragment.class)).binding;
    }

    @Test
    public void settingsSwitchesAreStored() throws Exception {
        settings("13", "100", "14", "1");
        GameTabBinding2 tab = homeTab();
        tab.thirdLayout.performClick();
        SettingsFragment screen = waitFor(() -> find(SettingsFragment.class));
        SettingsViewModel model = (SettingsViewModel) screen.viewModel;
        assertEquals(Boolean.TRUE, model.notificationsEnabled.getValue());
        assertEquals(Boolean.TRUE, model.musicEnabled.getValue());
        SettingsBinding form = (SettingsBinding) screen.binding;
        form.radioGroup7.check(R.id.muteTrue);
        form.radioGroup3.check(R.id.musicEnabledFalse);
        form.radioGroup2.check(R.id.soundEnabled);
        SettingsEntity stored = model.settingsRepository.getSettings();
        assertEquals(0, stored.narratorGameSoundPrgVolume);
        assertEquals(false, stored.useLottieForReactions);
        assertEquals(100, stored.backgroundVotingSoundPrgVolumeAtGame);
    }

    @Test
    public void socialAndInviteLinksComeFromServerSettings() throws Exception {
        settings("2", "https://t.me/channel", "9", "https://127.0.0.1/download");
        GameTabBinding2 tab = homeTab();
        tab.fourthLayout.performClick();
        SocialMediaFragment social = waitFor(() -> find(SocialMediaFragment.class));
        ((SocialMediaBinding) social.binding).facebookContainer.performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://t.me/channel", view.getDataString());

        tab.firstLayout.performClick();
        InviteFriendsFragment invite = waitFor(() -> find(InviteFriendsFragment.class));
        ((InviteFriendsBinding) invite.binding).buttonInvite.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://127.0.0.1/download"));
    }

    @Test
    public void helpPanelPlaysTheTutorialAndRolesPanelShowsRoles() throws Exception {
        GameTabBinding2 tab = homeTab();
        // The screens' endless animations draw a frame only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        tab.footerPanel.performClick();
        TutorialFragment tutorial = waitFor(() -> find(TutorialFragment.class));
        assertEquals(1, tutorial.tutorialPlayer.player.getMediaItemCount());
        assertTrue(tutorial.tutorialPlayer.player.getPlayWhenReady());
        tutorial.onPlaybackFinished();
        GameTabBinding2 back = (GameTabBinding2) waitFor(() -> find(GameTabFragment.class)).binding;
        back.bottomPanel.performClick();
        assertNotNull(waitFor(() -> find(AppRolesFragment.class)));
    }

    @Test
    public void newestUnreadAnnouncementPopsUpOverHome() throws Exception {
        server.store.put("announcements", JsonParser.parseString("{'_id':'a2','title':'Cup final','description':'d',"
                + "'link':'https://127.0.0.1/cup','status':1,'createdAt':'2026-02-01'}").getAsJsonObject());
        homeTab();
        NewestAnnouncementFragment popup = waitFor(() -> find(NewestAnnouncementFragment.class));
        ((NewestAnnouncementBinding) popup.binding).actionButton.performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://127.0.0.1/cup", view.getDataString());
    }

    /** A server account, kept the way LoginViewModel.onSuccess keeps the login screen's answer. */
    private JsonObject logIn() throws Exception {
        JsonObject user = server.store.put("users", JsonParser.parseString("{'phone':'09120000001','userName':'ali',"
                + "'password':'pw1','displayName':'Ali','isMale':true,'gems':7,'status':3,'avatar':{'name':'a'}}").getAsJsonObject());
        String answer = post("user/login", "{\"userName\":\"ali\",\"password\":\"pw1\",\"deviceID\":\"" + Store.CREDENTIAL + "\"}");
        UserAccountResModel account = new Gson().fromJson(Store.unwrap(JsonParser.parseString(answer)
                .getAsJsonObject().get("data").getAsString()), UserAccountResModel.class);
        ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get().saveUserAccount(account);
        return user;
    }

    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(Store.wrap(json).getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(type, activity.getSupportFragmentManager().getFragments());
    }

    private <T extends Fragment> T find(Class<T> type, java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(type, f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    private <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = found.get();
            if (t != null) return t;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        throw new AssertionError("not reached");
    }
}
