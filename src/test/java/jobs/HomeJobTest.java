package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import ViewModel.AppRolesViewModel;
import ViewModel.SettingsViewModel;
import app.component.AppComponent2;
import app.ui.AnnouncementsListFragment;
import app.ui.AppPrivacyFragment;
import app.ui.AppRolesFragment;
import app.ui.GameTabFragment;
import app.ui.HomeFragment;
import app.ui.InviteFriendsFragment;
import app.ui.NewestAnnouncementFragment;
import app.ui.RegisterFragment;
import app.ui.SettingsFragment;
import app.ui.SocialMediaFragment;
import app.ui.StartGameOptionsDialog;
import app.ui.TutorialFragment;
import app.ui.binding.AnnouncementsListBinding;
import app.ui.binding.AppRolesDetailBinding;
import app.ui.binding.GameTabBinding2;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.InviteFriendsBinding;
import app.ui.binding.NewestAnnouncementBinding;
import app.ui.binding.PrivacyItemBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SocialMediaBinding;
import model.SettingsEntity;
import spans.ClickableLinkSpan;
import studio.raltevio.mafiakiller.App;

/** Home and its info screens, reached from the app's start by the buttons a user taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text at its real size: dialogs lay out as on a phone, words are tapped where drawn
public class HomeJobTest extends JobTest {

    @Test
    public void loggedInUserReachesHomeAndOpensAnnouncements() throws Exception {
        server.store.put("announcements", JsonParser.parseString("{'_id':'a1','title':'Season two','description':'d',"
                + "'status':1,'createdAt':'2026-01-01'}").getAsJsonObject());
        GameTabBinding2 tab = homeTab();
        assertEquals("7", ((HomeFragmentBinding) shown(HomeFragment.class).binding).subtitleText.getText().toString());
        tap(tab.bannerPanel);
        RecyclerView rows = ((AnnouncementsListBinding) shown(AnnouncementsListFragment.class).binding).recyclerView;
        View row = tapRow(rows, 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shows(row, "Season two"));
    }

    @Test
    public void friendlyGameIconSpinsUnderItsStillWordAndBothOpenThePlayOptions() throws Exception {
        GameTabBinding2 tab = homeTab();
        assertEquals("Friendly game", laidOut(tab.titleText).getText().toString());
        assertNotNull(tab.fifthLayout.getAnimation()); // the icon's slot spins
        for (View v = tab.titleText; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertNull(v.getAnimation()); // the word and what holds it stay still
        }
        tapText(shown(GameTabFragment.class).getView(), "Friendly game");
        shown(StartGameOptionsDialog.class).dismiss();
        waitFor(() -> find(StartGameOptionsDialog.class) == null);
        tap(tab.fifthLayout);
        shown(StartGameOptionsDialog.class);
    }

    @Test
    public void settingsRadioButtonsStoreTheirSettings() throws Exception {
        settings("13", "100", "14", "1");
        tap(homeTab().thirdLayout);
        SettingsFragment screen = shown(SettingsFragment.class);
        SettingsViewModel model = (SettingsViewModel) screen.viewModel;
        assertEquals(Boolean.TRUE, model.notificationsEnabled.getValue());
        assertEquals(Boolean.TRUE, model.musicEnabled.getValue());
        SettingsBinding form = (SettingsBinding) screen.binding;
        assertTrue(form.radioOption13.isChecked()); // the narrator's voice: on
        tap(form.radioOption14); // the narrator's voice: off
        tap(form.radioOption7); // animated reactions: off
        tap(form.radioOption3); // voting sound: on
        SettingsEntity stored = model.settingsRepository.getSettings();
        assertEquals(0, stored.narratorGameSoundPrgVolume);
        assertEquals(false, stored.useLottieForReactions);
        assertEquals(100, stored.backgroundVotingSoundPrgVolumeAtGame);
        assertTrue(form.radioOption14.isChecked() && !form.radioOption13.isChecked());
        // A new start stores the server's links anew; the person's choices stay as he left them.
        settings("2", "https://t.me/news");
        controller.pause().stop().destroy();
        ((AppComponent2) App.instance.generatedComponent()).socketManagerProvider.get().disconnect(); // the closed app's connection ends
        startApp();
        waitFor(() -> "https://t.me/news".equals(model.settingsRepository.getSettings().telegramChannel));
        tap(laidOut(((GameTabBinding2) shown(GameTabFragment.class).binding).thirdLayout));
        SettingsBinding again = (SettingsBinding) shown(SettingsFragment.class).binding;
        assertTrue(again.radioOption14.isChecked() && again.radioOption7.isChecked() && again.radioOption3.isChecked());
    }

    @Test
    public void socialAndInviteLinksComeFromServerSettings() throws Exception {
        settings("2", "https://t.me/channel", "9", "https://127.0.0.1/download");
        GameTabBinding2 tab = homeTab();
        // Each dialog's Close word closes it.
        tap(tab.fourthLayout);
        closeByWord(SocialMediaFragment.class);
        tap(tab.fourthLayout);
        SocialMediaFragment social = shown(SocialMediaFragment.class);
        tap(((SocialMediaBinding) social.binding).facebookContainer);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://t.me/channel", view.getDataString());
        social.dismiss();

        tap(tab.firstLayout);
        closeByWord(InviteFriendsFragment.class);
        tap(tab.firstLayout);
        InviteFriendsFragment invite = shown(InviteFriendsFragment.class);
        tap(((InviteFriendsBinding) invite.binding).buttonInvite);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://127.0.0.1/download"));
    }

    @Test
    public void helpPanelPlaysTheTutorialAndGameRulesRowShowsTheRules() throws Exception {
        TutorialFragment tutorial = openTutorial();
        assertEquals(1, tutorial.tutorialPlayer.player.getMediaItemCount());
        assertTrue(tutorial.tutorialPlayer.player.getPlayWhenReady());
        // The clip plays to its end and the tutorial gives way to home; a while later home is still shown (the ended
        // clip is not played to a second end, which would close home too).
        waitFor(() -> find(TutorialFragment.class) == null);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotNull(find(HomeFragment.class));
        // The game tab's row says what it opens.
        GameTabBinding2 back = (GameTabBinding2) shown(GameTabFragment.class).binding;
        tapText(laidOut(back.bottomPanel), "Game rules");
        // the general rules' first page: the game's start and its introduction
        RecyclerView rules = ((AppRolesDetailBinding) shown(AppRolesFragment.class).binding).rolesRecyclerView;
        waitFor(() -> shows(rules, "Each player picks a face-down card") && shows(rules, "Introduction:"));
        // Each page's words stay in sight and turn it: Next to the last page, Previous back a page; Close closes.
        AppRolesFragment screen = shown(AppRolesFragment.class);
        AppRolesViewModel pages = (AppRolesViewModel) screen.viewModel;
        View window = screen.getDialog().getWindow().getDecorView();
        for (int page = 1; Boolean.TRUE.equals(pages.hasNext.getValue()); page++) {
            tapWord(laidOut(window), "Next");
            int shown = page;
            waitFor(() -> (Integer) pages.pageIndex.getValue() == shown && rules.getChildCount() > 0);
        }
        int last = (Integer) pages.pageIndex.getValue();
        assertTrue(last > 1);
        tapWord(window, "Previous");
        waitFor(() -> (Integer) pages.pageIndex.getValue() == last - 1);
        closeByWord(AppRolesFragment.class);
    }

    @Test
    public void tutorialEndingWhileTheAppIsAwayStaysForBackToClose() throws Exception {
        TutorialFragment tutorial = openTutorial();
        // The person leaves the app; the clip plays on and ends meanwhile, and nothing throws.
        controller.pause().saveInstanceState(new Bundle()).stop();
        waitFor(() -> tutorial.tutorialPlayer.player == null);
        controller.restart().resume();
        // Back in the app, the ended tutorial is shown; the device's Back key closes it to home.
        assertTrue(shown(TutorialFragment.class).isVisible());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> find(TutorialFragment.class) == null);
        shown(GameTabFragment.class);
    }

    @Test
    public void newestUnreadAnnouncementPopsUpOverHome() throws Exception {
        server.store.put("announcements", JsonParser.parseString("{'_id':'a2','title':'Server maintenance','description':'d',"
                + "'link':'https://127.0.0.1/cup','status':1,'createdAt':'2026-02-01'}").getAsJsonObject());
        homeTab();
        NewestAnnouncementFragment popup = shown(NewestAnnouncementFragment.class);
        // Its title reads whole, on one line beside nothing that squeezes it.
        assertEquals(1, laidOut(((NewestAnnouncementBinding) popup.binding).footerText).getLineCount());
        tap(((NewestAnnouncementBinding) popup.binding).actionButton);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://127.0.0.1/cup", view.getDataString());
    }

    @Test
    public void registerScreensPrivacyLinkListsThePolicy() throws Exception {
        startApp();
        TextView terms = ((RegisterBinding) shown(RegisterFragment.class).binding).titleText;
        waitFor(() -> terms.getLayout() != null && terms.getText() instanceof Spanned);
        Spanned text = (Spanned) terms.getText();
        ClickableLinkSpan link = text.getSpans(0, text.length(), ClickableLinkSpan.class)[0];
        // a finger on the link's first letter
        Layout layout = terms.getLayout();
        int at = text.getSpanStart(link) + 1;
        int line = layout.getLineForOffset(at);
        float x = terms.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = terms.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long t = SystemClock.uptimeMillis();
        terms.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        terms.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        RecyclerView rows = ((PrivacyItemBinding) shown(AppPrivacyFragment.class).binding).recyclerView;
        tapRow(rows, 0);
        // what the app sends: the account's details, the voice and the messages in a room
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(texts(rows), shows(rows, "Your account") && shows(rows, "your phone number, user name"));
        closeByWord(AppPrivacyFragment.class);
    }

    /** The server's settings pairs (key = column after the row's id), stored by the splash. */
    private void settings(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            server.store.put("settings", JsonParser.parseString("{'key':" + pairs[i] + ",'value':'" + pairs[i + 1] + "'}").getAsJsonObject());
        }
    }

    /** Home's "How to play" row, tapped: the tutorial plays. */
    private TutorialFragment openTutorial() throws Exception {
        GameTabBinding2 tab = homeTab();
        // The screens' endless animations draw a frame only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        tap(tab.footerPanel);
        return shown(TutorialFragment.class);
    }

    private GameTabBinding2 homeTab() throws Exception {
        logIn();
        startApp();
        return (GameTabBinding2) shown(GameTabFragment.class).binding;
    }

    /** A signed-in account with 7 gems. */
    private JsonObject logIn() throws Exception {
        JsonObject user = seedUser("ali");
        user.addProperty("gems", 7);
        signIn(user);
        return user;
    }
}
