/*
 * Drives the room screen through the game's role dialogs under Robolectric and checks what the app
 * sends back. Each test calls openRoom with a scenario number and then startGame with a deck, in
 * that order. It then either pushes a server event through push or calls
 * AbilityEventHandler.onAbilityUpdated directly, as the ability bar would. It waits for the
 * expected fragment, taps the control under test, and reads the args the app sent from the server
 * store's "unhandled" records through sent. The vm field is set by openRoom and cleared by
 * leaveRoom. HeardSoundPool's static pools list records which raw clips played, so narration can
 * be asserted.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Models.EmojiModel;
import Models.Rooms.RoomsResModel;
import Models.SixthSenseRolesModel;
import Models.YakuzaChoosedCitizenModel;
import ViewModel.AbilityEventHandler;
import ViewModel.AgentHackerNextStepViewModel;
import ViewModel.ChooseCardRoleViewModel;
import ViewModel.GuessRoleViewModel;
import ViewModel.ReactionsViewModel;
import ViewModel.RoomViewModel;
import ViewModel.SixthSenseViewModel;
import ViewModel.YakuzaChooseCitizenViewModel;
import android.content.Context;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.tasks.LabeledCode;
import app.ui.AgentHackerNextStepDialog;
import app.ui.AgentSetTreasonVoteFragment;
import app.ui.BazporsResultDialog;
import app.ui.BazporsSelectionOnePlayerToVoteFragment;
import app.ui.BonaparteSelectionCodeFragment;
import app.ui.CapoMafiaBossFillGunFragment;
import app.ui.ChooseCardRoleFragment;
import app.ui.DamageDefMagicBoxDialog;
import app.ui.DamageJadoogarDecisionFragment;
import app.ui.GameRolesFragment;
import app.ui.GameTabFragment;
import app.ui.GuessRoleFragment;
import app.ui.HonibalChooseMafiaBossFragment;
import app.ui.IdentityPlayerCardFragment;
import app.ui.LastMoveCardsChooseFragment;
import app.ui.NostradamusInquiryResultFragment;
import app.ui.NotifyPopupMsgFragment;
import app.ui.ReactionsFragment;
import app.ui.RoomFragment;
import app.ui.ShahnamehBalOwnerDecisionFragment;
import app.ui.ShahnamehOwnerOfGunDecisionFragment;
import app.ui.SixthSenseFragment;
import app.ui.StatusInquiryGameFragment;
import app.ui.TCAAcceptationSelectionFragment;
import app.ui.TripleJudgeSelectionFragment;
import app.ui.YakuzaChooseCitizenFragment;
import app.ui.ZodiacProtectorSelectionFragment;
import app.ui.binding.AgentSetTreasonVoteBinding2;
import app.ui.binding.BazporsResultOfGivenVotesBinding;
import app.ui.binding.BonaparteSelectionBinding;
import app.ui.binding.CapoFillGunBinding;
import app.ui.binding.ChooseMagicBoxBinding;
import app.ui.binding.CoordinatorScrollBinding;
import app.ui.binding.DamageJadoogarDecisionBinding;
import app.ui.binding.GameRolesBindingBase;
import app.ui.binding.GuessRoleBinding;
import app.ui.binding.GuessRoleBinding2;
import app.ui.binding.IdentityCardBinding;
import app.ui.binding.LastMoveCardsBinding;
import app.ui.binding.ListBinding2;
import app.ui.binding.NostradamusInquiryResultBinding2;
import app.ui.binding.ReactionsBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RoomInGameBinding;
import app.ui.binding.FragmentRoomBinding;
import app.ui.binding.ShahnamehOwnerOfGunDecisionBinding;
import app.ui.binding.SixthSenseBinding;
import app.ui.binding.StatusInquiryBinding;
import app.ui.binding.StatusInquiryGameBinding;
import app.ui.binding.TcaAcceptationBinding;
import app.ui.binding.TripleJudgeSelectionBinding;
import app.ui.binding.VoteBinding;
import app.ui.binding.YakuzaChooseCitizenBinding;
import app.ui.binding.ZodiacProtectorCardBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import game.model.AbilityAction;
import game.model.CodeType;
import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.ScenarioOneRole;
import game.model.ScenarioSixRole;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import standin.RoomEvents;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

/**
 * Playing a game (job 5), the scenario role screens: a player (user 7) sits in a room whose god is
 * user 8; the stand-in server pushes the game's events to the room's sockets (or a seat tap of the
 * ability bar starts an ability), the room opens the role screens as it does for each, and the
 * player's decisions, tapped on the seat, card or button the screen shows, go back over the socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameRolesJobTest.HeardSoundPool.class)
public class GameRolesJobTest extends JobTest {
    /**
     * The room's view model, set by openRoom once the room screen has one; it stays null if a test
     * fails before that, which is why leaveRoom checks it.
     */
    private RoomViewModel vm;
    /**
     * Builds the room-list entry in openRoom and renders a role name as a JSON string, so the name
     * can match its form inside a sent args array.
     */
    private final Gson gson = new Gson();

    /**
     * Runs before each test, so every test starts with frames held and with no clip counted as
     * played.
     */
    @Before
    public void quietRoom() {
        // The seats' mic rings redraw every frame: frames follow the test clock.
        ShadowChoreographer.setPaused(true);
        // pools is static and outlives a single test in the same runner; without clearing it,
        // played() could match a clip that an earlier test's room played.
        HeardSoundPool.pools.clear();
    }

    /**
     * Runs after each test, including failed ones, so one test's socket and audio do not keep
     * running into the next.
     */
    @After
    public void leaveRoom() {
        // The player leaves: the room's own teardown stops its socket events, UDP client and mixer.
        if (vm != null) vm.onCleared();
    }

    @Test
    public void pickedRoleCardIsDealtByTheServer() throws Exception {
        // Scenario 6 with a one-card deck whose card is role 1 on the mafia side, so the only card
        // the player can get has role 1.
        openRoom(6);
        startGame("[{'roleName':1,'isMafia':true}]");
        // The game's start opens the card table; the player taps a card.
        ChooseCardRoleFragment cards = shown(ChooseCardRoleFragment.class);
        tapCard(((CoordinatorScrollBinding) cards.binding).recyclerView, 0);
        // The tap makes the server write the dealt role onto user 7's entry in room 5's players
        // array; the test waits for that field rather than for the UI.
        waitFor(() -> player(7).has("gameCardRole"));
        assertEquals(1, player(7).get("gameCardRole").getAsInt());
        ChooseCardRoleViewModel model = (ChooseCardRoleViewModel) cards.viewModel;
        // A non-null status shows that the card screen received the server's answer after the
        // pick.
        waitFor(() -> model.statusLiveData.getValue() != null);
    }

    @Test
    public void aSecondTapDoesNotAskForASecondCard() throws Exception {
        openRoom(6);
        // Two cards in the deck: if a second card were requested, the deck would drop to zero.
        startGame("[{'roleName':1,'isMafia':true},{'roleName':2}]");
        ChooseCardRoleFragment cards = shown(ChooseCardRoleFragment.class);
        RecyclerView table = ((CoordinatorScrollBinding) cards.binding).recyclerView;
        View card = tapCard(table, 0);
        // The same card view is tapped again only if it is still on screen after the first tap.
        if (card.isShown()) tap(card);
        // (the socket sends off the main thread; the server's answer is left unread here)
        for (int i = 0; i < 30 && !player(7).has("gameCardRole"); i++) Thread.sleep(100);
        Thread.sleep(500);
        assertTrue(player(7).has("gameCardRole"));
        // Two cards minus the one dealt leaves 1; a second dealt card would leave 0.
        assertEquals(1, server.store.get("rooms", 5).getAsJsonArray("deck").size());
    }

    @Test
    public void bazporsVoteGoesToTheChosenDefender() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        // Offers seat 2 as the first player and seat 3 as the second; the player taps the second
        // one, so seat 3 is the expected choice.
        push("GameBazporsSenarioChoosePlayerToVoteState", JsonParser.parseString(
                "{'firstPlayer':{'seatNumber':2,'displayName':'Reza'},'secondPlayer':{'seatNumber':3,'displayName':'Sima'}}"));
        VoteBinding vote = (VoteBinding) shown(BazporsSelectionOnePlayerToVoteFragment.class).binding;
        // For this payload the screen's roleText reads "3", the second player's seat.
        assertEquals("3", vote.roleText.getText().toString());
        tap(laidOut(vote.secondPlayerLayout));
        JsonObject sent = await(() -> sent("BazporsPlayerRegisteredVoteInGame"));
        // room, the voter's seat, the chosen seat, the scenario
        assertEquals("[5,1,3,6]", sent.get("args").toString());
    }

    @Test
    public void capoBossFillsTheTrusteesGun() throws Exception {
        // Scenario 7, with role 30 on the mafia side in the deck.
        openRoom(7);
        startGame("[{'roleName':30,'isMafia':true}]");
        // The payload is the single boolean true.
        push("GameCapoSenarioFillGunForTrusteeState", JsonParser.parseString("true"));
        // Tapping the right button sends true as the bullet flag, which the expected args check.
        tap(laidOut(((CapoFillGunBinding) shown(CapoMafiaBossFillGunFragment.class).binding).rightButton));
        JsonObject sent = await(() -> sent("CapoMafiaBossFilledGunForTrusteeInGame"));
        // the boss's seat, the room, a real bullet
        assertEquals("[1,5,true]", sent.get("args").toString());
    }

    @Test
    public void zodiacProtectorAcceptsToNeutralizeTheBomb() throws Exception {
        // Scenario 25, with role 11 marked independent, so the card table deals an independent
        // role.
        openRoom(25);
        startGame("[{'roleName':11,'isIndependent':true}]");
        // the card the player turns over names his role
        ChooseCardRoleFragment cards = shown(ChooseCardRoleFragment.class);
        tapCard(((CoordinatorScrollBinding) cards.binding).recyclerView, 0);
        // The card title becomes "Zodiac" only once the picked card is turned over; waiting for it
        // ensures the role is known before the protector event arrives.
        waitFor(() -> "Zodiac".contentEquals(((CoordinatorScrollBinding) cards.binding).titleText.getText()));
        // The payload 4 is the bombed seat, and it comes back as the second arg.
        push("GameZodiacProtectorPrivateDecisionState", JsonParser.parseString("4"));
        tap(laidOut(((ZodiacProtectorCardBinding) shown(ZodiacProtectorSelectionFragment.class).binding).acceptButton));
        JsonObject sent = await(() -> sent("ZodiacProtectorAcceptOrDenyToNeutralizeBombInGame"));
        // the room, the bombed seat, accepted
        assertEquals("[5,4,true]", sent.get("args").toString());
        // the room's roles: the Zodiac under the independent role's title
        tap(laidOut(((RoomInGameBinding) ((RoomFragment) vm.owner).binding.roomBinding).rolesIcon));
        GameRolesBindingBase roles = (GameRolesBindingBase) shown(GameRolesFragment.class).binding;
        // Both the text and its visibility are checked, because the title can be set before it is
        // shown.
        waitFor(() -> "Independent role".contentEquals(roles.titleText.getText()) && roles.titleText.isShown());
    }

    @Test
    public void agentTreasonVoteGoesToTheChosenSeat() throws Exception {
        AgentSetTreasonVoteBinding2 vote = openTreasonVote();
        // seats 2 and 3 are offered: the player taps seat 3, then confirms with the vote left off
        tapRow(vote.voteList, 1);
        tap(laidOut(vote.confirmButton));
        // The voted seat comes first and the room id last, unlike most other events here.
        JsonObject sent = await(() -> sent("AgentBossSetTreasonVoteAbilityInGame"));
        // the chosen seat, treason off, the voter's seat, the room
        assertEquals("[3,false,1,5]", sent.get("args").toString());
    }

    @Test
    public void agentTreasonVoteWithoutASeatSendsNothing() throws Exception {
        AgentSetTreasonVoteBinding2 vote = openTreasonVote();
        // Tapping the player's own avatar is not choosing a seat, so no seat is selected when
        // confirm is pressed.
        tap(laidOut(vote.currentAvatar));
        tap(laidOut(vote.confirmButton));
        // Ten idle passes give a send time to happen before its absence is asserted.
        for (int i = 0; i < 10; i++) idle();
        assertNull(sent("AgentBossSetTreasonVoteAbilityInGame"));
        // The screen stays open after the refused confirm, so the player can still pick a seat.
        assertTrue(find(AgentSetTreasonVoteFragment.class) != null);
    }

    /**
     * Shared setup for the two treason tests: scenario 20 and a push offering seats 2 and 3,
     * returning the screen's binding for the taps.
     */
    private AgentSetTreasonVoteBinding2 openTreasonVote() throws Exception {
        openRoom(20);
        startGame("[{'roleName':1}]");
        push("GameAgentSenarioEnableVoteOfTreasonForAgentState", JsonParser.parseString("[2,3]"));
        return (AgentSetTreasonVoteBinding2) shown(AgentSetTreasonVoteFragment.class).binding;
    }

    @Test
    public void damageJadoogarConfirmsItsAbility() throws Exception {
        // Accepting sends only the room id.
        tap(laidOut(openJadoogarDecision().acceptButton));
        JsonObject sent = await(() -> sent("DamageJadoogarConfirmedToUseAbilityInGame"));
        assertEquals("[5]", sent.get("args").toString());
    }

    @Test
    public void damageJadoogarDeclineSendsNothing() throws Exception {
        tap(laidOut(openJadoogarDecision().declineButton));
        // Declining closes the screen; the test waits for the close before checking that nothing
        // was sent.
        waitFor(() -> find(DamageJadoogarDecisionFragment.class) == null);
        assertNull(sent("DamageJadoogarConfirmedToUseAbilityInGame"));
    }

    /**
     * Shared setup for the two wizard-decision tests: scenario 27, and a push whose payload is
     * true, returning the decision screen's binding.
     */
    private DamageJadoogarDecisionBinding openJadoogarDecision() throws Exception {
        openRoom(27);
        startGame("[{'roleName':1}]");
        push("GameDamageJadoogarConfirmDenyDecisionState", JsonParser.parseString("true"));
        return (DamageJadoogarDecisionBinding) shown(DamageJadoogarDecisionFragment.class).binding;
    }

    @Test
    public void lastMoveCardIsChosen() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        // The payload names seat 1 as the chooser and 3 remaining cards; the list must show
        // exactly 3 before a card is tapped.
        push("GameLastMoveCardToChooseState", JsonParser.parseString("{'forSeat':1,'remainCards':3}"));
        RecyclerView list = ((LastMoveCardsBinding) shown(LastMoveCardsChooseFragment.class).binding).cardList;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        tapCard(list, 0);
        JsonObject sent = await(() -> sent("LastMoveCardChooseInGame"));
        // the room, the chooser's seat
        assertEquals("[5,1]", sent.get("args").toString());
    }

    @Test
    public void honibalNamesTheMafiaBoss() throws Exception {
        openRoom(18);
        startGame("[{'roleName':1}]");
        push("GameHonibalSenarioChooseMafiaBossByHonibalState", JsonParser.parseString("[2,3]"));
        // Row 0 of the offered seats [2,3] is seat 2, which comes back as the named seat.
        tapRow(((ListBinding2) shown(HonibalChooseMafiaBossFragment.class).binding).recyclerView, 0);
        JsonObject sent = await(() -> sent("HonibalChoosedSeatForMafiaBossInGame"));
        // the room, the chooser's seat, the named seat
        assertEquals("[5,1,2]", sent.get("args").toString());
    }

    @Test
    public void tripleJudgeAcceptsTheChosenPlayer() throws Exception {
        openRoom(17);
        startGame("[{'roleName':1}]");
        // Scenario 17; the payload 3 is the judged seat.
        push("GameTripleJudgeAcceptOrDenyState", JsonParser.parseString("3"));
        // mboundView1 is the button that accepts, shown by the true in the expected args.
        tap(laidOut(((TripleJudgeSelectionBinding) shown(TripleJudgeSelectionFragment.class).binding).mboundView1));
        // Unlike most events here, this one also carries the scenario number, 17.
        JsonObject sent = await(() -> sent("TripleJudgeDecisionAbilityInGame"));
        // the room, the judge's seat, the judged seat, accepted, the scenario
        assertEquals("[5,1,3,true,17]", sent.get("args").toString());
    }

    @Test
    public void yakuzaNightIsAnnouncedByTheNarrator() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1,'isMafia':true}]");
        // With the value true, the event is narrated; the test waits for its sound clip rather
        // than for any screen.
        push("GameBazporsSenarioYakuzaWorkEventHappenedState", JsonParser.parseString("true"));
        int clip = R.raw.reza_yakuza_work_event_happened_state_sound;
        waitFor(() -> HeardSoundPool.played(clip));
        // The narrator's popup says so too; its Close word closes it.
        closeByWord(NotifyPopupMsgFragment.class);
    }

    @Test
    public void nightStartIsNarratedAndEveryNarratedStateHasAClip() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        // Night 1 starts; its narration clip must be played by one of the room's sound pools.
        push("GameStartedNightState", new JsonPrimitive(1));
        int clip = R.raw.reza_started_night_state;
        waitFor(() -> HeardSoundPool.played(clip));
        // Each name the game code narrates, in either narrator's voice (or as an effect all share), finds its clip.
        for (Narrator narrator : Narrator.values()) {
            for (NarratorVoice voice : NarratorVoice.values()) {
                assertTrue(narrator + " " + voice, NarratorVoice.getVoiceByNarrator(voice, narrator) != 0 || NarratorVoice.getVoice(voice) != 0);
            }
            // Each seat's number, up to the 16 seats a room holds, in either narrator's voice.
            for (int seat = 1; seat <= 16; seat++) assertTrue(narrator + " " + seat, NarratorVoice.getNumberVoiceByNarrator(seat, narrator) != 0);
        }
        // A narration naming seat 16 plays through: the number, then the rest.
        push("GameBazporsSenarioMafiaPlayerShouldToDieOnVotingToResearcherState", new JsonPrimitive(16));
        int last = NarratorVoice.getVoiceByNarrator(NarratorVoice.BAZPORS_MAFIA_SHOULD_EXIT_ON_EXIT_VOTES_TO_RESEARCHER_STATE_SOUND_PART_2, Narrator.REZA);
        // Both clips must be played; a narration that stopped after the number would fail here.
        waitFor(() -> HeardSoundPool.played(R.raw.reza_number_16) && HeardSoundPool.played(last));
    }

    @Test
    public void bonaparteSendsTheChosenCode() throws Exception {
        openRoom(8);
        startGame("[{'roleName':1}]");
        // The seat tap on the awake ability, as the ability bar hands it on.
        new AbilityEventHandler(vm).onAbilityUpdated(3, AbilityAction.AWAKE, 1, new ArrayList(), null);
        // The second seat layout is the choice that sends code NUMBER_1, whose numeric code is
        // read from CodeType rather than written out.
        tap(laidOut(((BonaparteSelectionBinding) shown(BonaparteSelectionCodeFragment.class).binding).secondSeatLayout));
        JsonObject sent = await(() -> sent("BonaparteAbilityAbilityInGame"));
        // the Bonaparte's seat, the target seat, code one, the room
        assertEquals("[1,3," + CodeType.NUMBER_1.getCode() + ",5]", sent.get("args").toString());
        // After sending, the screen closes itself.
        waitFor(() -> find(BonaparteSelectionCodeFragment.class) == null);
    }

    @Test
    public void guessRoleCardSendsTheGuessedRole() throws Exception {
        openRoom(8);
        startGame("[{'roleName':1}]");
        // Target seat 4 with the last-move guess-role action; the roles offered come from the
        // screen's own view model.
        new AbilityEventHandler(vm).onAbilityUpdated(4, AbilityAction.LAST_MOVE_CARD_GUESS_ROLE_ABILITY, 1, new ArrayList(), null);
        GuessRoleFragment guess = shown(GuessRoleFragment.class);
        // Reads the first offered role before tapping, so the expected args can be built from its
        // type and name.
        SixthSenseRolesModel role = (SixthSenseRolesModel) ((List) ((GuessRoleViewModel) guess.viewModel).rolesToChoose.getValue()).get(0);
        tapCard(((GuessRoleBinding) guess.binding).recyclerRoles, 0);
        tap(laidOut(((GuessRoleBinding2) guess.binding).confirmButton));
        JsonObject sent = await(() -> sent("ElClasicoLastMoveCardAbilityEventInGame"));
        // the target seat, the room, the role's type and name
        assertEquals("[4,5," + role.getRoleType() + "," + gson.toJson(role.getRoleName()) + "]", sent.get("args").toString());
    }

    @Test
    public void agentHackerSendsItsSecondSeat() throws Exception {
        openRoom(20);
        startGame("[{'roleName':1}]");
        // Seats 2, 3 and 4 are passed as the seats the hacker may choose from.
        ArrayList seats = new ArrayList(List.of(new LabeledCode(2, "2"), new LabeledCode(3, "3"), new LabeledCode(4, "4")));
        // Seat 3 is the hacker's first choice and seat 1 is the hacker's own seat.
        new AbilityEventHandler(vm).onAbilityUpdated(3, AbilityAction.AGENT_HACKER, 1, seats, null);
        AgentHackerNextStepDialog hacker = shown(AgentHackerNextStepDialog.class);
        // the first seat is left out of the second choice
        assertEquals(List.of(2, 4), ((AgentHackerNextStepViewModel) hacker.viewModel).actionModel.getAvailableSeats());
        // Row index 1 of [2,4] is seat 4, the second seat sent.
        tapRow(((RecyclerBinding) hacker.binding).recyclerView, 1);
        JsonObject sent = await(() -> sent("AgentHackerSetAbilityInGame"));
        // the first seat, the second seat, the hacker's seat, the room
        assertEquals("[3,4,1,5]", sent.get("args").toString());
    }

    @Test
    public void shahnamehGunOwnerShootsTheTarget() throws Exception {
        // Scenario 31; the payload true opens the gun owner's private decision.
        openRoom(31);
        startGame("[{'roleName':1}]");
        push("GameShahnamehOwnerOfGunPrivateDecisionState", JsonParser.parseString("true"));
        // The first button is the shoot choice, sent as the trailing true.
        tap(laidOut(((ShahnamehOwnerOfGunDecisionBinding) shown(ShahnamehOwnerOfGunDecisionFragment.class).binding).firstButton));
        JsonObject sent = await(() -> sent("ShahnamehOwnerOfGunDecidedForTragetOfGunInGame"));
        // the room, the gun owner's seat, shoot
        assertEquals("[5,1,true]", sent.get("args").toString());
        // The hidden community accepts the fight of seats 2 and 3: the narrator tells its final result.
        push("GameShahnamehFightAcceptedByHiddenCommunityState", JsonParser.parseString("{'fighter':2,'fightWith':3}"));
        int result = NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_FINAL_RESULT_HIDDEN_COMMUNITY_STATE, Narrator.REZA);
        int accepted = NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_ACCEPTED_HIDDEN_COMMUNITY_STATE, Narrator.REZA);
        // Both the final-result clip and the accepted clip of the default narrator must be played;
        // their ids come from the same lookup the app uses.
        waitFor(() -> HeardSoundPool.played(result) && HeardSoundPool.played(accepted));
    }

    @Test
    public void shahnamehFeatherOwnerKeepsTheFeather() throws Exception {
        openRoom(31);
        startGame("[{'roleName':1}]");
        // The payload [1,2,3] is the list of seats the feather decision is shown with.
        push("GameShahnamehBalOwnerDecisionState", JsonParser.parseString("[1,2,3]"));
        // The accept control is found by its visible text inside the dialog's window, because the
        // test does not reach it through a binding field.
        tapText(laidOut(shown(ShahnamehBalOwnerDecisionFragment.class).getDialog().getWindow().getDecorView()), "Accept");
        JsonObject sent = await(() -> sent("ShahnamehOwnerOfBalDecidedToAcceptOrDenyInGame"));
        // the room, the room, the feather owner's own seat
        assertEquals("[5,5,1]", sent.get("args").toString());
    }

    @Test
    public void agentSimpleMafiaIsShownHisOwnCard() throws Exception {
        openRoom(20);
        // Role 5 on the mafia side in scenario 20; after the card is picked, the room's message
        // line names the role.
        startGame("[{'roleName':5,'isMafia':true}]");
        ChooseCardRoleFragment cards = shown(ChooseCardRoleFragment.class);
        tapCard(((CoordinatorScrollBinding) cards.binding).recyclerView, 0);
        // The message text belongs to the room screen's own binding, not to the card screen.
        TextView name = ((FragmentRoomBinding) ((RoomFragment) vm.owner).binding).gameRoom.messageText;
        waitFor(() -> "Simple mafia".contentEquals(name.getText()));
    }

    @Test
    public void nostradamusSidesWithTheMafia() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        // Two mafia and one citizen, so the result screen's secondary text must contain "2".
        push("GameNostradamusInquiryResult", JsonParser.parseString("{'mafiaCounts':2,'citizenCounts':1}"));
        NostradamusInquiryResultBinding2 binding = (NostradamusInquiryResultBinding2) shown(NostradamusInquiryResultFragment.class).binding;
        waitFor(() -> binding.secondaryText.getText().toString().contains("2"));
        tap(laidOut(binding.btnYes));
        // The yes answer comes first and the room id second.
        JsonObject sent = await(() -> sent("NostradamusChooseFanOfInGame"));
        // yes, the room
        assertEquals("[true,5]", sent.get("args").toString());
    }

    @Test
    public void lastMoveCardShowsThePlayersIdentity() throws Exception {
        openRoom(8);
        startGame("[{'roleName':1}]");
        // The payload 1 is the role code looked up in ScenarioSixRole, whose name the card must
        // show.
        push("GameShowIdentityPlayerOnLastMoveCardInGame", JsonParser.parseString("1"));
        IdentityPlayerCardFragment card = shown(IdentityPlayerCardFragment.class);
        // The expected text is built with the same lookup, so the test does not depend on the
        // role's wording.
        String name = ScenarioSixRole.getRoleName(ScenarioSixRole.getType(1));
        waitFor(() -> name.equals(((IdentityCardBinding) card.binding).nameText.getText().toString()));
    }

    @Test
    public void statusInquiryShowsTheSidesCounts() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        push("GameStatusInquiryResult", JsonParser.parseString(
                "{'mafiaCounts':3,'citizenCounts':5,'independentCount':-1,'komaCounts':-1}"));
        StatusInquiryBinding counts = (StatusInquiryBinding) shown(StatusInquiryGameFragment.class).binding;
        // textFour holds the mafia count (3) and textOne the citizen count (5).
        waitFor(() -> counts.textFour.getText().toString().contains("3"));
        assertTrue(counts.textOne.getText().toString().contains("5"));
        // With these counts layoutOne is hidden, even though textOne holds a value.
        assertEquals(View.GONE, counts.layoutOne.getVisibility());
        // The binding is cast to the game variant to reach its confirm button, which closes the
        // screen.
        tap(laidOut(((StatusInquiryGameBinding) counts).confirmButton));
        waitFor(() -> find(StatusInquiryGameFragment.class) == null);
    }

    @Test
    public void defendedPlayerAcceptsTheCover() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        // The payload true opens the screen that accepts or denies the cover; the accept button
        // sends the room id and the defended seat 1.
        push("GameDefendedPlayerTargetCoverAcceptOrDenyState", JsonParser.parseString("true"));
        tap(laidOut(((TcaAcceptationBinding) shown(TCAAcceptationSelectionFragment.class).binding).acceptButton));
        JsonObject sent = await(() -> sent("DefendedPlayerAcceptedTCAInGame"));
        // the room, the defended player's seat
        assertEquals("[5,1]", sent.get("args").toString());
    }

    @Test
    public void reactionIsShownToTheRoom() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        // The reactions button of the room, as its binding calls it.
        vm.openEmojiPicker();
        ReactionsFragment reactions = shown(ReactionsFragment.class);
        ReactionsViewModel model = (ReactionsViewModel) reactions.viewModel;
        waitFor(() -> model.emojiLive.getValue() != null);
        // The first emoji is read before the tap, so its action code is the value the server must
        // record.
        EmojiModel emoji = (EmojiModel) ((List) model.emojiLive.getValue()).get(0);
        tapCard(((ReactionsBinding) reactions.binding).recyclerView, 0);
        waitFor(() -> player(7).has("playerAction"));
        // The reaction reaches the server as playerAction on user 7's entry in the room.
        assertEquals(emoji.getAction().getCode().intValue(), player(7).get("playerAction").getAsInt());
        // Choosing a reaction closes the picker.
        waitFor(() -> find(ReactionsFragment.class) == null);
    }

    @Test
    public void bazporsVoteResultShowsBothCounts() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        // Seat 2 with 3 votes and seat 3 with 5 votes; each count must appear on its own side.
        push("GameBazporsSenarioResultOfVotingForBazporsActionState", JsonParser.parseString(
                "{'firstPlayer':{'seatNumber':2,'displayName':'Reza','avatar':'avatar_1','voteCounts':3},"
                        + "'secondPlayer':{'seatNumber':3,'displayName':'Sima','avatar':'avatar_1','voteCounts':5}}"));
        BazporsResultOfGivenVotesBinding votes = (BazporsResultOfGivenVotesBinding) shown(BazporsResultDialog.class).binding;
        // The second player's display name is shown from the payload as given.
        assertEquals("Sima", votes.secondNameText.getText().toString());
        assertEquals("3", votes.firstVotesText.getText().toString());
        assertEquals("5", votes.secondVotesText.getText().toString());
    }

    @Test
    public void damageDefendedPlayerOpensTheChosenBox() throws Exception {
        openRoom(27);
        startGame("[{'roleName':1}]");
        // The payload offers boxes [1,2,3] to the defended seat 1.
        push("GameDamageDefPlayerChooseOneJadoogarBoxState", JsonParser.parseString("{'boxes':[1,2,3],'defSeat':1}"));
        ChooseMagicBoxBinding boxes = (ChooseMagicBoxBinding) shown(DamageDefMagicBoxDialog.class).binding;
        // Row index 1 of [1,2,3] is box 2, which comes back as the last arg.
        tapRow(boxes.magicBoxList, 1);
        tap(laidOut(boxes.acceptButton));
        JsonObject sent = await(() -> sent("DamageDefPlayerChoosedOneMagicBoxInGame"));
        // the room, the defended player's seat, the box
        assertEquals("[5,1,2]", sent.get("args").toString());
    }

    @Test
    public void sixthSenseListsTheScenariosRolesAndSendsTheMarkedGuess() throws Exception {
        // Scenario 0, so the offered roles are scenario one's and begin with its doctor.
        openRoom(0);
        startGame("[{'roleName':1,'isMafia':true}]");
        // Target seat 2 with the sixth-sense action, acting from seat 1.
        new AbilityEventHandler(vm).onAbilityUpdated(2, AbilityAction.SIXTH_SENSE, 1, new ArrayList(), null);
        SixthSenseFragment sense = shown(SixthSenseFragment.class);
        SixthSenseViewModel model = (SixthSenseViewModel) sense.viewModel;
        List<SixthSenseRolesModel> roles = (List<SixthSenseRolesModel>) model.rolesLiveData.getValue();
        assertEquals(ScenarioOneRole.getRoleName(ScenarioOneRole.DOCTOR), roles.get(0).getRoleName());
        // Marking card 1 must leave card 0 unmarked; the view model's list reflects the mark.
        tapCard(((SixthSenseBinding) sense.binding).recyclerView, 1);
        List<SixthSenseRolesModel> marked = (List<SixthSenseRolesModel>) model.rolesLiveData.getValue();
        assertTrue(marked.get(1).isChecked());
        assertTrue(!marked.get(0).isChecked());
        // The confirm button sends the Godfather's guess and closes the screen.
        tap(laidOut(((binding.SixthSenseRolesBinding) sense.binding).confirmButton));
        JsonObject sent = await(() -> sent("GodFatherSixthSenseAbilityAbilityInGame"));
        // the guessing seat, the target seat, the role, the room
        assertEquals("[1,2," + marked.get(1).getRoleType() + ",5]", sent.get("args").toString());
        waitFor(() -> find(SixthSenseFragment.class) == null);
    }

    @Test
    public void yakuzaIsOfferedOnlyTheSeatsOutOfTheGameAndSendsHisChoice() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1,'isMafia':true}]");
        // Seats 2, 3 and 4 are offered, and the extra list [3] holds a seat to leave out.
        ArrayList seats = new ArrayList(List.of(new LabeledCode(2, "a2"), new LabeledCode(3, "a3"), new LabeledCode(4, "a4")));
        // The first number, 2, is the partner's seat and the third, 1, is the Yakuza's own seat,
        // as the expected args show.
        new AbilityEventHandler(vm).onAbilityUpdated(2, AbilityAction.YAKUZA, 1, seats, new ArrayList(List.of(3)));
        YakuzaChooseCitizenFragment yakuza = shown(YakuzaChooseCitizenFragment.class);
        YakuzaChooseCitizenViewModel model = (YakuzaChooseCitizenViewModel) yakuza.viewModel;
        List<YakuzaChoosedCitizenModel> offered = (List<YakuzaChoosedCitizenModel>) model.seatsLiveData.getValue();
        // Seat 3 is left out, so two seats remain: 2 and 4.
        assertEquals(2, offered.size());
        assertEquals(4, offered.get(1).getSeat());
        // Card index 1 is seat 4; it must show as checked in the view model before confirming.
        tapCard(((YakuzaChooseCitizenBinding) yakuza.binding).citizenList, 1);
        assertTrue(((List<YakuzaChoosedCitizenModel>) model.seatsLiveData.getValue()).get(1).isChecked());
        // The confirm button sends the choice as the Bazpors scenario's Yakuza and closes the screen.
        tap(laidOut(((binding.YakuzaChooseCitizenBinding) yakuza.binding).confirmButton));
        JsonObject sent = await(() -> sent("BazporsYakuzaSenseAbilityAbilityInGame"));
        // the Yakuza's seat, his partner's seat, the chosen seat, the room
        assertEquals("[1,2,4,5]", sent.get("args").toString());
        // After sending, the screen closes itself.
        waitFor(() -> find(YakuzaChooseCitizenFragment.class) == null);
    }

    // ---- the room ------------------------------------------------------------------------------

    /** User 7 signs in, the app starts, and the room list's entry for room 5 (god: user 8) opens the room. */
    private void openRoom(int senario) throws Exception {
        // Builds the server's data before the app starts: user 7 with a password to sign in with,
        // user 8 as the room's god, and room 5 with empty players and the given scenario. The app
        // then opens room 5's screen from a room-list entry. Each test must call this once, before
        // startGame.
        JsonObject me = GameJobTest.user(7, "Ali");
        me.addProperty("password", "secret");
        server.store.put("users", me);
        server.store.put("users", GameJobTest.user(8, "Sara"));
        JsonObject room = JsonParser.parseString("{'id':5,'name':'Night Owls','creator':{'userID':8,'displayName':'Sara'},"
                + "'senario':" + senario + ",'backScene':'back_scene_1_room','status':0,'players':[],'viewers':[],'bans':[],'settings':{}}")
                .getAsJsonObject();
        JsonArray gods = new JsonArray();
        // The god's seat entry for user 8; without it the room would have no god.
        gods.add(GameJobTest.seat(8, "Sara", 20, true));
        room.add("gods", gods);
        server.store.put("rooms", room);
        signIn(me);
        startApp();
        // The app's game tab must be showing before the room screen is pushed over it.
        shown(GameTabFragment.class);
        // The entry carries the server's UDP port, so the room's voice client targets the test
        // server.
        RoomsResModel entry = gson.fromJson("{\"id\":5,\"name\":\"Night Owls\",\"senario\":" + senario
                + ",\"backScene\":\"back_scene_1_room\",\"creator\":{\"userID\":8},\"roomUDPPort\":" + server.udpPort() + "}", RoomsResModel.class);
        RoomFragment screen = RoomFragment.newInstance(entry);
        FragmentHelper.show(Boolean.TRUE, screen);
        // The fragment creates its view model only once it runs, so the test waits before reading
        // it.
        waitFor(() -> screen.viewModel != null);
        vm = screen.viewModel;
        // Joining happens over the network after the screen opens.
        waitFor(() -> (Boolean) vm.isJoined.getValue());
        // The seat list as room/v2 gives it, which the room asks for again once joined.
        // (the room screen's own drawing of the seats is left out here, as in VoiceJobTest)
        vm.roomLiveData.removeObservers(screen);
        vm.refreshRoomInfo();
        // Returns once user 7 appears in the room's player list; the player's seat is 1 in every
        // test that follows.
        waitFor(vm::isInPlayerList);
    }

    /** The god starts the game: the stand-in tells the room's members as its own start does. */
    private void startGame(String deck) throws Exception {
        // Marks room 5 as started and stores the deck before announcing, so the server deals cards
        // from this deck when the player picks one.
        JsonObject room = server.store.get("rooms", 5);
        room.addProperty("status", 1);
        room.add("deck", JsonParser.parseString(deck));
        push("JustStartedGameInRoom", JsonParser.parseString("{\"roomID\":5}"));
        // Waits for the room to switch into game mode, which opens the card table in scenarios
        // that deal cards.
        waitFor(() -> vm.isInGame.getValue());
    }

    /**
     * Scans room 5's players in the server store for the user id; returns null when that user
     * holds no seat.
     */
    private JsonObject player(long userId) {
        for (JsonElement p : server.store.get("rooms", 5).getAsJsonArray("players")) {
            if (p.getAsJsonObject().get("userID").getAsLong() == userId) return p.getAsJsonObject();
        }
        return null;
    }

    /** What the player sent that the stand-in keeps as a game decision it has no rule for. */
    private JsonObject sent(String event) {
        // Returns the first stored record for that event name, or null if the app never sent it,
        // which the tests of nothing being sent rely on.
        return server.store.first("unhandled", u -> u.get("event").getAsString().equals(event));
    }

    /** The stand-in server sends one event to the room's sockets, in its own wire format. */
    private void push(String event, JsonElement payload) throws Exception {
        RoomEvents.send(server, 5, event, payload);
        // Runs pending main-thread work, so the room handles the event before the test looks for
        // its screen.
        idle();
    }

    /** Taps a shown row whose tappable part is a card inside it (the row's own frame takes no taps). */
    private static View tapCard(RecyclerView list, int position) throws InterruptedException {
        // Polls until the row at that position is bound; the view holder is null until the list
        // has laid it out.
        View card = clickable(await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        }));
        // The card found inside the row is laid out and tapped, and it is returned so a caller can
        // tap it again.
        tap(laidOut(card));
        return card;
    }

    /** SoundPool as the device has it: a loaded clip reports that it is loaded; what is played is kept. */
    @Implements(SoundPool.class)
    public static class HeardSoundPool extends ShadowSoundPool {
        /**
         * Static because the app creates its own SoundPool instances; synchronized because
         * played() may run off the main thread, and iterating it still needs the lock held.
         */
        static final List<HeardSoundPool> pools = Collections.synchronizedList(new ArrayList<>());
        /**
         * Kept from the inherited shadow's state; this class itself does not read it.
         */
        private SoundPool.OnLoadCompleteListener listener;
        /**
         * Resource ids this pool has loaded; each one is reported as loaded as soon as a listener
         * is set.
         */
        private final List<Integer> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected int load(Context context, int resId, int priority) {
            pools.add(this);
            loaded.add(resId);
            return super.load(context, resId, priority);
        }

        @Implementation
        @Override
        protected void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener l) {
            super.setOnLoadCompleteListener(l);
            for (int resId : loaded) notifyResourceLoaded(resId, true);
        }

        /**
         * True if any recorded pool played that resource id.
         */
        static boolean played(int resId) {
            synchronized (pools) {
                for (HeardSoundPool p : pools) if (p.wasResourcePlayed(resId)) return true;
            }
            return false;
        }
    }
}
