package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import Models.GameRolesModel;
import Models.Rooms.RoomsResModel;
import app.component.AppComponent2;
import app.ui.BackToGameFragment;
import app.ui.BanUserByTimeFragment;
import app.ui.BanUserFromOfficialGameRoomFragment;
import app.ui.BanUserHistoryFragment;
import app.ui.ChangeBackSceneFragment;
import app.ui.ChangeChairRoomFragment;
import app.ui.ChangeGameScenarioFragment;
import app.ui.ConfirmActionDialogFragment;
import app.ui.CreateRoomFragment;
import app.ui.GamePrizeFragment;
import app.ui.GameRolesFragment;
import app.ui.GameTabFragment;
import app.ui.GameTimesFragment;
import app.ui.JoinNotifyGameFragment;
import app.ui.LivePlayingGamesFragment;
import app.ui.LoginRoomPasswordFragment;
import app.ui.LiveViewersFragment;
import app.ui.RoomBansListFragment;
import app.ui.RoomCategoriesFragment;
import app.ui.RoomFragment;
import app.ui.RoomLevelsInfoFragment;
import app.ui.RoomNamesFragment;
import app.ui.RoomSettingsFragment;
import app.ui.RoomsFragment;
import app.ui.SetRoomPasswordFragment;
import app.ui.SetUserBanReasonFragment;
import app.ui.StartGameOptionsDialog;
import app.ui.UserOptionsFragment;
import app.ui.binding.BackToGameBinding;
import app.ui.binding.BanUserBinding;
import app.ui.binding.BanUserByTimeBinding2;
import app.ui.binding.BanUserHistoryBinding;
import app.ui.binding.ChangeBackSceneBinding;
import app.ui.binding.ChangeChairRoomBinding2;
import app.ui.binding.ConfirmActionBinding;
import app.ui.binding.CreateRoomBinding;
import app.ui.binding.CreateRoomNameBinding;
import app.ui.binding.GamePrizeBinding2;
import app.ui.binding.GameTimesBinding;
import app.ui.binding.InGameRoomBinding;
import app.ui.binding.JoinNotifyGameBindingImpl;
import app.ui.binding.LivePlayingGamesBinding;
import app.ui.binding.LiveViewersInfoBinding;
import app.ui.binding.LoginRoomPasswordBinding;
import app.ui.binding.RoomBansListBinding;
import app.ui.binding.RoomCategoriesBinding2;
import app.ui.binding.RoomInGameBinding;
import app.ui.binding.RoomLevelsInfoBinding;
import app.ui.binding.RoomNamesBinding;
import app.ui.binding.RoomSettingsBinding;
import app.ui.binding.RoomsFragmentBinding;
import app.ui.binding.ScenarioChangeBinding;
import app.ui.binding.SetRoomPasswordBinding;
import app.ui.binding.SetUserBanReasonBinding;
import app.ui.binding.StartGameOptionsBinding2;
import app.ui.binding.UserOptionsBinding2;
import game.model.AgeCategory;
import game.model.BadgeType;
import game.model.Scenario;
import rooms.JoinRoomRunnable;
import store.ArgumentStore;
import studio.raltevio.mafiakiller.App;

