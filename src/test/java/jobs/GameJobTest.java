package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import ViewModel.RoomViewModel;
import app.adapters2.RoomsViewHolder;
import app.ui.AdChallengeChooseOneOfReqsFragment;
import app.ui.BackToGameFragment;
import app.ui.ChooseCardRoleFragment;
import app.ui.ConfirmActionAbilityFragment;
import app.ui.FinishedGameResultFragment;
import app.ui.GameTabFragment;
import app.ui.HomeFragment;
import app.ui.RoomCategoriesFragment;
import app.ui.ReactionsFragment;
import app.ui.RoomFragment;
import app.ui.RoomsFragment;
import app.ui.StartGameOptionsDialog;
import app.ui.StatusInquiryGameFragment;
import app.ui.TcaSendRequestDialog;
import app.ui.UserOptionsFragment;
import app.ui.ZodiacLetterBoxFragment;
import app.ui.binding.AdChallengeSeatBinding;
import app.ui.binding.BackToGameBinding;
import app.ui.binding.ChallengeBaseBinding;
import app.ui.binding.ConfirmActionAbilityBinding2;
import app.ui.binding.CoordinatorScrollBinding;
import app.ui.binding.DefendedPlayerRequestBinding;
import app.ui.binding.FinishedGameResultBinding;
import app.ui.binding.FinishedGameResultBinding2;
import app.ui.binding.InGameRoomBinding;
import app.ui.binding.ReactionsBinding;
import app.ui.binding.RoomCategoriesBinding2;
import app.ui.binding.RoomInGameBinding;
import app.ui.binding.RoomsFragmentBinding;
import app.ui.binding.SeatSizes;
import app.ui.binding.StartGameOptionsBinding2;
import app.ui.binding.TitleBaseBinding;
import app.ui.binding.StatusInquiryBinding;
import app.ui.binding.ZodiacLetterBoxBinding;
import game.model.AbilityAction;
import game.model.ReactionType;
import standin.RoomEvents;
import standin.StandInServer;

