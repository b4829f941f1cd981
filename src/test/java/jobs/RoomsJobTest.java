package jobs;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import Models.AuthInfo.UserAccountResModel;
import ViewModel.RoomsViewModel;
import activities.MainActivity;
import app.component.AppComponent2;
import app.ui.CreateRoomFragment;
import app.ui.RoomsFragment;
import app.ui.SplashFragment;
import app.ui.ChangeGameScenarioFragment;
import app.ui.binding.ScenarioChangeBinding;
import Models.GameSenarioModel;
import app.ui.RoomFragment;
import app.ui.RoomLevelsInfoFragment;
import app.ui.BackToGameFragment;
import app.ui.JoinNotifyGameFragment;
import app.ui.binding.RoomLevelsInfoBinding;
import app.ui.binding.BackToGameBinding;
import app.ui.binding.JoinNotifyGameBindingImpl;
import game.model.BadgeType;
import rooms.JoinRoomRunnable;
import app.ui.GameTimesFragment;
import app.ui.BanUserByTimeFragment;
import app.ui.SetUserBanReasonFragment;
import app.ui.binding.GameTimesBinding;
import app.ui.binding.BanUserByTimeBinding2;
import app.ui.binding.SetUserBanReasonBinding;
import app.adapters2.BanReasonAdapter;
import Models.TempUserBan.UserReasonBanModel;
import Models.TempUserBan.BanUserByTimeModel;
import app.ui.RoomSettingsFragment;
import app.ui.SetRoomPasswordFragment;
import app.ui.ChangeBackSceneFragment;
import app.ui.ChangeChairRoomFragment;
import app.ui.GamePrizeFragment;
import app.ui.binding.RoomSettingsBinding;
import app.ui.binding.SetRoomPasswordBinding;
import app.ui.binding.ChangeBackSceneBinding;
import app.ui.binding.ChangeChairRoomBinding2;
import app.ui.binding.GamePrizeBinding2;
import app.room.events.SocketManager;
import game.model.MessageType;
import Models.RoomSettingsModel;
import Models.Room.RoomResModel;
import ViewModel.ChangeBackSceneViewModel;
import ViewModel.ChangeChairRoomViewModel;
import app.ui.RoomCategoriesFragment;
import app.ui.LivePlayingGamesFragment;
import app.ui.LiveViewersFragment;
import app.ui.RoomBansListFragment;
import app.ui.binding.RoomCategoriesBinding2;
import app.ui.binding.LiveViewersInfoBinding;
import app.ui.binding.RoomBansListBinding;
import Models.Rooms.RoomsResModel;
import android.view.View;
import app.viewmodel2.BaseBlurDialog;
import app.ui.RoomNamesFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.binding.ConfirmActionBinding;
import app.ui.binding.CreateRoomNameBinding;
import app.adapters2.RoomNameViewHolder;
import app.ui.binding.RoomNamesBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CreateRoomBinding;
import app.ui.binding.RoomsFragmentBinding;
import game.model.AgeCategory;
import standin.PlatformKeyStore;
import standin.StandInServer;
import org.robolectric.shadows.ShadowChoreographer;
import standin.Store;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;
import utils.FragmentHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rooms job: a logged-in user opens the rooms list, creates a room, and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class RoomsJobTest {
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
        PlatformKeyStore.install();
        // The room screen's mic rings redraw every frame: frames come only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void createdRoomShowsInRoomList() throws Exception {
        RoomsFragment rooms = openRooms();
        assertEquals(0, rooms.adapter.getItemCount());
        CreateRoomBinding form = openCreateRoom(rooms);
        form.spinner.selectItemByIndex(0);
        form.createButton.performClick();
        waitFor(() -> rooms.adapter.getItemCount() > 0);

        JsonObject stored = server.store.first("rooms", r -> true);
        assertEquals("Night Owls", stored.get("name").getAsString());
        assertEquals(1, rooms.adapter.getItemCount());
    }

    @Test
    public void noRoomNameChosenSendsNothing() throws Exception {
        CreateRoomBinding form = openCreateRoom(openRooms());
        form.createButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertTrue(server.store.table("rooms").isEmpty());
    }

    @Test
    public void roomNameAddedThenRemoved() throws Exception {
        RoomsFragment rooms = openRooms();
        ((RoomsFragmentBinding) rooms.binding).shareIcon.performClick();
        RoomNamesFragment names = shown(RoomNamesFragment.class);
        RoomNamesBinding form = (RoomNamesBinding) names.binding;
        waitFor(() -> names.adapter.getItemCount() == 1);

        form.nameInput.setText("Blue Moon");
        ((CreateRoomNameBinding) form).createButton.performClick();
        waitFor(() -> server.store.table("roomNames").size() == 2 && names.adapter.getItemCount() == 2);

        ((RoomNameViewHolder) row(form.roomList, 0)).binding.iconThree.performClick();
        idle();
        ((ConfirmActionBinding) shown(ConfirmActionDialogFragment.class).binding).confirmButton.performClick();
        waitFor(() -> server.store.table("roomNames").size() == 1 && names.adapter.getItemCount() == 1);
        assertEquals("Blue Moon", server.store.first("roomNames", n -> true).get("displayName").getAsString());
    }

    @Test
    public void blankRoomNameSendsNothing() throws Exception {
        RoomsFragment rooms = openRooms();
        ((RoomsFragmentBinding) rooms.binding).shareIcon.performClick();
        RoomNamesFragment names = shown(RoomNamesFragment.class);
        waitFor(() -> names.adapter.getItemCount() == 1);
        ((RoomNamesBinding) names.binding).nameInput.setText("   ");
        ((CreateRoomNameBinding) names.binding).createButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertEquals(1, server.store.table("roomNames").size());
    }

    @Test
    public void roomCategoryOpensItsWaitingRooms() throws Exception {
        signIn();
        seedRoom("Pros", 0, AgeCategory.PROFFESIONAL.getCode());
        seedRoom("Others", 0, AgeCategory.CHILDS.getCode());
        RoomCategoriesFragment categories = new RoomCategoriesFragment();
        categories.setArguments(new Bundle());
        FragmentHelper.showFragment(true, categories);
        RecyclerView list = ((RoomCategoriesBinding2) shown(RoomCategoriesFragment.class).binding).categoryList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // the categories with open rooms come first and are the ones that can be chosen
        ((View) view(row(list, 0), "confirmButton")).performClick();
        RoomsFragment rooms = shown(RoomsFragment.class);
        waitFor(() -> rooms.adapter.getItemCount() == 1);
        assertEquals(AgeCategory.PROFFESIONAL, ArgumentStore.getInstance().get("RoomsFrg"));
    }

    @Test
    public void livePlayingGamesAreListed() throws Exception {
        signIn();
        seedRoom("Waiting", 0, 0);
        seedRoom("Live", 1, 0);
        LivePlayingGamesFragment live = new LivePlayingGamesFragment();
        live.setArguments(new Bundle());
        FragmentHelper.showFragment(true, live);
        shown(LivePlayingGamesFragment.class);
        waitFor(() -> live.playingGamesAdapter.getItemCount() == 1);
        assertEquals("Live", ((RoomsResModel) live.playingGamesAdapter.getCurrentList().get(0)).getRoomName());
    }

    @Test
    public void liveViewersOfAGameAreListed() throws Exception {
        signIn();
        JsonObject room = seedRoom("Live", 1, 0);
        JsonObject viewer = new JsonObject();
        viewer.addProperty("userID", 9);
        viewer.addProperty("displayName", "Sara");
        viewer.addProperty("avatar", "avatar_1");
        room.getAsJsonArray("viewers").add(viewer);
        ArgumentStore.getInstance().put("LiveViewersInfoFrg", room.get("id").getAsInt());
        LiveViewersFragment viewers = new LiveViewersFragment();
        viewers.setArguments(new Bundle());
        FragmentHelper.showDialog(viewers);
        RecyclerView list = ((LiveViewersInfoBinding) shown(LiveViewersFragment.class).binding).viewersList;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void bannedPlayerIsListedThenUnbanned() throws Exception {
        signIn();
        JsonObject room = seedRoom("Mine", 0, 0);
        JsonObject ban = new JsonObject();
        ban.addProperty("userID", 9);
        ban.addProperty("userDisplayName", "Sara");
        ban.addProperty("userAvatar", "avatar_1");
        room.getAsJsonArray("bans").add(ban);
        // as the room screen's bans button opens it
        ArgumentStore.getInstance().put("RoomBansListFrg", room.get("id").getAsInt());
        RoomBansListFragment bans = new RoomBansListFragment();
        bans.setArguments(new Bundle());
        FragmentHelper.showDialog(bans);
        RecyclerView list = ((RoomBansListBinding) shown(RoomBansListFragment.class).binding).bansList;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ((View) view(row(list, 0), "icon")).performClick();
        // the answer, an empty list, hides the list
        waitFor(() -> room.getAsJsonArray("bans").isEmpty() && list.getVisibility() == View.GONE);
    }

    @Test
    public void roomSettingsChangeTheJoinedRoom() throws Exception {
        signIn();
        JsonObject room = seedRoom("Mine", 0, 0);
        joinRoom(room);

        ((RoomSettingsBinding) openSettings(room)).setPasswordButton.performClick();
        SetRoomPasswordBinding password = (SetRoomPasswordBinding) shown(SetRoomPasswordFragment.class).binding;
        ((android.widget.TextView) password.dividerView).setText("4321");
        password.acceptButton.performClick();
        waitFor(() -> "4321".equals(str(room, "password")));

        ((RoomSettingsBinding) openSettings(room)).changeBackSceneButton.performClick();
        ChangeBackSceneBinding scene = (ChangeBackSceneBinding) shown(ChangeBackSceneFragment.class).binding;
        scene.mboundView1.performClick();
        scene.mboundView3.performClick();
        String chosen = (String) ((ChangeBackSceneViewModel) scene.viewModel).selectedScene.getValue();
        waitFor(() -> chosen.equals(str(room, "backScene")));

        ((RoomSettingsBinding) openSettings(room)).changeChairButton.performClick();
        ChangeChairRoomBinding2 chair = (ChangeChairRoomBinding2) shown(ChangeChairRoomFragment.class).binding;
        chair.rightIcon.performClick();
        chair.prevButton.performClick();
        String chairName = (String) ((ChangeChairRoomViewModel) chair.changeRoomViewModel).chairName.getValue();
        waitFor(() -> chairName.equals(str(room, "chair")));

        ((RoomSettingsBinding) openSettings(room)).gamePrizeButton.performClick();
        GamePrizeBinding2 prize = (GamePrizeBinding2) shown(GamePrizeFragment.class).binding;
        prize.prizeInput.setText("900");
        prize.saveButton.performClick();
        waitFor(() -> room.has("prize") && room.get("prize").getAsInt() == 900);
    }

    @Test
    public void prizeBelowTheFloorIsNotSent() throws Exception {
        signIn();
        JsonObject room = seedRoom("Mine", 0, 0);
        joinRoom(room);
        ((RoomSettingsBinding) openSettings(room)).gamePrizeButton.performClick();
        GamePrizeBinding2 prize = (GamePrizeBinding2) shown(GamePrizeFragment.class).binding;
        prize.prizeInput.setText("500");
        prize.saveButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertTrue(!room.has("prize"));
    }

    @Test
    public void gameTimesAreChangedButNotToZero() throws Exception {
        signIn();
        JsonObject room = seedRoom("Mine", 0, 0);
        joinRoom(room);
        ((RoomSettingsBinding) openSettings(room)).gameTimesButton.performClick();
        GameTimesBinding times = (GameTimesBinding) shown(GameTimesFragment.class).binding;
        times.firstTimeInput.setText("0");
        idle();
        times.submitButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertTrue(!room.has("talkingTimes"));

        times.firstTimeInput.setText("45");
        idle();
        times.submitButton.performClick();
        waitFor(() -> room.has("talkingTimes") && room.get("talkingTimes").toString().contains("45000"));
    }

    @Test
    public void playerBannedForTheChosenTime() throws Exception {
        JsonObject sara = new JsonObject();
        sara.addProperty("id", 9);
        sara.addProperty("displayName", "Sara");
        server.store.put("users", sara);
        signIn();
        JsonObject room = seedRoom("Mine", 0, 0);
        joinRoom(room);
        // as the player options' ban button opens it
        ArgumentStore.getInstance().put("BanUserByTimeFrg", new BanUserByTimeModel(room.get("id").getAsInt(), 9));
        BanUserByTimeFragment ban = new BanUserByTimeFragment();
        ban.setArguments(new Bundle());
        FragmentHelper.show(ban);
        BanUserByTimeBinding2 form = (BanUserByTimeBinding2) shown(BanUserByTimeFragment.class).binding;
        waitFor(() -> form.recyclerView.getAdapter().getItemCount() == 9);
        // no period chosen: nothing is sent
        form.banButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertTrue(!sara.has("bannedUntil"));

        ((View) view(row(form.recyclerView, 4), "fontText")).performClick();
        form.banButton.performClick();
        waitFor(() -> sara.has("bannedUntil"));
        assertEquals(0, sara.get("status").getAsInt());
        assertEquals(24 * 3600 * 1000L, sara.get("bannedUntil").getAsLong() - System.currentTimeMillis(), 60_000);

        // then the reason: a hint and one of the listed reasons, kept in the user's bans history
        SetUserBanReasonFragment reason = shown(SetUserBanReasonFragment.class);
        SetUserBanReasonBinding reasons = (SetUserBanReasonBinding) reason.binding;
        reasons.reasonInput.setText("insults");
        UserReasonBanModel first = (UserReasonBanModel) ((BanReasonAdapter) reasons.userList.getAdapter()).getCurrentList().get(0);
        ((View) view(row(reasons.userList, 0), "title")).performClick();
        waitFor(() -> !server.store.table("bans").isEmpty());
        JsonObject kept = server.store.first("bans", b -> true);
        assertEquals(9, kept.get("userID").getAsInt());
        assertEquals(String.valueOf(first.getCode()), kept.get("report").getAsString());
        assertEquals("insults", kept.get("extraHint").getAsString());
    }

    @Test
    public void roomLevelChosenShowsItsDescription() throws Exception {
        RoomsFragment rooms = openRooms();
        // a room's badge in the list opens the levels
        ((RoomsViewModel) rooms.viewModel).onItemClick(BadgeType.GOLDEN_BADGE);
        RoomLevelsInfoFragment levels = shown(RoomLevelsInfoFragment.class);
        RoomLevelsInfoBinding info = (RoomLevelsInfoBinding) levels.binding;
        assertEquals(6, info.roomList.getAdapter().getItemCount());
        ((View) view(row(info.roomList, 2), "container")).performClick();
        idle();
        assertEquals(BadgeType.getDescription(BadgeType.DIAMOND_BADGE), info.titleText.getText().toString());
    }

    @Test
    public void startedGameIsReopenedFromTheGamesTab() throws Exception {
        JsonObject room = seedRoom("Live", 1, 0);
        signIn();
        // the game's start keeps its room id; the games tab then offers to go back to it
        ((AppComponent2) ((App) RuntimeEnvironment.getApplication()).generatedComponent())
                .roomStartNotifierProvider.get().preferences.saveInt(room.get("id").getAsInt(), "GameRoomStartedKey");
        BackToGameFragment offer = new BackToGameFragment();
        offer.setArguments(new Bundle());
        FragmentHelper.showDialog(offer);
        BackToGameBinding back = (BackToGameBinding) shown(BackToGameFragment.class).binding;
        back.firstButton.performClick();
        shown(RoomFragment.class);
        assertEquals(room.get("id").getAsInt(), ((RoomsResModel) ArgumentStore.getInstance().get("RoomFrg")).getRoomID());
    }

    @Test
    public void invitedPlayerJoinsTheNotifiedRoom() throws Exception {
        signIn();
        JsonObject room = seedRoom("Group game", 0, 0);
        // as a JOIN_NOTIFY push shows it while the app is open
        new JoinRoomRunnable(room.get("id").getAsInt(), 0).run();
        JoinNotifyGameFragment invite = shown(JoinNotifyGameFragment.class);
        ((JoinNotifyGameBindingImpl) invite.binding).acceptButton.performClick();
        shown(RoomFragment.class);
        assertEquals(room.get("id").getAsInt(), ((RoomsResModel) ArgumentStore.getInstance().get("RoomFrg")).getRoomID());
    }

    @Test
    public void roomScenarioIsChanged() throws Exception {
        signIn();
        JsonObject room = seedRoom("Mine", 0, 0);
        joinRoom(room);
        ((RoomSettingsBinding) openSettings(room)).changeScenarioButton.performClick();
        ChangeGameScenarioFragment picker = shown(ChangeGameScenarioFragment.class);
        ScenarioChangeBinding form = (ScenarioChangeBinding) picker.binding;
        waitFor(() -> picker.adapter.getItemCount() > 1);
        GameSenarioModel other = null;
        int at = 0;
        for (int i = 0; other == null; i++) {
            GameSenarioModel m = (GameSenarioModel) picker.adapter.getCurrentList().get(i);
            if (m.getType().getCode() != room.get("senario").getAsInt()) {
                other = m;
                at = i;
            }
        }
        ((View) view(row(form.scenarioList, at), "rootLayout")).performClick();
        form.applyButton.performClick();
        int code = other.getType().getCode();
        waitFor(() -> room.get("senario").getAsInt() == code);
    }

    @Test
    public void customScenarioPickedOnTheFormIsAppliedToTheNewRoom() throws Exception {
        RoomsFragment rooms = openRooms();
        server.store.put("customCards", com.google.gson.JsonParser.parseString("{'roleName':1,'roleDisplayName':'Boss','isMafia':true,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        server.store.put("customCards", com.google.gson.JsonParser.parseString("{'roleName':10,'roleDisplayName':'Citizen','isMafia':false,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        for (int role : new int[]{1, 10}) {
            JsonObject s = server.store.put("scenarios", com.google.gson.JsonParser.parseString("{'title':'S" + role + "','userID':7,'roles':[{'roleName':" + role + ",'maxCount':10}]}").getAsJsonObject());
            s.addProperty("_id", s.get("id").getAsString());
        }
        CreateRoomBinding form = openCreateRoom(rooms);
        CreateRoomFragment create = shown(CreateRoomFragment.class);
        form.toggleGroup.selectButton(form.leftButton, 0, 0); // the user taps the custom tab
        waitFor(() -> create.adapter.getItemCount() == 2);
        // the second saved scenario is picked in place of the preselected first
        ((View) view(row(form.roomList, 1), "rootLayout")).performClick();
        form.spinner.selectItemByIndex(0);
        form.createButton.performClick();
        waitFor(() -> !server.store.table("rooms").isEmpty()
                && server.store.first("rooms", r -> true).getAsJsonObject("settings").has("customRolesInfo"));
        JsonObject room = server.store.first("rooms", r -> true);
        assertEquals(26, room.get("senario").getAsInt());
        JsonObject cards = room.getAsJsonObject("settings").getAsJsonObject("customRolesInfo");
        assertEquals(0, cards.getAsJsonArray("mafia").size());
        assertEquals(10, cards.getAsJsonArray("citizen").get(0).getAsJsonObject().get("roleName").getAsInt());
    }

    /** Connects the app's socket as the home screen does and joins the room as RoomViewModel.joinRoom does. */
    private void joinRoom(JsonObject room) throws Exception {
        SocketManager socket = connectSocket();
        socket.send(MessageType.MSG_JOIN_GAME_ROOM.getMessage(), 7L, room.get("id").getAsInt(), App.mafiaSecUser(App.appContext));
        waitFor(() -> room.getAsJsonArray("gods").size() == 1);
    }

    private SocketManager connectSocket() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SocketManager socket = ((AppComponent2) app.generatedComponent()).socketManagerProvider.get();
        socket.connect();
        socket.subscribe();
        waitFor(() -> socket.socket != null && socket.socket.connected());
        for (int i = 0; i < 5; i++) idle();
        return socket;
    }

    /** Opens the room settings as the room screen's settings button does, for the room as the server has it. */
    private Object openSettings(JsonObject room) throws Exception {
        for (int i = 0; i < 5; i++) idle();
        Gson gson = new Gson();
        RoomsResModel data = gson.fromJson(room, RoomsResModel.class);
        JsonObject info = new JsonObject();
        JsonObject times = new JsonObject();
        for (String t : new String[]{"introductionTurn", "normalTurn", "challengeTurn", "defenseTurn", "lastWordTurn",
                "mafiaTurnAtNight", "citizenTurnAtNight", "KOSTurn"}) times.addProperty(t, 30000);
        info.add("talkingTimes", times);
        RoomResModel.RoomSettings settings = gson.fromJson(info, RoomResModel.RoomSettings.class);
        ArgumentStore.getInstance().put("RoomSettingsFrg", new RoomSettingsModel(data.getRoomID(), false, data,
                room.get("senario").getAsInt(), settings, null));
        RoomSettingsFragment fragment = new RoomSettingsFragment();
        fragment.setArguments(new Bundle());
        FragmentHelper.show(fragment);
        return shown(RoomSettingsFragment.class).binding;
    }

    /** A waiting (0) or playing (1) room of user 7, kept the way the stand-in keeps rooms/new. */
    private JsonObject seedRoom(String name, int status, int category) {
        JsonObject room = new JsonObject();
        room.addProperty("name", name);
        JsonObject creator = new JsonObject();
        creator.addProperty("userID", 7);
        creator.addProperty("displayName", "Ali");
        room.add("creator", creator);
        room.addProperty("status", status);
        room.addProperty("category", category);
        room.addProperty("senario", 1);
        room.addProperty("createdAt", "2026-01-01T00:00:00Z");
        for (String list : new String[]{"players", "gods", "viewers", "bans"}) room.add(list, new com.google.gson.JsonArray());
        room.add("settings", new JsonObject());
        return server.store.put("rooms", room);
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : null;
    }

    /** A view of a list row's binding, by the binding's field name. */
    private static Object view(RecyclerView.ViewHolder row, String name) throws Exception {
        Object binding = row.getClass().getField("binding").get(row);
        return binding.getClass().getField(name).get(binding);
    }

    /** The list's row at that position, as its adapter makes and binds it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The shown fragment of that class (dialogs included), after the main looper ran. */
    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) found[0] = f;
            return found[0] instanceof BaseBlurDialog ? ((BaseBlurDialog) found[0]).binding != null
                    : found[0] != null && found[0].getView() != null;
        }, () -> "shown: " + activity.getSupportFragmentManager().getFragments());
        return type.cast(found[0]);
    }

    /** Signs a user with one room name in, starts the app and opens the rooms list as RoomCategoriesViewModel does. */
    private RoomsFragment openRooms() throws Exception {
        signIn();
        ArgumentStore.getInstance().put("RoomsFrg", AgeCategory.ADULT);
        RoomsFragment rooms = new RoomsFragment();
        rooms.setArguments(new Bundle());
        FragmentHelper.showFragmentWithArg(Boolean.TRUE, rooms);
        waitFor(() -> rooms.viewModel != null && ((RoomsViewModel) rooms.viewModel).roomsLiveData.getValue() != null);
        return rooms;
    }

    /** Signs user 7 (with one room name) in and starts the app. */
    private void signIn() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("id", 7);
        user.addProperty("displayName", "Ali");
        user.addProperty("userName", "ali");
        user.addProperty("password", "secret");
        user.addProperty("phone", "09120000000");
        user.addProperty("status", 3);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("name", "avatar_1");
        user.add("avatar", avatar);
        server.store.put("users", user);
        // the account as the server's login answers it (its password wrapped)
        JsonObject account = user.deepCopy();
        account.addProperty("password", Store.wrap("secret"));
        JsonObject name = new JsonObject();
        name.addProperty("userID", 7);
        name.addProperty("displayName", "Night Owls");
        name.addProperty("status", 1);
        server.store.put("roomNames", name);
        App app = (App) RuntimeEnvironment.getApplication();
        ((AppComponent2) app.generatedComponent()).userDataSaverProvider.get()
                .saveUserAccount(new Gson().fromJson(account, UserAccountResModel.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash keeps the server's settings (the room's audio reads them) and moves on.
        for (int i = 0; i < 100 && (App.instance.appComponent.getSettings() == null
                || FragmentHelper.getCurrentFragment() instanceof SplashFragment); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    /** Clicks the list's new-room button and waits until the form has the user's room names. */
    private CreateRoomBinding openCreateRoom(RoomsFragment rooms) throws Exception {
        ((RoomsFragmentBinding) rooms.binding).closeIcon.performClick();
        idle();
        CreateRoomFragment create = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateRoomFragment) create = (CreateRoomFragment) f;
        }
        CreateRoomBinding form = (CreateRoomBinding) create.binding;
        waitFor(() -> form.spinner.adapter != null);
        return form;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, () -> "");
    }

    private static void waitFor(BooleanSupplier done, java.util.function.Supplier<String> what) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        assertTrue(what.get(), done.getAsBoolean());
    }
}