/**
 * Rooms job, from the app's start and by taps on what is shown: the rooms list and its rows, creating a room from the
 * scenario grid (built-in or a saved custom scenario), the room names, the room settings and their dialogs opened from
 * the room by its god, the bans list, room levels, live games and their viewers, going back to a game and invitations.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text at its real size: dialogs lay out as on a phone, words are tapped where drawn
public class RoomsJobTest extends JobTest {
    private JsonObject me;

    @Test
    public void godCreatesARoomPickingAScenarioFromTheGridAndItsTimes() throws Exception {
        me = account("ali", "Night Owls");
        // No room anywhere yet: the adults' category is open all the same, its list empty.
        RoomsFragment rooms = openRooms();
        assertEquals(0, rooms.adapter.getItemCount());

        CreateRoomBinding form = openCreateRoom(rooms);
        pickRoomName(form, "Night Owls");
        // The grid shows the built-in scenarios on opening, the first one chosen; the player picks the third.
        RecyclerView grid = form.roomList;
        tapRow(grid, 2);
        // The picked card shows its mark.
        await(() -> rowView(grid, 2, "closeIcon").isShown() && !rowView(grid, 0, "closeIcon").isShown() ? grid : null);
        // The times dialog shows each turn's default in its own field; each typed time is sent as that turn.
        tap(laidOut(((app.ui.binding.CreateRoomBinding2) form).timesButton));
        typeTimes(shownTimes(60, 60, 30, 45, 30, 60, 30, 40), 41);
        await(() -> find(GameTimesFragment.class) == null ? form : null);
        tap(laidOut(form.createButton));

        JsonObject created = await(() -> server.store.first("rooms", r -> num(r.getAsJsonObject("creator"), "userID") == id(me)));
        assertEquals("Night Owls", created.get("name").getAsString());
        assertEquals((int) Scenario.CAPO_V2.getCode(), created.get("senario").getAsInt());
        assertEquals(AgeCategory.ADULT.getCode().intValue(), created.get("category").getAsInt());
        assertTimes(created, 41);
        // The list shows the new room.
        await(() -> find(CreateRoomFragment.class) == null && rooms.adapter.getItemCount() == 1 ? rooms : null);
    }

    @Test
    public void noRoomNameChosenSendsNothing() throws Exception {
        me = account("ali", "Night Owls");
        room(otherUser(), "Others", 0, AgeCategory.ADULT.getCode());
        CreateRoomBinding form = openCreateRoom(openRooms());
        tap(laidOut(form.createButton));
        for (int i = 0; i < 10; i++) idle();
        assertEquals(1, server.store.table("rooms").size());
        assertEquals(App.stringOf(studio.raltevio.mafiakiller.R.string.choose_room_name_first), toast());
    }

    @Test
    public void aSecondOpenRoomIsRefusedWithTheServersWords() throws Exception {
        me = account("ali", "Night Owls");
        room(me, "Mine", 0, AgeCategory.ADULT.getCode());
        CreateRoomBinding form = openCreateRoom(openRooms());
        pickRoomName(form, "Night Owls");
        tap(laidOut(form.createButton));
        // The stand-in answers 409: the toast carries its words, and no second room is kept.
        await(() -> "you already have an open room".equals(toast()) ? form : null);
        assertEquals(1, server.store.table("rooms").size());
        closeByWord(CreateRoomFragment.class);
    }

    @Test
    public void playerTapsHerGroupsRoomRowAndJoins() throws Exception {
        JsonObject god = otherUser();
        room(god, "Young ones", 0, AgeCategory.CHILDS.getCode());
        JsonObject waiting = room(god, "Night Owls", 0, AgeCategory.ADULT.getCode());
        me = account("neda", null);
        server.store.put("groups", JsonParser.parseString("{'name':'Wolves','ownerID':" + id(god) + ",'playersInfo':[{'userID':"
                + id(god) + ",'status':1},{'userID':" + id(me) + ",'status':1}]}").getAsJsonObject());
        RoomsFragment rooms = openRooms();
        // The category chosen (the adults', the first open one) lists only its rooms.
        await(() -> rooms.adapter.getItemCount() == 1 ? rooms : null);
        assertEquals(AgeCategory.ADULT, ArgumentStore.getInstance().get("RoomsFrg"));
        RecyclerView list = ((RoomsFragmentBinding) rooms.binding).recyclerRooms;
        assertTrue(shows(await(() -> row(list, 0)), "Night Owls"));
        // A room of her group's member is drawn as her group's (bg_no_league's grey), not as a league room.
        assertEquals(0xFF424242, ((android.graphics.drawable.GradientDrawable) rowView(list, 0, "rightContainer").getBackground()).getColor().getDefaultColor());
        ShadowChoreographer.setPaused(true);
        tap(laidOut(rowView(list, 0, "actionButton")));
        shown(RoomFragment.class);
        // Not seated yet, the player watches the room (its seats are taken in the room screen).
        await(() -> viewer(waiting, id(me)));
    }

    @Test
    public void lockedRoomIsEnteredWithItsPassword() throws Exception {
        JsonObject god = otherUser();
        god.addProperty("role", 8); // an official god
        JsonObject locked = room(god, "Locked", 0, AgeCategory.ADULT.getCode());
        locked.addProperty("password", "1234");
        locked.getAsJsonObject("settings").addProperty("isLockedMode", true);
        me = account("neda", null);
        RoomsFragment rooms = openRooms();
        RecyclerView list = ((RoomsFragmentBinding) rooms.binding).recyclerRooms;
        // The row's official star, locked crown and password shield: each its own colour.
        int[] marks = {colour(rowView(list, 0, "starIcon")), colour(rowView(list, 0, "crownIcon")), colour(rowView(list, 0, "shieldIcon"))};
        assertTrue(marks[0] != marks[1] && marks[1] != marks[2] && marks[0] != marks[2]);
        ShadowChoreographer.setPaused(true);
        tap(laidOut(rowView(list, 0, "actionButton")));
        // The server asks for the password: its dialog takes it and enters the room.
        LoginRoomPasswordBinding form = (LoginRoomPasswordBinding) shown(LoginRoomPasswordFragment.class).binding;
        type(laidOut((android.widget.EditText) form.dividerView), "1234");
        tap(laidOut(form.confirmButton));
        await(() -> Rooms.member(locked, id(me)));
    }

    @Test
    public void godChangesEachRoomSettingFromTheRoom() throws Exception {
        me = account("ali", null);
        me.addProperty("role", 4); // staff: the live-viewing switch is theirs
        JsonObject mine = room(me, "Mine", 0, AgeCategory.ADULT.getCode());
        for (int i = 0; i < TURNS.length; i++) mine.getAsJsonObject("talkingTimes").addProperty(TURNS[i], (31 + i) * 1000);
        RoomFragment roomScreen = enterOwnRoom();
        JsonObject settings = mine.getAsJsonObject("settings");

        // The toggles of a waiting room: each one reaches the server, which flips the room's setting;
        // each comes back to the room with a message that says what changed.
        String[][] toggles = {{"dayNightButton", "isNightMode", "Night mode is on"}, {"lockUnlockModeButton", "isLockedMode", "The room is locked"},
                {"lockUnlockMessagesButton", "isLockedMessages", "Messages are locked"}, {"lockUnlockMicButton", "isLockedMic", "Mics are locked"},
                {"lockUnlockEmojiButton", "isLockedEmoji", "Reactions are locked"}, {"liveVisibilityButton", "isHiddenFromLive", "The room is muted for live viewers"}};
        for (String[] t : toggles) {
            tap(laidOut((View) field(openSettings(roomScreen), t[0])));
            await(() -> settings.has(t[1]) && settings.get(t[1]).getAsBoolean() ? settings : null);
            await(() -> find(RoomSettingsFragment.class) == null ? settings : null);
            if (t[2] != null) await(() -> t[2].equals(toast()) ? settings : null);
        }
        // The room's scene at night shows its own night picture.
        android.widget.ImageView sceneView = roomScreen.binding.chairImage;
        await(() -> sceneView.getTag(2131362528) instanceof Integer && sceneView.getResources()
                .getResourceEntryName((Integer) sceneView.getTag(2131362528)).matches("(en_)?back_scene_\\d+_room_night") ? sceneView : null);
        pictured(sceneView);
        // The settings and each of their dialogs close by the Close word drawn on them.
        openSettings(roomScreen);
        closeByWord(RoomSettingsFragment.class);
        Object[][] dialogs = {{"changeBackSceneButton", ChangeBackSceneFragment.class}, {"changeChairButton", ChangeChairRoomFragment.class},
                {"gamePrizeButton", GamePrizeFragment.class}, {"gameTimesButton", GameTimesFragment.class},
                {"changeScenarioButton", ChangeGameScenarioFragment.class}};
        for (Object[] d : dialogs) {
            tap(laidOut((View) field(openSettings(roomScreen), (String) d[0])));
            closeByWord((Class<? extends androidx.fragment.app.DialogFragment>) d[1]);
        }

        tap(laidOut(openSettings(roomScreen).setPasswordButton));
        SetRoomPasswordBinding password = (SetRoomPasswordBinding) shown(SetRoomPasswordFragment.class).binding;
        type(laidOut((android.widget.EditText) password.dividerView), "4321");
        tap(laidOut(password.acceptButton));
        await(() -> "4321".equals(str(mine, "password")) ? mine : null);

        tap(laidOut(openSettings(roomScreen).changeBackSceneButton));
        ChangeBackSceneBinding scene = (ChangeBackSceneBinding) shown(ChangeBackSceneFragment.class).binding;
        pictured(scene.backgroundImage); // the scene on show
        tap(laidOut(scene.mboundView2));
        String chosen = String.valueOf(((ViewModel.ChangeBackSceneViewModel) scene.viewModel).selectedScene.getValue());
        tap(laidOut(scene.mboundView3));
        await(() -> chosen.equals(str(mine, "backScene")) ? mine : null);
        await(() -> "The room's background has changed".equals(toast()) ? mine : null);

        tap(laidOut(openSettings(roomScreen).changeChairButton));
        ChangeChairRoomBinding2 chair = (ChangeChairRoomBinding2) shown(ChangeChairRoomFragment.class).binding;
        pictured(chair.avatarImage); // the chair on show
        tap(laidOut(chair.rightIcon));
        String chairName = String.valueOf(((ViewModel.ChangeChairRoomViewModel) chair.changeRoomViewModel).chairName.getValue());
        tap(laidOut(chair.prevButton));
        await(() -> chairName.equals(str(mine, "chair")) ? mine : null);
        await(() -> "The room's chairs have changed".equals(toast()) ? mine : null);

        // A prize under 700 coins is refused on the screen; 900 is sent.
        tap(laidOut(openSettings(roomScreen).gamePrizeButton));
        GamePrizeBinding2 prize = (GamePrizeBinding2) shown(GamePrizeFragment.class).binding;
        type(laidOut(prize.prizeInput), "500");
        tap(laidOut(prize.saveButton));
        for (int i = 0; i < 10; i++) idle();
        assertFalse(mine.has("prize"));
        type(laidOut(prize.prizeInput), "900");
        tap(laidOut(prize.saveButton));
        await(() -> mine.has("prize") && mine.get("prize").getAsInt() == 900 ? mine : null);

        // A talking time of 0 is not sent. The dialog shows each of the room's times in its turn's field, and each
        // typed time is kept as that turn.
        tap(laidOut(openSettings(roomScreen).gameTimesButton));
        android.widget.EditText[] times = shownTimes(31, 32, 33, 34, 35, 36, 37, 38);
        type(times[0], "0");
        tap(laidOut(((GameTimesBinding) shown(GameTimesFragment.class).binding).submitButton));
        for (int i = 0; i < 10; i++) idle();
        // in the unit the room keeps
        assertEquals("Seconds must be between 20 and 200", toast());
        assertTimes(mine, 31);
        typeTimes(times, 51);
        await(() -> mine.get("talkingTimes").getAsJsonObject().get(TURNS[0]).getAsInt() == 51000 ? mine : null);
        assertTimes(mine, 51);

        // Another scenario picked from the change-scenario grid.
        tap(laidOut(openSettings(roomScreen).changeScenarioButton));
        ChangeGameScenarioFragment picker = shown(ChangeGameScenarioFragment.class);
        RecyclerView grid = ((ScenarioChangeBinding) picker.binding).scenarioList;
        await(() -> picker.adapter.getItemCount() > 1 ? picker : null);
        tapRow(grid, 1);
        int code = ((Models.GameSenarioModel) picker.adapter.getCurrentList().get(1)).getType().getCode();
        tap(laidOut(((ScenarioChangeBinding) picker.binding).applyButton));
        await(() -> mine.get("senario").getAsInt() == code ? mine : null);
        // Its message is among the room's toasts (the scene of the new scenario follows it).
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> "The room's scenario has changed".equals(texts(t.getView()).trim())) ? mine : null);
    }

    @Test
    public void godOpensTheBansListFromItsButtonAndUnbans() throws Exception {
        me = account("ali", null);
        JsonObject mine = room(me, "Mine", 0, AgeCategory.ADULT.getCode());
        JsonObject ban = new JsonObject();
        ban.addProperty("userID", 9);
        ban.addProperty("userDisplayName", "Sara");
        ban.addProperty("userAvatar", "avatar_1");
        mine.getAsJsonArray("bans").add(ban);
        RoomFragment roomScreen = enterOwnRoom();
        // The toolbar's bans button shows for the god.
        View bansButton = ((InGameRoomBinding) roomScreen.binding.gameRoomBinding).buttonDamageInquiry;
        await(() -> bansButton.getVisibility() == View.VISIBLE ? bansButton : null);
        tap(laidOut(bansButton));
        RecyclerView list = ((RoomBansListBinding) shown(RoomBansListFragment.class).binding).bansList;
        await(() -> list.getAdapter().getItemCount() == 1 ? list : null);
        assertTrue(shows(await(() -> row(list, 0)), "Sara"));
        tap(laidOut(rowView(list, 0, "icon")));
        // The answer, an empty list, hides the list.
        await(() -> mine.getAsJsonArray("bans").isEmpty() && list.getVisibility() == View.GONE ? list : null);
        closeByWord(RoomBansListFragment.class);
    }

    @Test
    public void bannedPlayersReasonIsKeptAndItsDialogCloses() throws Exception {
        me = account("ali", null);
        me.addProperty("role", 4);
        JsonObject sara = otherUser();
        JsonObject mine = room(me, "Mine", 0, AgeCategory.ADULT.getCode());
        JsonObject seat = new JsonObject();
        seat.addProperty("userID", id(sara));
        seat.addProperty("userDisplayName", "Sara");
        seat.addProperty("userAvatar", "avatar_1");
        seat.addProperty("seat", 1);
        seat.addProperty("isGod", false);
        seat.addProperty("isDead", false);
        mine.getAsJsonArray("players").add(seat);
        RoomFragment roomScreen = enterOwnRoom();
        // The seat of the other player opens her options, whose ban button opens the ban periods.
        tap(laidOut(await(() -> roomScreen.seatAdapter.findSeatBySlot(1)).bottomLayout));
        tap(laidOut(((UserOptionsBinding2) shown(UserOptionsFragment.class).binding).mboundView23));
        BanUserByTimeBinding2 form = (BanUserByTimeBinding2) shown(BanUserByTimeFragment.class).binding;
        RecyclerView periods = form.recyclerView;
        await(() -> periods.getAdapter().getItemCount() == 14 ? periods : null);
        // No period chosen: there is no ban button to tap.
        assertFalse(form.banButton.isShown());
        tap(laidOut(rowView(periods, 4, "fontText")));
        tap(laidOut(form.banButton));
        await(() -> sara.has("bannedUntil") ? sara : null);
        assertEquals(0, sara.get("status").getAsInt());
        assertEquals(24 * 3600 * 1000L, sara.get("bannedUntil").getAsLong() - System.currentTimeMillis(), 60_000);

        // Then the reason: a note and one of the listed reasons, kept in the user's bans history; the dialog closes.
        SetUserBanReasonBinding reasons = (SetUserBanReasonBinding) shown(SetUserBanReasonFragment.class).binding;
        type(laidOut(reasons.reasonInput), "insults");
        Models.TempUserBan.UserReasonBanModel first = (Models.TempUserBan.UserReasonBanModel)
                ((app.adapters2.BanReasonAdapter) reasons.userList.getAdapter()).getCurrentList().get(0);
        tap(laidOut(rowView(reasons.userList, 0, "title")));
        JsonObject kept = await(() -> server.store.first("bans", b -> true));
        assertEquals(id(sara), kept.get("userID").getAsLong());
        assertEquals(first.getValue(), kept.get("report").getAsString());
        assertEquals("insults", kept.get("extraHint").getAsString());
        await(() -> find(SetUserBanReasonFragment.class) == null ? kept : null);

        // Then a day's ban from official games, with its reason: kept with its period, which her official bans history shows.
        tap(laidOut(await(() -> roomScreen.seatAdapter.findSeatBySlot(1)).bottomLayout));
        tap(laidOut(((UserOptionsBinding2) shown(UserOptionsFragment.class).binding).mboundView24));
        BanUserBinding official = (BanUserBinding) shown(BanUserFromOfficialGameRoomFragment.class).binding;
        await(() -> official.recyclerView.getAdapter().getItemCount() == 9 ? official : null);
        tap(laidOut(rowView(official.recyclerView, 3, "fontText")));
        tap(laidOut(official.mboundView1));
        JsonObject ban = await(() -> sara.getAsJsonObject("_officialBan"));
        assertEquals(24 * 3600 * 1000L, ban.get("banTime").getAsLong() - java.time.Instant.parse(ban.get("bannedAt").getAsString()).toEpochMilli());
        SetUserBanReasonBinding officialReasons = (SetUserBanReasonBinding) shown(SetUserBanReasonFragment.class).binding;
        tap(laidOut(rowView(officialReasons.userList, 0, "title")));
        await(() -> server.store.first("bans", b -> b.get("isForOfficialGameRoom").getAsBoolean()));
        await(() -> find(SetUserBanReasonFragment.class) == null ? ban : null);
        tap(laidOut(await(() -> roomScreen.seatAdapter.findSeatBySlot(1)).bottomLayout));
        tap(laidOut(((UserOptionsBinding2) shown(UserOptionsFragment.class).binding).mboundView26));
        RecyclerView history = ((BanUserHistoryBinding) shown(BanUserHistoryFragment.class).binding).historyList;
        assertTrue(shows(await(() -> row(history, 0)), "مدت محدودیت : 1 روز و 0 ساعت"));
        // The reason reads in the words of the official reasons list she was banned with.
        assertTrue(shows(row(history, 0), Models.TempUserBan.UserBanReasons.REASONS_FOR_OFFICIAL_GAME_ROOM.get(1)));
    }

    @Test
    public void customScenarioPickedThroughTheCustomTabIsAppliedToTheNewRoom() throws Exception {
        me = account("ali", "Night Owls");
        room(otherUser(), "Others", 0, AgeCategory.ADULT.getCode());
        server.store.put("customCards", JsonParser.parseString("{'roleName':1,'roleDisplayName':'Boss','isMafia':true,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        server.store.put("customCards", JsonParser.parseString("{'roleName':10,'roleDisplayName':'Citizen','isMafia':false,'isIndependent':false,'maxAllowedToChoose':12}").getAsJsonObject());
        for (int role : new int[]{1, 10}) {
            JsonObject s = server.store.put("scenarios", JsonParser.parseString("{'title':'S" + role + "','userID':" + id(me)
                    + ",'roles':[{'roleName':" + role + ",'maxCount':10}]}").getAsJsonObject());
            s.addProperty("_id", s.get("id").getAsString());
        }
        CreateRoomBinding form = openCreateRoom(openRooms());
        pickRoomName(form, "Night Owls");
        tap(laidOut(form.leftButton)); // the custom tab
        RecyclerView grid = form.roomList;
        // The saved scenarios are listed, the first one chosen; the player picks the second.
        await(() -> grid.getAdapter().getItemCount() == 2 && row(grid, 1) != null && shows(row(grid, 1), "S10") ? grid : null);
        tapRow(grid, 1);
        tap(laidOut(form.createButton));
        JsonObject room = await(() -> server.store.first("rooms", r -> r.getAsJsonObject("settings").has("customRolesInfo")));
        assertEquals(26, room.get("senario").getAsInt());
        JsonObject cards = room.getAsJsonObject("settings").getAsJsonObject("customRolesInfo");
        assertEquals(0, cards.getAsJsonArray("mafia").size());
        assertEquals(10, cards.getAsJsonArray("citizen").get(0).getAsJsonObject().get("roleName").getAsInt());
        // In the room, its scenario's roles are the scenario's cards, not another scenario's.
        await(() -> find(CreateRoomFragment.class) == null ? room : null);
        RoomsFragment rooms = find(RoomsFragment.class);
        await(() -> rooms.adapter.getItemCount() == 2 ? rooms : null);
        int mine = ((RoomsResModel) rooms.adapter.getCurrentList().get(0)).getRoomID() == room.get("id").getAsInt() ? 0 : 1;
        RecyclerView list = ((RoomsFragmentBinding) rooms.binding).recyclerRooms;
        list.scrollToPosition(mine); // the user scrolls to his room
        ShadowChoreographer.setPaused(true);
        tap(laidOut(rowView(list, mine, "actionButton")));
        RoomFragment roomScreen = shown(RoomFragment.class);
        await(() -> Boolean.TRUE.equals(((ViewModel.RoomViewModel) roomScreen.viewModel).isGod.getValue()) ? roomScreen : null);
        tap(laidOut(roomScreen.binding.gameRoom.subtitleText)); // "Scenario: ..."
        GameRolesFragment roles = shown(GameRolesFragment.class);
        GameRolesModel listed = (GameRolesModel) (Object) ((ViewModel.GameRolesViewModel) roles.viewModel).rolesData.getValue();
        assertEquals(0, listed.getMafiaGroup().size());
        assertEquals(1, listed.getCitizenGroup().size());
    }

    @Test
    public void backToTheBuiltInTabShowsItsGridAgain() throws Exception {
        me = account("ali", "Night Owls");
        room(otherUser(), "Others", 0, AgeCategory.ADULT.getCode());
        CreateRoomBinding form = openCreateRoom(openRooms());
        CreateRoomFragment create = find(CreateRoomFragment.class);
        tap(laidOut(form.leftButton));
        tap(laidOut(form.rightButton));
        // The custom list answers after the player came back: the built-in grid stays, with its scenario chosen.
        for (int i = 0; i < 10; i++) idle();
        await(() -> form.roomList.isShown() && create.adapter.getItemCount() > 10 ? form : null);
        assertEquals(Scenario.AGENT, ((ViewModel.CreateRoomViewModel) create.viewModel).scenarioType.getValue());
        assertTrue(form.roomList.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
    }

    @Test
    public void roomNamesAddedInARowThenOneRemoved() throws Exception {
        me = account("ali", "Night Owls");
        room(otherUser(), "Others", 0, AgeCategory.ADULT.getCode());
        RoomsFragment rooms = openRooms();
        tap(laidOut(((RoomsFragmentBinding) rooms.binding).shareIcon));
        RoomNamesFragment names = shown(RoomNamesFragment.class);
        RoomNamesBinding form = (RoomNamesBinding) names.binding;
        await(() -> names.adapter.getItemCount() == 1 ? names : null);
        // A blank name is not sent.
        type(laidOut(form.nameInput), "   ");
        tap(laidOut(((CreateRoomNameBinding) form).createButton));
        for (int i = 0; i < 10; i++) idle();
        assertEquals(1, server.store.table("roomNames").size());

        type(laidOut(form.nameInput), "Blue Moon");
        tap(laidOut(((CreateRoomNameBinding) form).createButton));
        await(() -> server.store.table("roomNames").size() == 2 && names.adapter.getItemCount() == 2 ? names : null);
        // Its button is back once the name is added: a second name right after.
        type(laidOut(form.nameInput), "Red Sun");
        tap(laidOut(((CreateRoomNameBinding) form).createButton));
        await(() -> server.store.table("roomNames").size() == 3 && names.adapter.getItemCount() == 3 ? names : null);
        tap(laidOut(rowView(form.roomList, 0, "iconThree")));
        tap(laidOut(((ConfirmActionBinding) shown(ConfirmActionDialogFragment.class).binding).confirmButton));
        await(() -> server.store.table("roomNames").size() == 2 && names.adapter.getItemCount() == 2 ? names : null);
        assertEquals("[Blue Moon, Red Sun]", server.store.find("roomNames", n -> true).stream()
                .map(n -> n.get("displayName").getAsString()).collect(java.util.stream.Collectors.toList()).toString());
        closeByWord(RoomNamesFragment.class);
    }

    @Test
    public void godDeletesHisOwnRoomFromItsFlag() throws Exception {
        me = account("ali", null);
        room(me, "Mine", 0, AgeCategory.ADULT.getCode());
        room(otherUser(), "Others", 0, AgeCategory.ADULT.getCode());
        RoomsFragment rooms = openRooms();
        RecyclerView list = ((RoomsFragmentBinding) rooms.binding).recyclerRooms;
        await(() -> rooms.adapter.getItemCount() == 2 ? rooms : null);
        assertTrue(shows(await(() -> row(list, 0)), "Mine"));
        tap(laidOut(rowView(list, 0, "flagIcon")));
        tap(laidOut(((ConfirmActionBinding) shown(ConfirmActionDialogFragment.class).binding).confirmButton));
        // The server removes the room and the reloaded list holds the other one.
        await(() -> server.store.table("rooms").size() == 1 && rooms.adapter.getItemCount() == 1 ? rooms : null);
        assertTrue(shows(await(() -> row(list, 0)), "Others"));
    }

    @Test
    public void changeScenarioTabsSwitchedQuicklyKeepTheBuiltInGridAndACustomOneCosts1500() throws Exception {
        me = account("ali", null);
        JsonObject mine = room(me, "Mine", 0, AgeCategory.ADULT.getCode());
        JsonObject s = server.store.put("scenarios", JsonParser.parseString("{'title':'S1','userID':" + id(me)
                + ",'roles':[{'roleName':1,'maxCount':10}]}").getAsJsonObject());
        s.addProperty("_id", s.get("id").getAsString());
        RoomFragment roomScreen = enterOwnRoom();
        tap(laidOut(openSettings(roomScreen).changeScenarioButton));
        ChangeGameScenarioFragment picker = shown(ChangeGameScenarioFragment.class);
        ScenarioChangeBinding form = (ScenarioChangeBinding) picker.binding;
        ViewModel.ChangeGameSenarioViewModel vm = (ViewModel.ChangeGameSenarioViewModel) picker.viewModel;
        // The custom tab, then straight back to the built-in one before the saved scenarios come.
        tap(laidOut(form.firstButton));
        tap(laidOut(form.secondButton));
        // Once the saved scenarios have come and the grid shows what is chosen, it still holds the built-in ones.
        await(() -> vm.customScenarios.size() == 1
                && picker.adapter.getItemCount() == ((java.util.List) vm.scenarioInfo.getValue()).size() ? vm : null);
        assertTrue(picker.adapter.getItemCount() > 1);
        assertTrue(vm.selectedType.getValue() != Scenario.CUSTOM);
        tapRow(form.scenarioList, 1);
        int code = ((Models.GameSenarioModel) picker.adapter.getCurrentList().get(1)).getType().getCode();
        assertTrue(code != Scenario.CUSTOM.getCode());
        tap(laidOut(form.applyButton));
        await(() -> mine.get("senario").getAsInt() == code ? mine : null);
        assertFalse(mine.getAsJsonObject("settings").has("customRolesInfo"));

        // His saved scenario put on the room costs 1500: with 1000 gems it is refused, with 2000 it is put on and 1500 taken.
        for (int gems : new int[]{1000, 2000}) {
            me.addProperty("gems", gems);
            tap(laidOut(openSettings(roomScreen).changeScenarioButton));
            ChangeGameScenarioFragment custom = shown(ChangeGameScenarioFragment.class);
            ScenarioChangeBinding tabs = (ScenarioChangeBinding) custom.binding;
            tap(laidOut(tabs.firstButton));
            assertTrue(tabs.confirmButton.getText().toString().contains("۱۵۰۰"));
            await(() -> custom.adapter.getItemCount() == 1 ? custom : null);
            tapRow(laidOut(tabs.scenarioList), 0);
            tap(laidOut(((ScenarioChangeBinding) custom.binding).applyButton));
            await(() -> gems == 1000 ? (shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                    .anyMatch(t -> shows(t.getView(), "not enough gems")) ? me : null) : mine.get("senario").getAsInt() == 26 ? me : null);
            await(() -> find(ChangeGameScenarioFragment.class) == null ? me : null);
            assertEquals(gems == 1000 ? code : 26, mine.get("senario").getAsInt());
        }
        assertEquals(500, me.get("gems").getAsInt());
    }

    @Test
    public void roomLevelChosenShowsItsDescription() throws Exception {
        me = account("neda", null);
        JsonObject golden = room(otherUser(), "Golden", 0, AgeCategory.ADULT.getCode());
        golden.addProperty("levelOfRoom", BadgeType.GOLDEN_BADGE.getCode());
        RoomsFragment rooms = openRooms();
        RecyclerView list = ((RoomsFragmentBinding) rooms.binding).recyclerRooms;
        // The room's medal in its row shows and opens the levels.
        tap(pictured((android.widget.ImageView) rowView(list, 0, "medalIcon")));
        RoomLevelsInfoFragment levels = shown(RoomLevelsInfoFragment.class);
        RoomLevelsInfoBinding info = (RoomLevelsInfoBinding) levels.binding;
        assertEquals(6, info.roomList.getAdapter().getItemCount());
        tap(laidOut(rowView(info.roomList, 2, "container")));
        assertEquals(BadgeType.getDescription(BadgeType.DIAMOND_BADGE), info.titleText.getText().toString());
        assertTrue(info.titleText.isShown());
        // Turned with the levels open, the new dialog lists each level once
        activity = controller.recreate().get();
        RoomLevelsInfoFragment turned = await(() -> {
            RoomLevelsInfoFragment f = find(RoomLevelsInfoFragment.class);
            return f != levels && f != null && f.binding != null ? f : null;
        });
        assertEquals(6, ((RoomLevelsInfoBinding) turned.binding).roomList.getAdapter().getItemCount());
        closeByWord(RoomLevelsInfoFragment.class);
    }

    @Test
    public void liveGamesAreListedAndTheirViewersShown() throws Exception {
        JsonObject god = otherUser();
        god.addProperty("role", 8); // an official god: his rooms are official games
        room(god, "Waiting", 0, AgeCategory.ADULT.getCode());
        JsonObject live = room(god, "Live", 1, AgeCategory.ADULT.getCode());
        JsonObject viewer = new JsonObject();
        viewer.addProperty("userID", 9);
        viewer.addProperty("displayName", "Sara");
        viewer.addProperty("avatar", "avatar_1");
        live.getAsJsonArray("viewers").add(viewer);
        me = account("neda", null);
        // A live game of another member of her group.
        JsonObject omid = seedUser("omid");
        room(omid, "Group live", 1, AgeCategory.ADULT.getCode());
        server.store.put("groups", JsonParser.parseString("{'name':'Wolves','ownerID':" + id(omid) + ",'playersInfo':[{'userID':"
                + id(omid) + ",'status':1},{'userID':" + id(me) + ",'status':1}]}").getAsJsonObject());
        signIn(me);
        startApp();
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Friendly game");
        tap(laidOut(((StartGameOptionsBinding2) shown(StartGameOptionsDialog.class).binding).thirdOptionContainer));
        LivePlayingGamesFragment games = shown(LivePlayingGamesFragment.class);
        RecyclerView list = ((LivePlayingGamesBinding) games.binding).gamesRecycler;
        await(() -> games.playingGamesAdapter.getItemCount() == 2 ? games : null);
        assertEquals("Live", ((RoomsResModel) games.playingGamesAdapter.getCurrentList().get(0)).getRoomName());
        // Their tags: the official game's, and her group's.
        assertEquals("بازی رسمی", ((android.widget.TextView) laidOut(rowView(list, 0, "footerText"))).getText().toString());
        assertEquals("گروه من", ((android.widget.TextView) laidOut(rowView(list, 1, "footerText"))).getText().toString());
        ShadowChoreographer.setPaused(true);
        tap(laidOut(rowView(list, 0, "topContainer")));
        RoomFragment roomScreen = shown(RoomFragment.class);
        // In a live game the toolbar's viewer count shows; a tap lists the viewers.
        android.widget.TextView count = roomScreen.binding.gameRoom.hintText;
        // Sara watched it alone; with the player come to watch, the count reads two.
        await(() -> "بیننده ها : 2 نفر ".contentEquals(count.getText()) ? count : null);
        tap(laidOut(count));
        RecyclerView viewers = ((LiveViewersInfoBinding) shown(LiveViewersFragment.class).binding).viewersList;
        await(() -> viewers.getAdapter() != null && viewers.getAdapter().getItemCount() == 2 ? viewers : null);
        assertTrue(shows(await(() -> row(viewers, 0)), "Sara"));
        closeByWord(LiveViewersFragment.class);
    }

    @Test
    public void startedGameIsReopenedFromTheGamesTab() throws Exception {
        JsonObject live = room(otherUser(), "Live", 1, AgeCategory.ADULT.getCode());
        me = account("neda", null);
        signIn(me);
        // The game's start kept its room id; the games tab then offers to go back to it.
        ((AppComponent2) App.instance.generatedComponent()).roomStartNotifierProvider.get().preferences
                .saveInt(live.get("id").getAsInt(), "GameRoomStartedKey");
        ShadowChoreographer.setPaused(true);
        startApp();
        BackToGameBinding back = (BackToGameBinding) shown(BackToGameFragment.class).binding;
        tap(laidOut(back.firstButton));
        shown(RoomFragment.class);
        assertEquals(live.get("id").getAsInt(), ((RoomsResModel) ArgumentStore.getInstance().get("RoomFrg")).getRoomID());
    }

    @Test
    public void invitedPlayerJoinsTheNotifiedRoom() throws Exception {
        JsonObject waiting = room(otherUser(), "Group game", 0, AgeCategory.ADULT.getCode());
        me = account("neda", null);
        signIn(me);
        startApp();
        shown(GameTabFragment.class);
        ShadowChoreographer.setPaused(true);
        // As a JOIN_NOTIFY push shows it while the app is open.
        new JoinRoomRunnable(waiting.get("id").getAsInt(), 0).run();
        tap(laidOut(((JoinNotifyGameBindingImpl) shown(JoinNotifyGameFragment.class).binding).acceptButton));
        shown(RoomFragment.class);
        assertEquals(waiting.get("id").getAsInt(), ((RoomsResModel) ArgumentStore.getInstance().get("RoomFrg")).getRoomID());
    }

    // ---- the way there ------------------------------------------------------------------------

    /** Signs the account in, starts the app and opens the first category's rooms: the game tab's start, "rooms", its button. */
    private RoomsFragment openRooms() throws Exception {
        signIn(me);
        startApp();
        tapText(laidOut(shown(GameTabFragment.class).getView()), "Friendly game");
        tap(laidOut(((StartGameOptionsBinding2) shown(StartGameOptionsDialog.class).binding).firstOptionContainer));
        RecyclerView categories = ((RoomCategoriesBinding2) shown(RoomCategoriesFragment.class).binding).categoryList;
        // The open categories (the adults', then those with waiting rooms) come first and are the ones that can be chosen.
        await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 4 ? categories : null);
        pictured((android.widget.ImageView) rowView(categories, 0, "avatarImage")); // the category's picture
        tap(laidOut(rowView(categories, 0, "confirmButton")));
        RoomsFragment rooms = shown(RoomsFragment.class);
        await(() -> ((ViewModel.RoomsViewModel) rooms.viewModel).roomsLiveData.getValue() != null ? rooms : null);
        return rooms;
    }

    /** The list's "New room" button; waits until the form has the user's room names. */
    private CreateRoomBinding openCreateRoom(RoomsFragment rooms) throws Exception {
        tap(laidOut(((RoomsFragmentBinding) rooms.binding).closeIcon));
        CreateRoomFragment create = shown(CreateRoomFragment.class);
        CreateRoomBinding form = (CreateRoomBinding) create.binding;
        await(() -> form.spinner.adapter != null && form.spinner.isShown() && create.adapter.getItemCount() > 0 ? form : null);
        return form;
    }

    /** Opens the room-name spinner and taps the name in its list. */
    private void pickRoomName(CreateRoomBinding form, String name) throws Exception {
        tap(laidOut(form.spinner));
        PopupWindow popup = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        RecyclerView names = (RecyclerView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(0);
        View row = tapRow(names, 0);
        assertTrue(shows(row, name));
        assertEquals(name, form.spinner.getText().toString());
    }

    /** Opens the user's own room from the list; the room's god once his join comes back. */
    private RoomFragment enterOwnRoom() throws Exception {
        RoomsFragment rooms = openRooms();
        ShadowChoreographer.setPaused(true);
        tap(laidOut(rowView(((RoomsFragmentBinding) rooms.binding).recyclerRooms, 0, "actionButton")));
        RoomFragment room = shown(RoomFragment.class);
        await(() -> Boolean.TRUE.equals(((ViewModel.RoomViewModel) room.viewModel).isGod.getValue()) ? room : null);
        return room;
    }

    /** The room's settings icon, shown to its god. */
    private RoomSettingsBinding openSettings(RoomFragment room) throws Exception {
        View settings = ((RoomInGameBinding) room.binding.roomBinding).iconFour;
        await(() -> settings.getVisibility() == View.VISIBLE ? settings : null);
        tap(laidOut(settings));
        return (RoomSettingsBinding) shown(RoomSettingsFragment.class).binding;
    }

    /** The turns on the wire, in the order of the times dialog's fields. */
    private static final String[] TURNS = {"introductionTurn", "normalTurn", "challengeTurn", "defenseTurn", "lastWordTurn",
            "mafiaTurnAtNight", "citizenTurnAtNight", "KOSTurn"};

    /** The shown times dialog's fields, top to bottom, each showing the seconds given for its turn. */
    private android.widget.EditText[] shownTimes(int... seconds) throws Exception {
        GameTimesBinding times = (GameTimesBinding) shown(GameTimesFragment.class).binding;
        android.widget.EditText[] fields = {times.firstTimeInput, times.secondTimeInput, times.thirdTimeInput,
                times.fourthTimeInput, times.fifthTimeInput, times.sixthTimeInput, times.seventhTimeInput, times.eighthTimeInput};
        for (int i = 0; i < fields.length; i++) assertEquals(TURNS[i], String.valueOf(seconds[i]), laidOut(fields[i]).getText().toString());
        return fields;
    }

    /** Types first, first + 1, ... seconds into the fields and saves. */
    private void typeTimes(android.widget.EditText[] fields, int first) throws Exception {
        for (int i = 0; i < fields.length; i++) type(laidOut(fields[i]), String.valueOf(first + i));
        tap(laidOut(((GameTimesBinding) shown(GameTimesFragment.class).binding).submitButton));
    }

    /** The room's kept times are first, first + 1, ... seconds, turn by turn. */
    private static void assertTimes(JsonObject room, int first) {
        JsonObject kept = room.getAsJsonObject("talkingTimes");
        for (int i = 0; i < TURNS.length; i++) assertEquals(TURNS[i], (first + i) * 1000, kept.get(TURNS[i]).getAsInt());
    }

    /** The words of the latest toast (the app's toasts carry their own view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : texts(t.getView()).trim();
    }

    // ---- rows and data ------------------------------------------------------------------------

    /** The solid colour a shown placeholder picture is drawn in. */
    private static int colour(View v) throws InterruptedException {
        android.widget.ImageView image = laidOut((android.widget.ImageView) v);
        return await(() -> image.getDrawable() instanceof android.graphics.drawable.GradientDrawable
                ? ((android.graphics.drawable.GradientDrawable) image.getDrawable()).getColor().getDefaultColor() : null);
    }

    /** A shown row of the list. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** A view of a shown row, by its binding's field name. */
    private static View rowView(RecyclerView list, int position, String name) {
        RecyclerView.ViewHolder h;
        try {
            h = await(() -> list.findViewHolderForAdapterPosition(position));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return (View) field(h, name);
    }

    /** A field of the holder's binding. */
    private static Object field(Object holder, String name) {
        try {
            Object binding = holder.getClass().getField("binding").get(holder);
            return binding.getClass().getField(name).get(binding);
        } catch (NoSuchFieldException e) {
            try {
                return holder.getClass().getField(name).get(holder);
            } catch (ReflectiveOperationException inner) {
                throw new AssertionError(inner);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** A verified account with, when given, one room name of its own. */
    private JsonObject account(String userName, String roomName) {
        JsonObject user = seedUser(userName);
        if (roomName != null) {
            JsonObject name = new JsonObject();
            name.addProperty("userID", id(user));
            name.addProperty("displayName", roomName);
            name.addProperty("status", 1);
            server.store.put("roomNames", name);
        }
        return user;
    }

    private JsonObject otherUser() {
        return seedUser("sara");
    }

    /** A waiting (0) or playing (1) room of that user, kept the way the stand-in keeps rooms/new. */
    private JsonObject room(JsonObject creator, String name, int status, int category) {
        JsonObject room = new JsonObject();
        room.addProperty("name", name);
        JsonObject by = new JsonObject();
        by.addProperty("userID", id(creator));
        by.addProperty("displayName", creator.get("displayName").getAsString());
        room.add("creator", by);
        room.addProperty("status", status);
        room.addProperty("category", category);
        room.addProperty("senario", 1);
        room.addProperty("backScene", "back_scene_1_room");
        room.addProperty("chair", "chair_1");
        room.addProperty("createdAt", "2026-01-01T00:00:00Z");
        JsonObject times = new JsonObject();
        for (String t : new String[]{"introductionTurn", "normalTurn", "challengeTurn", "defenseTurn", "lastWordTurn",
                "mafiaTurnAtNight", "citizenTurnAtNight", "KOSTurn"}) times.addProperty(t, 30000);
        room.add("talkingTimes", times);
        for (String list : new String[]{"players", "gods", "viewers", "bans"}) room.add(list, new JsonArray());
        room.add("settings", new JsonObject());
        return server.store.put("rooms", room);
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static long num(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsLong() : -1;
    }

    private static String str(JsonObject row, String field) {
        return row.has(field) ? row.get(field).getAsString() : null;
    }

    private static JsonObject viewer(JsonObject room, long userId) {
        for (com.google.gson.JsonElement e : room.getAsJsonArray("viewers")) {
            if (num(e.getAsJsonObject(), "userID") == userId) return e.getAsJsonObject();
        }
        return Rooms.member(room, userId);
    }

    /** The stand-in's members of a room. */
    private static final class Rooms {
        static JsonObject member(JsonObject room, long userId) {
            for (String list : new String[]{"players", "gods"}) {
                for (com.google.gson.JsonElement e : room.getAsJsonArray(list)) {
                    if (num(e.getAsJsonObject(), "userID") == userId) return e.getAsJsonObject();
                }
            }
            return null;
        }
    }
}
