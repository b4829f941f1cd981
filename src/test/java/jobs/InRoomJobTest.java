package jobs;

import static jobs.GameJobTest.ME;
import static jobs.GameJobTest.OTHER;
import static jobs.GameJobTest.ROOM;
import static jobs.GameJobTest.StandInServerRooms.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.ui.BanUserByTimeFragment;
import app.ui.BanUserFromOfficialGameRoomFragment;
import app.ui.BanUserHistoryFragment;
import app.ui.ChangeUserAgeFragment;
import app.ui.LoginRoomPasswordFragment;
import app.ui.MsgBoxFragment;
import app.ui.NotifyPopupMsgFragment;
import app.ui.ReactionsFragment;
import app.ui.RoomFragment;
import app.ui.SetUserBanReasonFragment;
import app.ui.UserOptionsFragment;
import app.ui.UserProfileMsgSentFragment;
import app.ui.binding.BanUserByTimeBinding2;
import app.ui.binding.BanUserHistoryBinding;
import app.ui.binding.ChangeUserAgeBinding;
import app.ui.binding.InGameRoomBinding;
import app.ui.binding.LoginRoomPasswordBinding;
import app.ui.binding.MsgBoxBinding;
import app.ui.binding.ReactionsBinding;
import app.ui.binding.UserOptionsBinding2;
import app.ui.binding.UserProfileMsgSentBinding;
import game.model.TimePeriod;
import standin.RoomEvents;

