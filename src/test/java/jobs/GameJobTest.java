package jobs;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import Models.AuthInfo.UserAccountResModel;
import ViewModel.RoomViewModel;
import ViewModel.RoomsViewModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.FinishedGameResultFragment;
import app.ui.HomeFragment;
import app.ui.RoomFragment;
import app.ui.RoomsFragment;
import app.ui.binding.FinishedGameResultBinding;
import game.model.AgeCategory;
import standin.RoomEvents;
import standin.StandInServer;
import standin.Store;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playing a game: a signed-in player opens a waiting room from the rooms list, the room screen
 * joins it over the socket and draws its seats, and a game runs from its start to its end. The
 * stand-in keeps the room and its seats; the test plays the game server's part by sending the
 * game's events to the room through the stand-in's socket server.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {
    private static final long ME = 7, GOD = 8, OTHER = 9, ROOM = 1;
    private StandInServer server;
    private MainActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("mafiakiller.server", server.url());
        // The seats' mic rings redraw every frame: frames follow the test clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // The player leaves: the room's teardown runs as the activity goes.
        if (controller != null) controller.pause().stop().destroy();
        idle();
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void playerJoinsRoomAndPlaysGameToItsEnd() throws Exception {
        RoomFragment room = joinRoom();
        RoomViewModel vm = room.viewModel;
        // The stand-in seated the joining player after the one already there, and the room shows both seats.
        assertEquals(2, StandInServerRooms.member(server, ROOM, ME).get("seat").getAsInt());
        waitFor(() -> room.seatAdapter.seatSlots.size() == 2 && room.seatAdapter.findSeatBySlot(2) != null);

        // The game server starts the game: the room turns to its in-game state.
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        waitFor(() -> Boolean.TRUE.equals(vm.isInGame.getValue()));
        // Seat 1 speaks first: its seat is marked as talking.
        emit("GameTurnPlayerToSpeakV2", JsonParser.parseString("{'seatToTalk':1,'duration':30000}"));
        waitFor(() -> room.seatAdapter.seatFlags.get(1, false));
        // Seat 1 defends; the player may vote against it, and seat 1 shows the votes it got.
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[]}"));
        assertEquals(View.VISIBLE, room.binding.bottomPanel.panelLayout.getVisibility());
        emit("GameExitVotesToPlayer", JsonParser.parseString("{'seat':1,'votes':1,'isHigh':true}"));
        assertEquals("1", room.seatAdapter.findSeatBySlot(1).voteCount.getText().toString());
        // The exit vote, then the night, in which seat 1 dies.
        emit("GameExitVotingState", new JsonObject());
        emit("GameStartedNightState", new com.google.gson.JsonPrimitive(1));
        emit("GamePlayerDeadState", new com.google.gson.JsonPrimitive(1));
        idle();
        // The game ends: citizens won; after the winner's voice the result screen opens.
        JsonObject end = JsonParser.parseString("{'winner':1,'winnerIds':[7],'spentTimeToEnd':60000}").getAsJsonObject();
        end.add("players", RoomEvents.room(server, ROOM, GOD).get("players"));
        end.add("gods", RoomEvents.room(server, ROOM, GOD).get("gods"));
        emit("GameHasFinishedState", end);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(12));
        waitFor(() -> FragmentHelper.getCurrentFragment() instanceof FinishedGameResultFragment);
        FinishedGameResultFragment result = (FinishedGameResultFragment) FragmentHelper.getCurrentFragment();
        assertEquals(App.stringOf(2131820724), result.binding.footerText.getText().toString());
    }

    @Test
    public void playerMayNotVoteForHisOwnSeatOrAnAccusedOne() throws Exception {
        RoomFragment room = joinRoom();
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[1]}"));
        assertEquals(View.VISIBLE, room.binding.bottomPanel.panelLayout.getVisibility());
        // The room does not allow self-votes: the player (seat 2) gets no vote against himself,
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':2,'votedPunishmentSeats':[1]}"));
        assertEquals(View.GONE, room.binding.bottomPanel.panelLayout.getVisibility());
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[1]}"));
        // nor any vote while he is himself among the accused.
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[1,2]}"));
        assertEquals(View.GONE, room.binding.bottomPanel.panelLayout.getVisibility());
    }

    @Test
    public void aJoinedPlayerRejoinsTheRoomWhenTheSocketReconnects() throws Exception {
        RoomFragment room = joinRoom();
        io.socket.client.Socket socket = room.viewModel.socketManager.socket;
        socket.disconnect();
        waitFor(() -> StandInServerRooms.member(server, ROOM, ME).get("isDisconnected").getAsBoolean());
        // The connection comes back: the app signs its socket in again and, being joined, rejoins its seat.
        socket.connect();
        waitFor(() -> !StandInServerRooms.member(server, ROOM, ME).get("isDisconnected").getAsBoolean());
        assertEquals(2, StandInServerRooms.member(server, ROOM, ME).get("seat").getAsInt());
    }

    @Test
    public void serverErrorInRoomIsShown() throws Exception {
        joinRoom();
        emit("ErrorMsgInRoom", JsonParser.parseString("{'error':'only the room\\'s god may do this'}"));
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("only the room's god may do this"));
    }

    private void emit(String event, com.google.gson.JsonElement payload) throws InterruptedException {
        RoomEvents.send(server, ROOM, event, payload);
        for (int i = 0; i < 5; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    /** Seeds the users and a waiting room, starts the app signed in and opens the room from the rooms list. */
    private RoomFragment joinRoom() throws Exception {
        standin.PlatformKeyStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        JsonObject user = user(ME, "Ali");
        user.addProperty("password", "pw1");
        server.store.put("users", user);
        server.store.put("users", user(GOD, "Sara"));
        server.store.put("users", user(OTHER, "Reza"));
        JsonObject r = new JsonObject();
        r.addProperty("id", ROOM);
        r.addProperty("name", "Night Owls");
        JsonObject creator = new JsonObject();
        creator.addProperty("userID", GOD);
        creator.addProperty("displayName", "Sara");
        r.add("creator", creator);
        r.addProperty("senario", 0);
        r.addProperty("backScene", "back_scene_1");
        r.addProperty("chair", "chair_1");
        r.addProperty("status", 0);
        r.addProperty("category", 1);
        JsonArray players = new JsonArray();
        players.add(seat(OTHER, "Reza", 1, false));
        r.add("players", players);
        JsonArray gods = new JsonArray();
        gods.add(seat(GOD, "Sara", 0, true));
        r.add("gods", gods);
        r.add("viewers", new JsonArray());
        r.add("bans", new JsonArray());
        r.add("settings", new JsonObject());
        server.store.put("rooms", r);

        // Signed in as the login screen leaves it: the account that user/login answers.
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
        // The splash moves on to the home screen, which connects the socket.
        waitFor(() -> home(activity.getSupportFragmentManager().getFragments()));
        ArgumentStore.getInstance().put("RoomsFrg", AgeCategory.ADULT);
        RoomsFragment rooms = new RoomsFragment();
        rooms.setArguments(new Bundle());
        FragmentHelper.showFragmentWithArg(Boolean.TRUE, rooms);
        waitFor(() -> rooms.viewModel != null && ((RoomsViewModel) rooms.viewModel).roomsLiveData.getValue() != null
                && rooms.adapter.getItemCount() == 1);
        // The user taps the room's row (its click goes to the list's listener with the row's room).
        rooms.adapter.listener.onItemClick(((java.util.List<?>) ((RoomsViewModel) rooms.viewModel).roomsLiveData.getValue()).get(0));
        waitFor(() -> FragmentHelper.getCurrentFragment() instanceof RoomFragment
                && ((RoomFragment) FragmentHelper.getCurrentFragment()).viewModel != null);
        RoomFragment room = (RoomFragment) FragmentHelper.getCurrentFragment();
        waitFor(() -> StandInServerRooms.member(server, ROOM, ME) != null);
        return room;
    }

    static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder all = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    static boolean home(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeFragment && f.isResumed() || home(f.getChildFragmentManager().getFragments())) return true;
        }
        return false;
    }

    static JsonObject user(long id, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("displayName", name);
        u.addProperty("userName", name.toLowerCase());
        u.addProperty("phone", "0912000000" + id);
        u.addProperty("status", 3);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("name", "avatar_1");
        u.add("avatar", avatar);
        return u;
    }

    static JsonObject seat(long id, String name, int seat, boolean god) {
        JsonObject p = new JsonObject();
        p.addProperty("userID", id);
        p.addProperty("userDisplayName", name);
        p.addProperty("userAvatar", "avatar_1");
        p.addProperty("isGod", god);
        p.addProperty("isDead", false);
        p.addProperty("seat", seat);
        return p;
    }

    /** A member of a stand-in room as the stand-in keeps it. */
    static final class StandInServerRooms {
        static JsonObject member(StandInServer server, long roomId, long userId) {
            JsonObject room = server.store.get("rooms", roomId);
            for (String list : new String[]{"players", "gods"}) {
                for (com.google.gson.JsonElement e : room.getAsJsonArray(list)) {
                    if (e.getAsJsonObject().get("userID").getAsLong() == userId) return e.getAsJsonObject();
                }
            }
            return null;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