/**
 * Playing a game (job 5): a signed-in player opens the rooms from the game tab (start, play, the
 * room's category), taps a waiting room's row and is seated; the room shows its seats with their
 * names; the game runs from its card table to its end, where the result screen lists the players.
 * The stand-in keeps the room and its seats; the test plays the game server's part by sending the
 * game's events to the room through the stand-in's socket server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures drawn to pixels, which the colour checks compare
public class GameJobTest extends JobTest {
    static final long ME = 7, GOD = 8, OTHER = 9, ROOM = 1;

    @Before
    public void framesFollowTheClock() {
        // The seats' mic rings redraw every frame: frames follow the test clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void playerJoinsRoomAndPlaysGameToItsEnd() throws Exception {
        RoomFragment room = joinRoom(0);
        // The stand-in seated the joining player after the one already there; the room shows each seat's name and its god.
        assertEquals(2, StandInServerRooms.member(server, ROOM, ME).get("seat").getAsInt());
        waitFor(() -> shows(room.getView(), "Reza") && shows(room.getView(), "Ali") && shows(room.getView(), "Sara"));

        // The game starts: the card table lays out the twelve cards face down; the player picks one and is dealt his role.
        JsonObject stored = server.store.get("rooms", ROOM);
        stored.addProperty("status", 1);
        stored.add("deck", JsonParser.parseString("[{'roleName':2,'isMafia':true,'isIndependent':false}]"));
        StandInServerRooms.member(server, ROOM, OTHER).addProperty("gameCardRole", 1);
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        ChooseCardRoleFragment table = await(() -> find(ChooseCardRoleFragment.class));
        RecyclerView cards = ((CoordinatorScrollBinding) table.binding).recyclerView;
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 12);
        tapRow(cards, 11);
        waitFor(() -> StandInServerRooms.member(server, ROOM, ME).has("gameCardRole"));
        // The card turned over names the dealt role (the God Father scenario's second role).
        CoordinatorScrollBinding card = (CoordinatorScrollBinding) table.binding;
        waitFor(() -> "Trader".contentEquals(card.titleText.getText()));
        // Every seat has its card: the table gives way to the room again.
        RoomFragment dealt = await(() -> find(RoomFragment.class));
        waitFor(() -> Boolean.TRUE.equals(dealt.viewModel.isInGame.getValue()));
        // He steps out of the running game (Back through the rooms and their categories) and comes back with home's
        // "Back to the game": his seat bears no staff tag, and his card's word shows again as on the deal.
        RoomFragment game = stepOutAndBackToTheGame();
        RoomViewModel vm = await(() -> game.viewModel);
        waitFor(() -> Boolean.TRUE.equals(vm.isInGame.getValue()) && "Trader".contentEquals(game.binding.gameRoom.messageText.getText()));
        laidOut(game.binding.gameRoom.messageText);
        ChallengeBaseBinding mine = await(() -> game.seatAdapter.findSeatBySlot(2));
        waitFor(() -> "Ali".contentEquals(mine.nameText.getText()));
        assertFalse(texts(laidOut(mine.bottomLayout)), mine.roleLabel.isShown());

        // Seat 1 speaks, then seat 2: each seat is marked as talking during its own turn only.
        emit("GameTurnPlayerToSpeakV2", JsonParser.parseString("{'seatToTalk':1,'duration':30000}"));
        waitFor(() -> game.seatAdapter.seatFlags.get(1, false));
        emit("GameTurnPlayerToSpeakHasFinished", new JsonPrimitive(1));
        emit("GameTurnPlayerToSpeakV2", JsonParser.parseString("{'seatToTalk':2,'duration':30000}"));
        waitFor(() -> game.seatAdapter.seatFlags.get(2, false));
        assertFalse(game.seatAdapter.seatFlags.get(1, false));

        // The game ends ten minutes after it started; the citizens won. After the winner's voice the result shows.
        stored.addProperty("startedAt", System.currentTimeMillis() - Duration.ofMinutes(10).toMillis());
        JsonObject end = RoomEvents.room(server, ROOM, GOD);
        end.addProperty("winner", 1);
        end.add("winnerIds", JsonParser.parseString("[7]"));
        emit("GameHasFinishedState", end);
        FinishedGameResultFragment result = await(() -> find(FinishedGameResultFragment.class));
        FinishedGameResultBinding shown = (FinishedGameResultBinding) result.binding;
        waitFor(() -> shows(shown.secondList, "Reza") && shows(shown.secondList, "Ali"));
        // Each player's row names his role.
        assertTrue(texts(shown.secondList), shows(shown.secondList, "God father") && shows(shown.secondList, "Trader"));
        assertEquals("The citizens won", shown.footerText.getText().toString());
        // The stand-in sends the length in seconds, as the screen reads it.
        assertTrue(shown.subtitleText.getText().toString(), shown.subtitleText.getText().toString().startsWith("The game lasted 10 minutes"));
        // The gods' list is a tap away.
        tap(laidOut(shown.primaryButton));
        waitFor(() -> shows(shown.firstList, "Sara"));
        // A finger on the gold Back face closes the result.
        touch(pictured(((FinishedGameResultBinding2) shown).backIcon));
        waitFor(() -> find(FinishedGameResultFragment.class) == null);
    }

    @Test
    public void defenceAndExitVotesShowOneVoteButtonAndTheVotesReachTheRoom() throws Exception {
        RoomFragment room = joinRoom(0);
        RoomInGameBinding bar = (RoomInGameBinding) room.binding.roomBinding;
        View row = (View) bar.bottomPanel.getParent();
        startGame();
        assertFalse(bar.iconFive.isShown());
        // Seat 1 defends himself: the player (seat 2) gets one Vote button in place of the reactions; it votes for seat 1.
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[]}"));
        waitFor(bar.iconFive::isShown);
        assertEquals("Vote\n", texts(row));
        assertTrue(shows((View) bar.iconFive.getParent(), "Vote"));
        tap(laidOut(bar.iconFive));
        JsonArray vote = await(() -> sent("DefenseVoteToPlayerInGameV2")).getAsJsonArray("args");
        // the accused seat, the voter's seat
        assertEquals(1, vote.get(3).getAsInt());
        assertEquals(2, vote.get(4).getAsInt());
        assertEquals(ReactionType.VOTE.getCode().intValue(), StandInServerRooms.member(server, ROOM, ME).get("playerAction").getAsInt());
        // Voted, he has his reactions back, each once.
        assertEquals("Like\nDislike\n", texts(row));
        // The seat put to the vote wears the turn's mark on its frame; the next seat put to it takes the mark from it.
        ChallengeBaseBinding first = room.seatAdapter.findSeatBySlot(1), second = room.seatAdapter.findSeatBySlot(2);
        int mark = studio.raltevio.mafiakiller.R.drawable.crown_border_bg;
        assertTrue(drawnFrom(first.frameView.getBackground(), mark));
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':2,'votedPunishmentSeats':[]}"));
        waitFor(() -> drawnFrom(second.frameView.getBackground(), mark) && !drawnFrom(first.frameView.getBackground(), mark));
        StandInServerRooms.member(server, ROOM, ME).remove("playerAction");
        // Seat 1 is put to the exit vote: the player (seat 2) gets the vote button in place of the reactions.
        emit("GameExitVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[]}"));
        waitFor(bar.iconFive::isShown);
        assertFalse(bar.iconThree.isShown());
        tap(laidOut(bar.iconFive));
        waitFor(() -> StandInServerRooms.member(server, ROOM, ME).has("playerAction"));
        // So does the exit vote: once seat 2 is put to it, seat 1's frame is his own again.
        waitFor(() -> drawnFrom(first.frameView.getBackground(), mark));
        emit("GameExitVoteForPlayerV2", JsonParser.parseString("{'forSeat':2,'votedPunishmentSeats':[]}"));
        waitFor(() -> drawnFrom(second.frameView.getBackground(), mark) && !drawnFrom(first.highlightView.getBackground(), mark));
    }

    @Test
    public void playerMayNotVoteForHisOwnSeatOrAnAccusedOne() throws Exception {
        RoomFragment room = joinRoom(0);
        View panel = room.binding.bottomPanel.settingsControls;
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[1]}"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The room does not allow self-votes: the player (seat 2) gets no vote against himself,
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':2,'votedPunishmentSeats':[1]}"));
        assertEquals(View.GONE, panel.getVisibility());
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[1]}"));
        // nor any vote while he is himself among the accused.
        emit("GameDefenseVoteForPlayerV2", JsonParser.parseString("{'forSeat':1,'votedPunishmentSeats':[1,2]}"));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void micSendsWhileOnAndStopsWhenTappedAgain() throws Exception {
        // The microphone hears a low hum, in real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) data[offset + i] = (byte) (i % 7);
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        RoomFragment room = joinRoom(0);
        RoomViewModel vm = room.viewModel;
        RoomInGameBinding bar = (RoomInGameBinding) room.binding.roomBinding;
        tap(laidOut(bar.timerLayout));
        // Once the recorder runs, the room knows its mic is sending.
        waitFor(() -> Boolean.TRUE.equals(vm.shouldBroadcastMic.getValue()));
        Thread.sleep(250);
        tap(laidOut(bar.timerLayout));
        waitFor(() -> Boolean.FALSE.equals(vm.shouldBroadcastMic.getValue()) && vm.gameSession == null);
    }

    @Test
    public void statusInquiryCountsEachSideOnItsOwnRow() throws Exception {
        // A Rifleman room: the room names its scenario.
        RoomFragment room = joinRoom(2);
        waitFor(() -> shows(room.getView(), "Rifleman"));
        startGame();
        emit("GameStatusInquiryResult", JsonParser.parseString("{'mafiaCounts':1,'citizenCounts':2,'independentCount':-1,'komaCounts':0}"));
        StatusInquiryGameFragment inquiry = await(() -> find(StatusInquiryGameFragment.class));
        StatusInquiryBinding shown = (StatusInquiryBinding) inquiry.binding;
        waitFor(() -> "1 players".contentEquals(shown.textFour.getText()));
        String words = texts(shown.getRoot());
        assertTrue(words, words.contains("Mafia\n1 players") && words.contains("Citizens\n2 players") && words.contains("In a coma\n0 players"));
        // No independent player in this game: the row and its count stay out of sight.
        assertFalse(words, words.contains("Independent") || words.contains("-1"));
    }

    @Test
    public void aJoinedPlayerRejoinsTheRoomWhenTheSocketReconnects() throws Exception {
        RoomFragment room = joinRoom(0);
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
        joinRoom(0);
        emit("ErrorMsgInRoom", JsonParser.parseString("{'error':'only the room\\'s god may do this'}"));
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("only the room's god may do this"));
    }

    @Test
    public void stickerVoteAndSpeakingShowOnThePlayersSeat() throws Exception {
        // Ali has a free sticker: he sends it from the bar's Emoji sheet, and his own seat shows it in its bubble.
        // (He signed in on this device before: the app keeps his account, and his sign-in fetches his stickers.)
        server.store.put("stickers", JsonParser.parseString("{'name':'sticker_static_1','neededGemsToBuy':0,'status':1}").getAsJsonObject());
        JsonObject before = user(ME, "Ali");
        before.addProperty("password", "pw1");
        server.store.put("users", before);
        signIn(before);
        // Reza is staff (an Admin) and Ali a manager: each seat shows its label.
        JsonObject seated = room(0);
        seated.getAsJsonArray("players").get(0).getAsJsonObject().addProperty("role", 4);
        JsonObject manager = seat(ME, "Ali", 2, false);
        manager.addProperty("role", 3);
        seated.getAsJsonArray("players").add(manager);
        RoomFragment room = enterRoom(this, before, seated);
        ChallengeBaseBinding mine = await(() -> room.seatAdapter.findSeatBySlot(2));
        tap(laidOut(room.binding.roomBinding.iconOne));
        ReactionsBinding sheet = await(() -> {
            ReactionsFragment f = find(ReactionsFragment.class);
            return f != null && f.binding != null ? (ReactionsBinding) f.binding : null;
        });
        waitFor(() -> sheet.recyclerView.getChildCount() > 0); // the emojis show first
        tapText(sheet.getRoot(), "Stickers");
        waitFor(() -> sheet.secondRecyclerView.isShown() && sheet.secondRecyclerView.getChildCount() == 1);
        // Its cell shows the sticker's art, not the row's grey placeholder.
        android.widget.ImageView cell = (android.widget.ImageView) ((ViewGroup) sheet.secondRecyclerView.getChildAt(0)).getChildAt(0);
        android.graphics.Bitmap art = android.graphics.BitmapFactory.decodeResource(activity.getResources(), studio.raltevio.mafiakiller.R.drawable.sticker_static_1);
        waitFor(() -> cell.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && colourAtTop(((android.graphics.drawable.BitmapDrawable) cell.getDrawable()).getBitmap()) == colourAtTop(art));
        tap(laidOut(clickable(sheet.secondRecyclerView.getChildAt(0))));
        waitFor(() -> mine.bubbleView.isShown() && mine.stickerView.getDrawable() != null);
        assertEquals("sticker_static_1", StandInServerRooms.member(server, ROOM, ME).get("playerSticker").getAsString());

        ChallengeBaseBinding reza = await(() -> room.seatAdapter.findSeatBySlot(1));
        // Reza (seat 1) sends a sticker, votes and speaks: the room tells its seats, and his seat shows each.
        JsonObject p = seat(OTHER, "Reza", 1, false);
        p.addProperty("playerSticker", "sticker_1");
        emit("StickerFromPlayerInRoom", p);
        waitFor(reza.bubbleView::isShown);
        p.remove("playerSticker");
        p.addProperty("playerAction", ReactionType.VOTE.getCode());
        emit("ActionFromPlayerInRoom", p);
        waitFor(reza.voteIcon::isShown);
        p.addProperty("playerAction", ReactionType.STARTED_SOUNDING.getCode());
        emit("ActionFromPlayerInRoom", p);
        waitFor(reza.speakingIcon::isShown);
        // The game starts; both play for the mafia and see each other's role plates.
        startGame();
        JsonArray mafia = new JsonArray();
        for (JsonObject m : new JsonObject[]{seat(OTHER, "Reza", 1, false), seat(ME, "Ali", 2, false)}) {
            m.addProperty("gameCardRole", 2);
            mafia.add(m);
        }
        emit("SendMafiaPlayersRoleCardsInfoToPartnersInGame", mafia);
        // Reza and Ali react: each seat shows that reaction's own picture, Ali's (on the board's turned side) unmirrored.
        p.addProperty("playerAction", ReactionType.CRY_2_EMOJI.getCode());
        emit("ActionFromPlayerInRoom", p);
        waitFor(() -> reza.actionLayout.isShown() && drawnFrom(((ImageView) reza.actionLayout.getChildAt(0)).getDrawable(), ReactionType.CRY_2_EMOJI.getGifRes()));
        JsonObject ali = seat(ME, "Ali", 2, false);
        ali.addProperty("playerAction", ReactionType.LAUGH_EMOJI.getCode());
        emit("ActionFromPlayerInRoom", ali);
        waitFor(() -> mine.actionLayout.isShown() && drawnFrom(((ImageView) mine.actionLayout.getChildAt(0)).getDrawable(), ReactionType.LAUGH_EMOJI.getGifRes()));
        assertFalse(mirrored(mine.actionLayout.getChildAt(0)) || mirrored(reza.actionLayout.getChildAt(0)));
        // On both halves of the board the reaction reads whole, clear of the role plate and its words; the staff label
        // reads whole and leaves the seat number and the reaction clear.
        for (ChallengeBaseBinding s : new ChallengeBaseBinding[]{reza, mine}) {
            Rect plate = new Rect(), reaction = new Rect(), label = new Rect(), number = new Rect();
            assertTrue(s.coordinatorBottom.getGlobalVisibleRect(plate) && s.actionLayout.getGlobalVisibleRect(reaction) && whole(s.actionLayout));
            assertTrue(s.roleLabel.getGlobalVisibleRect(label) && whole(s.roleLabel) && s.circularTextView.getGlobalVisibleRect(number));
            assertFalse(Rect.intersects(plate, reaction) || Rect.intersects(label, reaction) || Rect.intersects(label, number)
                    || Rect.intersects(number, reaction));
        }
    }

    /** Steps out of the running game (Back through the rooms and their categories), kept away, and taps home's "Back to the game". */
    private RoomFragment stepOutAndBackToTheGame() throws InterruptedException {
        activity.onBackPressed();
        waitFor(() -> StandInServerRooms.member(server, ROOM, ME).get("isDisconnected").getAsBoolean());
        shown(RoomsFragment.class);
        activity.onBackPressed();
        shown(RoomCategoriesFragment.class);
        activity.onBackPressed();
        tap(laidOut(((BackToGameBinding) shown(BackToGameFragment.class).binding).firstButton));
        return await(() -> find(RoomFragment.class));
    }

    /** Whether the image shows that picture: its colour near the top is the picture's own. */
    private boolean shows(ImageView image, int picture) {
        return image != null && image.getDrawable() instanceof BitmapDrawable && colourAtTop(((BitmapDrawable) image.getDrawable()).getBitmap())
                == colourAtTop(BitmapFactory.decodeResource(activity.getResources(), picture));
    }

    /** Whether the drawable was made from that resource. */
    private static boolean drawnFrom(android.graphics.drawable.Drawable d, int res) {
        return d != null && shadowOf(d).getCreatedFromResId() == res;
    }

    /** Whether the window draws the view mirrored: an odd number of the view and its parents turn it over. */
    private static boolean mirrored(View v) {
        boolean turned = false;
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            turned ^= v.getScaleX() < 0 ^ Math.cos(Math.toRadians(v.getRotationY())) < 0;
        }
        return turned;
    }

    private static int colourAtTop(android.graphics.Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 4);
    }

    @Test
    public void aJoinedSeatStaysLit() throws Exception {
        RoomFragment room = joinRoom(0);
        ChallengeBaseBinding mine = await(() -> room.seatAdapter.findSeatBySlot(2));
        // A second after joining, the app tells the room that its user is connected; seconds later his seat is still lit.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(StandInServerRooms.member(server, ROOM, ME).get("isDisconnected").getAsBoolean());
        assertFalse(mine.avatarView.isShown());
    }

    @Test
    public void aPlayerSeesNoneOfTheGodsButtonsWhileTheRoomWaitsOrInAGame() throws Exception {
        RoomFragment room = joinRoom(0);
        InGameRoomBinding bar = (InGameRoomBinding) room.binding.gameRoomBinding;
        laidOut(bar.imageInboxLogo);
        assertFalse(bar.buttonRoleCards.isShown() || bar.layoutBoxHeader.isShown() || bar.layoutPlayers.isShown());
        // The room's settings are the god's too: neither their button nor its word shows in the player's bar.
        assertFalse(texts(room.binding.roomBinding.getRoot()), shows(room.binding.roomBinding.getRoot(), "Settings"));
        startGame();
        assertFalse(bar.buttonRoleCards.isShown() || bar.layoutBoxHeader.isShown() || bar.layoutPlayers.isShown());
    }

    @Test
    public void theRoomsGodStartsTheGameOnceComesBackToHisSeatAndHisKillEndsItNamingHimTheFirstGod() throws Exception {
        // Ali created the room: the stand-in seats him as its god when he enters. Reza (seat 1) and Sara (seat 2) play.
        JsonObject me = user(ME, "Ali");
        me.addProperty("password", "pw1");
        JsonObject r = room(0);
        r.getAsJsonObject("creator").addProperty("userID", ME);
        r.add("gods", new JsonArray());
        JsonObject sara = seat(GOD, "Sara", 2, false);
        sara.addProperty("userTombstone", "tombstone_3");
        r.getAsJsonArray("players").add(sara);
        server.store.put("decks", JsonParser.parseString("{'senario':0,'roles':[{'roleName':1,'isMafia':true},{'roleName':2}]}").getAsJsonObject());
        RoomFragment room = enterRoom(this, me, r);
        waitFor(() -> StandInServerRooms.member(server, ROOM, ME) != null);
        InGameRoomBinding bar = (InGameRoomBinding) room.binding.gameRoomBinding;
        // The room waits: its god has the room's settings in his bar, and starts the game with the toolbar's "Start game".
        waitFor(() -> shows(room.binding.roomBinding.getRoot(), "Settings"));
        tapText(laidOut(bar.buttonRoleCards), "Start game");
        waitFor(() -> Boolean.TRUE.equals(room.viewModel.isInGame.getValue()));
        assertEquals(1, server.store.get("rooms", ROOM).get("status").getAsInt());
        waitFor(() -> bar.buttonRoleCards.isShown() && bar.layoutBoxHeader.isShown() && bar.layoutPlayers.isShown());
        // "Start game" tapped again while the game runs is refused: the cards are not dealt again.
        JsonElement deck = server.store.get("rooms", ROOM).get("deck");
        tapText(bar.buttonRoleCards, "Start game");
        waitFor(() -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), "the game has already started"));
        assertSame(deck, server.store.get("rooms", ROOM).get("deck"));

        // He steps out of the running game (Back, then Back through the rooms and their categories): his seat is kept,
        // marked away, and home offers "Back to the game", which seats him again as its god.
        RoomFragment again = stepOutAndBackToTheGame();
        waitFor(() -> again.viewModel != null && Boolean.TRUE.equals(again.viewModel.isGod.getValue())
                && !StandInServerRooms.member(server, ROOM, ME).get("isDisconnected").getAsBoolean());
        assertEquals(20, StandInServerRooms.member(server, ROOM, ME).get("seat").getAsInt());

        // Reza drew a citizen's card, Sara the mafia's. The god kills seat 2: Sara, the last of the mafia, and the citizens win.
        for (long id : new long[]{OTHER, GOD}) {
            StandInServerRooms.member(server, ROOM, id).addProperty("gameCardRole", id == GOD ? 1 : 2);
            StandInServerRooms.member(server, ROOM, id).addProperty("isMafia", id == GOD);
        }
        ChallengeBaseBinding killed = await(() -> again.seatAdapter.findSeatBySlot(2));
        tap(laidOut(killed.bottomLayout));
        tapText(laidOut(await(() -> {
            UserOptionsFragment f = find(UserOptionsFragment.class);
            return f != null && f.binding != null ? f.binding.getRoot() : null;
        })), "Kill");
        waitFor(() -> StandInServerRooms.member(server, ROOM, GOD).get("isDead").getAsBoolean());
        // Her seat shows her tombstone in place of her avatar.
        waitFor(() -> shows(killed.avatarImage, studio.raltevio.mafiakiller.R.drawable.tombstone_3));
        assertFalse(StandInServerRooms.member(server, ROOM, OTHER).get("isDead").getAsBoolean());
        FinishedGameResultBinding shown = (FinishedGameResultBinding) await(() -> find(FinishedGameResultFragment.class)).binding;
        assertEquals("The citizens won", laidOut(shown.footerText).getText().toString());
        tap(laidOut(shown.primaryButton));
        waitFor(() -> shows(shown.firstList, "Ali") && shows(shown.firstList, "ناظر شماره 1"));
    }

    @Test
    public void nightAbilityDraggedOntoASeatIsSentOnceConfirmed() throws Exception {
        RoomFragment room = joinRoom(0);
        startGame();
        // At night the god hands the player his gun, for seat 1: its tile shows in the room's ability bar.
        emit("GameRoleAbilities", JsonParser.parseString("{'abilities':[1],'forSeats':[1],'abilityV2':[]}"));
        ViewGroup bar = room.roundPresenter.binding.rootLayout;
        View gun = laidOut(await(() -> bar.getChildAt(0)));
        // The player drags the gun onto seat 1, drawn over the seats as it goes, and confirms the shot.
        View seat = room.seatAdapter.findSeatBySlot(1).avatarImage;
        drag(gun, seat, () -> assertTrue(whole(gun) && drawnOver(gun, seat)));
        ConfirmActionAbilityBinding2 confirm = (ConfirmActionAbilityBinding2) shown(ConfirmActionAbilityFragment.class).binding;
        assertTrue(confirm.messageText.getText().toString().startsWith("Shoot player"));
        tap(laidOut(confirm.confirmButton));
        JsonObject sent = await(() -> sent("RoleAbilityAbilityInGame"));
        // the scenario, the gun, the shooter's seat, the target seat, the room
        assertEquals("[0,1,2,1,1]", sent.get("args").toString());
    }

    @Test
    public void challengeDraggedOntoASeatIsGiven() throws Exception {
        RoomFragment room = joinRoom(0);
        startGame();
        // The player may give his challenge: its tile shows in the ability bar; he drags it onto seat 1.
        emit("GameRoleAbilities", JsonParser.parseString("{'abilities':[11],'forSeats':[1],'abilityV2':[]}"));
        ViewGroup bar = room.roundPresenter.binding.rootLayout;
        drag(laidOut(await(() -> bar.getChildAt(0))), room.seatAdapter.findSeatBySlot(1).avatarImage);
        JsonObject sent = await(() -> sent("PlayerGetChallengeToSeatInGame"));
        // the giver's seat, the challenged seat, the room
        assertEquals("[2,1,1]", sent.get("args").toString());
    }

    @Test
    public void challengeTurnBoxDraggedOntoASeatIsSent() throws Exception {
        RoomFragment room = joinRoom(0);
        startGame();
        // The player's challenge turn: the target, neutral and support boxes show; he drags the target box onto seat 1.
        emit("GameStateTurnPlayerToSpeak", JsonParser.parseString("{'seat':2,'state':'challenge'}"));
        ViewGroup boxes = ((SeatSizes) room.playerListHelper.container).listContainer;
        View target = laidOut(await(() -> boxes.getChildCount() == 3 ? ((TitleBaseBinding) DataBindingUtil.getBinding(boxes.getChildAt(0))).titleText : null));
        float x = target.getX();
        View seat = room.seatAdapter.findSeatBySlot(1).avatarImage;
        // Over the seat, the whole box stays in sight, drawn over the seats.
        drag(target, seat, () -> assertTrue(whole(target) && drawnOver(target, seat)));
        JsonObject sent = await(() -> sent("RoleAbilityAbilityInGame"));
        // the scenario, the target action, the player's seat, the seat, the room
        assertEquals("[0," + AbilityAction.TARGET_ACTION.getAction() + ",2,1,1]", sent.get("args").toString());
        // The box goes back to its row.
        waitFor(() -> target.getX() == x);
    }

    @Test
    public void defendedPlayersTargetIsAskedForAndTheDialogCloses() throws Exception {
        joinRoom(0);
        startGame();
        // Seat 1 defends himself and takes target requests: the player is asked whether he wants to be his target.
        emit("GameDefendedPlayerStartedTargetRequestState", JsonParser.parseString("{'defendedSeatNumber':1,'excludingSeats':[]}"));
        DefendedPlayerRequestBinding ask = (DefendedPlayerRequestBinding) shown(TcaSendRequestDialog.class).binding;
        tap(laidOut(ask.acceptButton));
        JsonObject sent = await(() -> sent("RequestForTargetDefendedPlayerInGame"));
        // the room, the defended seat, the asking seat
        assertEquals("[1,1,2]", sent.get("args").toString());
        waitFor(() -> find(TcaSendRequestDialog.class) == null);
    }

    @Test
    public void chosenChallengerIsSentForTheRoom() throws Exception {
        joinRoom(0);
        startGame();
        // The player's turn: seat 1 asked to be his challenger; he picks seat 1 and confirms.
        emit("GamePlayerStartedChoosingOneOfChallengersReqState", JsonParser.parseString("{'turnOwnSeat':2,'availableSeatsToChoose':[1]}"));
        AdChallengeSeatBinding choose = (AdChallengeSeatBinding) shown(AdChallengeChooseOneOfReqsFragment.class).binding;
        tapRow(choose.recyclerView, 0);
        tap(laidOut(choose.button));
        JsonObject sent = await(() -> sent("AcceptedSeatOfChallengerOfPlayerTurnInGame"));
        // the room, the turn owner's seat, the chosen challenger, the switch's state
        assertEquals("[1,2,1,true]", sent.get("args").toString());
        waitFor(() -> find(AdChallengeChooseOneOfReqsFragment.class) == null);
    }

    @Test
    public void zodiacGetsHisCardAndSendsHisLetterWithNoError() throws Exception {
        // A Zodiac room: the player draws the only card left, the Zodiac's; the room then holds his card.
        RoomFragment room = joinRoom(25);
        JsonObject stored = server.store.get("rooms", ROOM);
        stored.addProperty("status", 1);
        stored.add("deck", JsonParser.parseString("[{'roleName':11,'isMafia':false,'isIndependent':true}]"));
        StandInServerRooms.member(server, ROOM, OTHER).addProperty("gameCardRole", 1);
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        RecyclerView cards = ((CoordinatorScrollBinding) await(() -> find(ChooseCardRoleFragment.class)).binding).recyclerView;
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 12);
        tapRow(cards, 0);
        await(() -> find(RoomFragment.class));
        // The Zodiac's letter turn: his letter box opens; he writes and sends his letter.
        emit("GameZodiacLetterAbilityTurnState", new JsonPrimitive(true));
        ZodiacLetterBoxFragment box = shown(ZodiacLetterBoxFragment.class);
        ZodiacLetterBoxBinding letter = (ZodiacLetterBoxBinding) box.binding;
        assertTrue(shows(laidOut(letter.getRoot()), "Zodiac: write your letter"));
        type(letter.letterEditText, "Meet me at dawn");
        tapText(letter.getRoot(), "Send");
        JsonObject sent = await(() -> sent("ZodiacSentNewLetterInGame"));
        // the letter's room, the letter
        assertEquals(1, sent.getAsJsonArray("args").get(0).getAsInt());
        assertTrue(sent.toString(), sent.getAsJsonArray("args").get(1).getAsString().contains("Meet me at dawn"));
        // A player's own move is the game's: the room answers it with no error.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertFalse(texts(t.getView()), shows(t.getView(), "only the room's god"));
        }
    }

    // ---- the way in ---------------------------------------------------------------------------

    /** Seeds a waiting room of that scenario and Ali, signs him in and opens it as he does; once he is seated. */
    RoomFragment joinRoom(int scenario) throws Exception {
        JsonObject me = user(ME, "Ali");
        me.addProperty("password", "pw1");
        RoomFragment room = enterRoom(this, me, room(scenario));
        waitFor(() -> StandInServerRooms.member(server, ROOM, ME) != null);
        return room;
    }

    /**
     * Seeds the users (the account, Sara the god, Reza) and the room, signs the account in and opens
     * the room as a player does: the game tab's start, "play", the room's category, the room's row.
     */
    static RoomFragment enterRoom(JobTest test, JsonObject me, JsonObject room) throws Exception {
        test.server.store.put("users", me);
        test.server.store.put("users", user(GOD, "Sara"));
        test.server.store.put("users", user(OTHER, "Reza"));
        test.server.store.put("rooms", room);
        test.signIn(me);
        test.startApp();
        tapText(laidOut(test.shown(GameTabFragment.class).getView()), "Friendly game");
        StartGameOptionsBinding2 options = (StartGameOptionsBinding2) test.shown(StartGameOptionsDialog.class).binding;
        tap(laidOut(options.firstOptionContainer));
        RecyclerView categories = ((RoomCategoriesBinding2) test.shown(RoomCategoriesFragment.class).binding).categoryList;
        tap(await(() -> {
            RecyclerView.ViewHolder h = categories.findViewHolderForAdapterPosition(0);
            return h == null ? null : ((app.adapters2.CategoryHolder) h).binding.confirmButton;
        }));
        RoomsFragment rooms = test.shown(RoomsFragment.class);
        RecyclerView list = ((RoomsFragmentBinding) rooms.binding).recyclerRooms;
        View enter = await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
            return h == null ? null : ((RoomsViewHolder) h).binding.actionButton;
        });
        tap(enter);
        RoomFragment shown = await(() -> test.find(RoomFragment.class));
        waitFor(() -> shown.viewModel != null);
        return shown;
    }

    static JsonObject room(int scenario) {
        JsonObject r = JsonParser.parseString("{'id':1,'name':'Night Owls','creator':{'userID':8,'displayName':'Sara'},'senario':"
                + scenario + ",'backScene':'back_scene_1','chair':'chair_1','status':0,'category':0,'viewers':[],'bans':[],"
                + "'settings':{}}").getAsJsonObject();
        JsonArray players = new JsonArray();
        players.add(seat(OTHER, "Reza", 1, false));
        r.add("players", players);
        JsonArray gods = new JsonArray();
        gods.add(seat(GOD, "Sara", 20, true));
        r.add("gods", gods);
        return r;
    }

    /** The game starts and, the cards dealt, the table gives way to the room again. */
    private void startGame() throws InterruptedException {
        emit("JustStartedGameInRoom", RoomEvents.room(server, ROOM, ME));
        await(() -> find(ChooseCardRoleFragment.class));
        emit("GameRoomAllRolesAssigned", new JsonPrimitive(true));
        RoomFragment room = await(() -> find(RoomFragment.class));
        waitFor(() -> Boolean.TRUE.equals(room.viewModel.isInGame.getValue()) && room.getView().isShown());
    }

    /** The game server's part: one event to the room's sockets, then the room handles it. */
    void emit(String event, JsonElement payload) throws InterruptedException {
        RoomEvents.send(server, ROOM, event, payload);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A finger on the room's window: down on one view, moving in steps, lifted over the other. */
    void drag(View from, View to) {
        drag(from, to, () -> { });
    }

    /** The same, with what the user sees just before he lifts it. */
    void drag(View from, View to, Runnable over) {
        int[] a = centre(from), b = centre(to);
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE,
                    a[0] + (b[0] - a[0]) * i / 10f, a[1] + (b[1] - a[1]) * i / 10f, 0));
        }
        over.run();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, b[0], b[1], 0));
        idle();
    }

    /** Whether the whole view is in sight: no parent clips any of it, only the screen's edge may. */
    private static boolean whole(View v) {
        Rect r = new Rect();
        View screen = v.getRootView();
        return v.getGlobalVisibleRect(r) && (r.width() == v.getWidth() || r.left == 0 || r.right == screen.getWidth())
                && (r.height() == v.getHeight() || r.top == 0 || r.bottom == screen.getHeight());
    }

    /** Whether the window draws a over b: at their nearest shared parent, a's branch comes after b's. */
    private static boolean drawnOver(View a, View b) {
        List<View> above = new ArrayList<>();
        for (View v = a; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) above.add(v);
        for (View v = b; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            int at = above.indexOf(v.getParent());
            if (at > 0) return ((ViewGroup) v.getParent()).indexOfChild(above.get(at - 1)) > ((ViewGroup) v.getParent()).indexOfChild(v);
        }
        return false;
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** What the player sent that the stand-in keeps as a game decision it has no rule for. */
    JsonObject sent(String event) {
        return server.store.first("unhandled", u -> u.get("event").getAsString().equals(event));
    }

    // ---- the stand-in's rows, shared with the room's other job tests ------------------------------

    static boolean home(List<Fragment> fragments) {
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
                for (JsonElement e : room.getAsJsonArray(list)) {
                    if (e.getAsJsonObject().get("userID").getAsLong() == userId) return e.getAsJsonObject();
                }
            }
            return null;
        }
    }
}