/**
 * The screens that open only inside a room: the message box and a player's options (age, bans,
 * ban history), the sender's profile from a long-pressed chat message, the game's pop-up notes,
 * and the password a private room asks for. A signed-in staff member (Admin) enters a waiting room
 * from the rooms list as GameJobTest does; the stand-in keeps the room, its seats and its users.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text at its real size: dialogs lay out as on a phone, words are tapped where drawn
public class InRoomJobTest extends JobTest {

    @Before
    public void framesFollowTheClock() {
        // The seats' mic rings redraw every frame: frames follow the test clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void playerWritesToTheRoomFromTheMessageBox() throws Exception {
        RoomFragment room = joinRoom(null);
        InGameRoomBinding bar = (InGameRoomBinding) room.binding.gameRoomBinding;
        // Seated, the player gets the message box where the join button was.
        waitFor(bar.imageInboxLogo::isShown);
        assertFalse(bar.buttonEndGame.isShown());
        tap(laidOut(bar.imageInboxLogo));
        closeByWord(MsgBoxFragment.class); // its Close word closes it
        tap(laidOut(bar.imageInboxLogo));
        MsgBoxFragment box = dialog(MsgBoxFragment.class);
        MsgBoxBinding b = (MsgBoxBinding) box.binding;
        // An empty text is not sent: the box stays open.
        tapText(laidOut(b.getRoot()), "Send");
        assertTrue(box.isAdded());
        type(b.inputText, "good evening");
        tapText(b.getRoot(), "Send");
        // The room gets the text: it shows as a row of the room's chat, from the player's seat.
        waitFor(() -> rowTag(room, "good evening:2") != null && rowTag(room, "good evening:2").isShown());
        waitFor(() -> !box.isAdded());
    }

    @Test
    public void stickerTabsSayThePlayerHasNoneYet() throws Exception {
        RoomFragment room = joinRoom(null);
        tap(laidOut(room.binding.roomBinding.iconOne)); // the bar's Emoji
        ReactionsBinding sheet = await(() -> {
            ReactionsFragment f = find(ReactionsFragment.class);
            return f != null && f.binding != null ? (ReactionsBinding) f.binding : null;
        });
        waitFor(() -> sheet.recyclerView.getChildCount() > 0); // the emojis show first
        tapText(sheet.getRoot(), "Stickers");
        waitFor(() -> shows(sheet.getRoot(), "You have no stickers yet"));
        tapText(sheet.getRoot(), "Moving stickers");
        waitFor(() -> shows(sheet.getRoot(), "You have no moving stickers yet"));
    }

    @Test
    public void longPressOnAChatMessageShowsItsSendersProfile() throws Exception {
        RoomFragment room = joinRoom(null);
        emit("ActionTextMsgInRoom", JsonParser.parseString("{'from':1,'fromUserID':9,'message':'hello all'}"));
        View row = await(() -> rowTag(room, "hello all:1"));
        laidOut(row);
        assertTrue(shows(row, "hello all"));
        row.performLongClick();
        UserProfileMsgSentFragment profile = dialog(UserProfileMsgSentFragment.class);
        UserProfileMsgSentBinding b = (UserProfileMsgSentBinding) profile.binding;
        // The sender's profile, as user/profile answers it.
        waitFor(() -> ("#" + OTHER).equals(b.footerText.getText().toString()));
    }

    @Test
    public void gameEventShowsItsNoteAsAPopup() throws Exception {
        joinRoom(null);
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        emit("GameBazporsSenarioYakuzaWorkEventHappenedState", new JsonPrimitive(true));
        NotifyPopupMsgFragment popup = dialog(NotifyPopupMsgFragment.class);
        assertTrue(texts(popup.binding.getRoot()).contains("امشب قراره یاکوزایی انجام بشه !"));
    }

    @Test
    public void staffChangesAPlayersAgeFromHisSeatOptions() throws Exception {
        RoomFragment room = joinRoom(null);
        UserOptionsBinding2 options = options(room);
        tap(laidOut(options.mboundView22));
        ChangeUserAgeFragment age = dialog(ChangeUserAgeFragment.class);
        ChangeUserAgeBinding b = (ChangeUserAgeBinding) age.binding;
        // Not a number: nothing is sent and the dialog stays.
        type(laidOut(b.ageInput), "12a");
        tap(b.btnSubmit);
        assertTrue(age.isAdded());
        type(b.ageInput, "19");
        tap(b.btnSubmit);
        // The age goes to the player whose seat was chosen.
        waitFor(() -> server.store.get("users", OTHER).has("age"));
        assertEquals(19, server.store.get("users", OTHER).get("age").getAsInt());
        assertFalse(server.store.get("users", ME).has("age"));
    }

    @Test
    public void staffBansAPlayersAccountForAWhile() throws Exception {
        RoomFragment room = joinRoom(null);
        tap(laidOut(options(room).mboundView23));
        BanUserByTimeFragment ban = dialog(BanUserByTimeFragment.class);
        BanUserByTimeBinding2 b = (BanUserByTimeBinding2) ban.binding;
        // No duration chosen yet: there is no ban button to tap, and nothing is sent.
        assertFalse(b.banButton.isShown());
        assertEquals(3, server.store.get("users", OTHER).get("status").getAsInt());
        tap(period(b.recyclerView, at(() -> ban.adapter.getCurrentList(), TimePeriod.H_3)));
        tap(laidOut(b.banButton));
        // The account reads as banned (AccountStatus 0) for three hours; the reason screen opens.
        waitFor(() -> server.store.get("users", OTHER).get("status").getAsInt() == 0);
        long until = server.store.get("users", OTHER).get("bannedUntil").getAsLong() - System.currentTimeMillis();
        assertTrue(until > Duration.ofHours(3).minusMinutes(1).toMillis() && until <= Duration.ofHours(3).toMillis());
        SetUserBanReasonFragment reason = dialog(SetUserBanReasonFragment.class);
        // A reason picked, the ban's row in his history reads its length: three hours.
        tapText(laidOut(((app.ui.binding.SetUserBanReasonBinding) reason.binding).userList), Models.TempUserBan.UserBanReasons.REASONS.get(1));
        waitFor(() -> !reason.isAdded());
        tap(laidOut(options(room).mboundView25));
        BanUserHistoryFragment history = dialog(BanUserHistoryFragment.class);
        RecyclerView list = ((BanUserHistoryBinding) history.binding).historyList;
        waitFor(() -> history.adapter.getItemCount() == 1 && list.getAdapter() == history.adapter);
        assertTrue(texts(laidOut(list)), shows(list, "مدت محدودیت : 3 ساعت و 0 دقیقه"));
    }

    @Test
    public void staffBansAPlayerFromOfficialGamesAndSeesBanHistory() throws Exception {
        JsonObject old = JsonParser.parseString("{'userID':9,'bannedAt':1,'isExpired':true,'report':'2','isForOfficialGameRoom':false,"
                + "'bannedBy':{'userID':8,'displayName':'Sara'}}").getAsJsonObject();
        RoomFragment room = joinRoom(null);
        server.store.put("bans", old);
        tap(laidOut(options(room).mboundView25));
        BanUserHistoryFragment history = dialog(BanUserHistoryFragment.class);
        // The player's account bans, as user/fetchUserBansHistory answers them.
        RecyclerView list = ((BanUserHistoryBinding) history.binding).historyList;
        waitFor(() -> history.adapter.getItemCount() == 1 && list.getAdapter() == history.adapter);
        history.dismiss();
        idle();

        tap(laidOut(options(room).mboundView24));
        BanUserFromOfficialGameRoomFragment ban = dialog(BanUserFromOfficialGameRoomFragment.class);
        app.ui.binding.BanUserBinding b = (app.ui.binding.BanUserBinding) ban.binding;
        tap(period(b.recyclerView, at(() -> ban.playerAdapter.getCurrentList(), TimePeriod.D_1)));
        tap(laidOut(b.mboundView1));
        // The ban is sent and the reason screen for official games opens in its place.
        dialog(SetUserBanReasonFragment.class);
        waitFor(() -> !ban.isAdded());
    }

    @Test
    public void privateRoomAsksForItsPasswordAndJoinsWithIt() throws Exception {
        RoomFragment room = joinRoom("secret");
        LoginRoomPasswordFragment ask = dialog(LoginRoomPasswordFragment.class);
        assertNull(member(server, ROOM, ME));
        LoginRoomPasswordBinding b = (LoginRoomPasswordBinding) ask.binding;
        // A wrong password: the join is refused with the server's word.
        type(laidOut((EditText) b.dividerView), "guess");
        tap(b.confirmButton);
        waitFor(() -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains("wrong password"));
        assertNull(member(server, ROOM, ME));
        // He taps the room's join button again; the right password joins the room.
        View join = ((InGameRoomBinding) room.binding.gameRoomBinding).buttonEndGame;
        tap(laidOut(join));
        ask = dialog(LoginRoomPasswordFragment.class);
        b = (LoginRoomPasswordBinding) ask.binding;
        type(laidOut((EditText) b.dividerView), "secret");
        tap(b.confirmButton);
        waitFor(() -> member(server, ROOM, ME) != null);
        waitFor(() -> room.seatAdapter.findSeatBySlot(2) != null);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Taps the other player's seat (seat 1): his options open. */
    private UserOptionsBinding2 options(RoomFragment room) throws InterruptedException {
        tap(laidOut(await(() -> room.seatAdapter.findSeatBySlot(1) == null ? null : room.seatAdapter.findSeatBySlot(1).bottomLayout)));
        return (UserOptionsBinding2) dialog(UserOptionsFragment.class).binding;
    }

    /** A dialog opened in the room, once its binding is made. */
    private <T extends app.viewmodel2.BaseBlurDialog<?, ?>> T dialog(Class<T> type) throws InterruptedException {
        return await(() -> {
            T f = find(type);
            return f != null && f.binding != null ? f : null;
        });
    }

    /** Where the row of that ban period is, once the list has it. */
    private static int at(java.util.function.Supplier<java.util.List<?>> rows, TimePeriod period) throws InterruptedException {
        return await(() -> {
            java.util.List<?> list = rows.get();
            for (int i = 0; i < list.size(); i++) if (((Models.TempUserBan.BanUserTimesModel) list.get(i)).getType() == period) return i;
            return null;
        });
    }

    private static View rowTag(RoomFragment room, String tag) {
        return room.binding.messageList.findViewWithTag(tag);
    }

    /** The word of a ban period's row, which takes the tap. */
    private static View period(RecyclerView list, int position) throws InterruptedException {
        return await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null ? null : ((app.adapters2.BanUserTimesViewHolder) h).binding.fontText;
        });
    }

    private void emit(String event, com.google.gson.JsonElement payload) throws InterruptedException {
        RoomEvents.send(server, ROOM, event, payload);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The staff member (Admin, role 4) enters the waiting room, which may have a password. */
    private RoomFragment joinRoom(String password) throws Exception {
        JsonObject me = GameJobTest.user(ME, "Ali");
        me.addProperty("password", "pw1");
        me.addProperty("role", 4);
        JsonObject r = GameJobTest.room(0);
        if (password != null) r.addProperty("password", password);
        RoomFragment room = GameJobTest.enterRoom(this, me, r);
        // Seated once the room shows the player's own seat (2, after the one already there).
        if (password == null) waitFor(() -> room.seatAdapter.findSeatBySlot(2) != null);
        return room;
    }
}
