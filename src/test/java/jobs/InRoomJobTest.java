package jobs;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import Models.AuthInfo.UserAccountResModel;
import ViewModel.RoomsViewModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.BanUserByTimeFragment;
import app.ui.BanUserFromOfficialGameRoomFragment;
import app.ui.BanUserHistoryFragment;
import app.ui.ChangeUserAgeFragment;
import app.ui.HomeFragment;
import app.ui.LoginRoomPasswordFragment;
import app.ui.MsgBoxFragment;
import app.ui.NotifyPopupMsgFragment;
import app.ui.RoomFragment;
import app.ui.RoomsFragment;
import app.ui.SetUserBanReasonFragment;
import app.ui.UserOptionsFragment;
import app.ui.UserProfileMsgSentFragment;
import app.ui.binding.BanUserByTimeBinding2;
import app.ui.binding.BanUserHistoryBinding;
import app.ui.binding.ChangeUserAgeBinding;
import app.ui.binding.InGameRoomBinding;
import app.ui.binding.LoginRoomPasswordBinding;
import app.ui.binding.MsgBoxBinding;
import app.ui.binding.UserOptionsBinding2;
import app.ui.binding.UserProfileMsgSentBinding;
import game.model.AgeCategory;
import game.model.TimePeriod;
import standin.RoomEvents;
import standin.StandInServer;
import standin.Store;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that open only inside a room: the message box and a player's options (age, bans,
 * ban history), the sender's profile from a long-pressed chat message, the game's pop-up notes,
 * and the password a private room asks for. A signed-in staff member (Admin) joins a waiting room
 * from the rooms list as GameJobTest does; the stand-in keeps the room, its seats and its users.
 */
@RunWith(RobolectricTestRunner.class)
public class InRoomJobTest {
    private static final long ME = 7, GOD = 8, OTHER = 9, ROOM = 1;
    private StandInServer server;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        // The seats' mic rings redraw every frame: frames follow the test clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        idle();
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void playerWritesToTheRoomFromTheMessageBox() throws Exception {
        RoomFragment room = joinRoom(null);
        ((InGameRoomBinding) room.binding.gameRoomBinding).imageInboxLogo.performClick();
        MsgBoxFragment box = waitForDialog(MsgBoxFragment.class);
        MsgBoxBinding b = (MsgBoxBinding) box.binding;
        // An empty text is not sent: the box stays open.
        b.sendButton.performClick();
        assertTrue(box.isAdded());
        b.inputText.setText("good evening");
        b.sendButton.performClick();
        // The room gets the text: it shows as a row of the room's chat, from the player's seat.
        waitFor(() -> rowTag(room, "good evening:2") != null);
        waitFor(() -> !box.isAdded());
    }

    @Test
    public void longPressOnAChatMessageShowsItsSendersProfile() throws Exception {
        RoomFragment room = joinRoom(null);
        emit("ActionTextMsgInRoom", JsonParser.parseString("{'from':1,'fromUserID':9,'message':'hello all'}"));
        waitFor(() -> rowTag(room, "hello all:1") != null);
        rowTag(room, "hello all:1").performLongClick();
        UserProfileMsgSentFragment profile = waitForDialog(UserProfileMsgSentFragment.class);
        UserProfileMsgSentBinding b = (UserProfileMsgSentBinding) profile.binding;
        // The sender's profile, as user/profile answers it.
        waitFor(() -> ("#" + OTHER).equals(b.footerText.getText().toString()));
    }

    @Test
    public void gameEventShowsItsNoteAsAPopup() throws Exception {
        joinRoom(null);
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        emit("GameBazporsSenarioYakuzaWorkEventHappenedState", new com.google.gson.JsonPrimitive(true));
        NotifyPopupMsgFragment popup = waitForDialog(NotifyPopupMsgFragment.class);
        assertTrue(GameJobTest.texts(popup.binding.getRoot()).contains("امشب قراره یاکوزایی انجام بشه !"));
    }

    @Test
    public void staffChangesAPlayersAgeFromHisSeatOptions() throws Exception {
        RoomFragment room = joinRoom(null);
        UserOptionsBinding2 options = options(room);
        assertEquals(View.VISIBLE, options.mboundView22.getVisibility());
        options.mboundView22.performClick();
        ChangeUserAgeFragment age = waitForDialog(ChangeUserAgeFragment.class);
        ChangeUserAgeBinding b = (ChangeUserAgeBinding) age.binding;
        // Not a number: nothing is sent and the dialog stays.
        b.ageInput.setText("12a");
        b.btnSubmit.performClick();
        assertTrue(age.isAdded());
        b.ageInput.setText("19");
        b.btnSubmit.performClick();
        // The age goes to the player whose seat was chosen.
        waitFor(() -> server.store.get("users", OTHER).has("age"));
        assertEquals(19, server.store.get("users", OTHER).get("age").getAsInt());
        assertFalse(server.store.get("users", ME).has("age"));
    }

    @Test
    public void staffBansAPlayersAccountForAWhile() throws Exception {
        RoomFragment room = joinRoom(null);
        UserOptionsBinding2 options = options(room);
        options.mboundView23.performClick();
        BanUserByTimeFragment ban = waitForDialog(BanUserByTimeFragment.class);
        BanUserByTimeBinding2 b = (BanUserByTimeBinding2) ban.binding;
        // No duration chosen yet: the tap sends nothing.
        b.banButton.performClick();
        assertEquals(3, server.store.get("users", OTHER).get("status").getAsInt());
        ban.adapter.listener.onItemClick(TimePeriod.H_3);
        b.banButton.performClick();
        // The account reads as banned (AccountStatus 0) for three hours; the reason screen opens.
        waitFor(() -> server.store.get("users", OTHER).get("status").getAsInt() == 0);
        long until = server.store.get("users", OTHER).get("bannedUntil").getAsLong() - System.currentTimeMillis();
        assertTrue(until > Duration.ofHours(3).minusMinutes(1).toMillis() && until <= Duration.ofHours(3).toMillis());
        waitForDialog(SetUserBanReasonFragment.class);
    }

    @Test
    public void staffBansAPlayerFromOfficialGamesAndSeesBanHistory() throws Exception {
        JsonObject old = JsonParser.parseString("{'userID':9,'bannedAt':1,'isExpired':true,'report':'2','isForOfficialGameRoom':false,"
                + "'bannedBy':{'userID':8,'displayName':'Sara'}}").getAsJsonObject();
        RoomFragment room = joinRoom(null);
        server.store.put("bans", old);
        UserOptionsBinding2 options = options(room);
        options.mboundView25.performClick();
        BanUserHistoryFragment history = waitForDialog(BanUserHistoryFragment.class);
        // The player's account bans, as user/fetchUserBansHistory answers them.
        waitFor(() -> history.adapter.getItemCount() == 1);
        assertTrue(((BanUserHistoryBinding) history.binding).historyList.getAdapter() == history.adapter);
        history.dismiss();
        idle();

        options = options(room);
        options.mboundView24.performClick();
        BanUserFromOfficialGameRoomFragment ban = waitForDialog(BanUserFromOfficialGameRoomFragment.class);
        ban.playerAdapter.listener.onItemClick(TimePeriod.D_1);
        ((app.ui.binding.BanUserBinding) ban.binding).mboundView1.performClick();
        // The ban is sent and the reason screen for official games opens in its place.
        waitForDialog(SetUserBanReasonFragment.class);
        waitFor(() -> !ban.isAdded());
    }

    @Test
    public void privateRoomAsksForItsPasswordAndJoinsWithIt() throws Exception {
        RoomFragment room = joinRoom("secret");
        LoginRoomPasswordFragment ask = waitForDialog(LoginRoomPasswordFragment.class);
        assertNull(GameJobTest.StandInServerRooms.member(server, ROOM, ME));
        LoginRoomPasswordBinding b = (LoginRoomPasswordBinding) ask.binding;
        // A wrong password: the join is refused with the server's word.
        ((TextView) b.dividerView).setText("guess");
        b.confirmButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && GameJobTest.texts(ShadowToast.getLatestToast().getView()).contains("wrong password"));
        assertNull(GameJobTest.StandInServerRooms.member(server, ROOM, ME));
        // The right one joins the room.
        // He taps the room's join button again.
        View join = ((InGameRoomBinding) room.binding.gameRoomBinding).buttonEndGame;
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        ask = waitForDialog(LoginRoomPasswordFragment.class);
        b = (LoginRoomPasswordBinding) ask.binding;
        ((TextView) b.dividerView).setText("secret");
        b.confirmButton.performClick();
        waitFor(() -> GameJobTest.StandInServerRooms.member(server, ROOM, ME) != null);
        waitFor(() -> room.seatAdapter.findSeatBySlot(2) != null);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Taps the seat of the other player (seat 1): his options open. */
    private UserOptionsBinding2 options(RoomFragment room) throws InterruptedException {
        waitFor(() -> room.seatAdapter.findSeatBySlot(1) != null);
        room.seatAdapter.findSeatBySlot(1).bottomLayout.performClick();
        UserOptionsFragment f = waitForDialog(UserOptionsFragment.class);
        return (UserOptionsBinding2) f.binding;
    }

    private static View rowTag(RoomFragment room, String tag) {
        return room.binding.messageList.findViewWithTag(tag);
    }

    private void emit(String event, com.google.gson.JsonElement payload) throws InterruptedException {
        RoomEvents.send(server, ROOM, event, payload);
        for (int i = 0; i < 5; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends app.viewmodel2.BaseBlurDialog<?, ?>> T waitForDialog(Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null
                && ((app.viewmodel2.BaseBlurDialog<?, ?>) found[0]).binding != null);
        return (T) found[0];
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) return f;
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Seeds the users and a waiting room (with a password when given), starts the app signed in and opens the room. */
    private RoomFragment joinRoom(String password) throws Exception {
        standin.PlatformKeyStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        JsonObject user = GameJobTest.user(ME, "Ali");
        user.addProperty("password", "pw1");
        user.addProperty("role", 4);
        server.store.put("users", user);
        server.store.put("users", GameJobTest.user(GOD, "Sara"));
        server.store.put("users", GameJobTest.user(OTHER, "Reza"));
        JsonObject r = JsonParser.parseString("{'id':1,'name':'Night Owls','creator':{'userID':8,'displayName':'Sara'},'senario':0,"
                + "'backScene':'back_scene_1','chair':'chair_1','status':0,'category':1,'viewers':[],'bans':[],'settings':{}}").getAsJsonObject();
        JsonArray players = new JsonArray();
        players.add(GameJobTest.seat(OTHER, "Reza", 1, false));
        r.add("players", players);
        JsonArray gods = new JsonArray();
        gods.add(GameJobTest.seat(GOD, "Sara", 0, true));
        r.add("gods", gods);
        if (password != null) r.addProperty("password", password);
        server.store.put("rooms", r);

        HttpURLConnection login = (HttpURLConnection) new URL(server.url() + "/user/login").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        try (OutputStream out = login.getOutputStream()) {
            out.write(Store.wrap("{\"userName\":\"ali\",\"password\":\"pw1\",\"deviceID\":\"" + Store.CREDENTIAL + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get().saveUserAccount(new Gson().fromJson(
                Store.unwrap(JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString()), UserAccountResModel.class));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(() -> GameJobTest.home(activity.getSupportFragmentManager().getFragments()));
        ArgumentStore.getInstance().put("RoomsFrg", AgeCategory.ADULT);
        RoomsFragment rooms = new RoomsFragment();
        rooms.setArguments(new Bundle());
        FragmentHelper.showFragmentWithArg(Boolean.TRUE, rooms);
        waitFor(() -> rooms.viewModel != null && ((RoomsViewModel) rooms.viewModel).roomsLiveData.getValue() != null
                && rooms.adapter.getItemCount() == 1);
        rooms.adapter.listener.onItemClick(((List<?>) ((RoomsViewModel) rooms.viewModel).roomsLiveData.getValue()).get(0));
        waitFor(() -> FragmentHelper.getCurrentFragment() instanceof RoomFragment
                && ((RoomFragment) FragmentHelper.getCurrentFragment()).viewModel != null);
        RoomFragment room = (RoomFragment) FragmentHelper.getCurrentFragment();
        // Joined once the room shows the player's own seat (2, after the one already there).
        if (password == null) waitFor(() -> room.seatAdapter.findSeatBySlot(2) != null);
        return room;
    }

    /**
     * Runs the main looper's tasks due in the next 100 ms, at most a bounded number: a seat's
     * overlay re-posts itself until its views have a size, and only a frame (after the clock
     * moves on) lays them out.
     */
    private static void idle() {
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long until = android.os.SystemClock.uptimeMillis() + 100;
        for (int i = 0; i < 3000; i++) {
            Duration next = looper.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() > until) break;
            looper.runOneTask();
        }
        if (android.os.SystemClock.uptimeMillis() < until) android.os.SystemClock.setCurrentTimeMillis(until);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
