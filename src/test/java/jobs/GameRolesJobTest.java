package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Models.AuthInfo.UserAccountResModel;
import Models.Rooms.RoomsResModel;
import ViewModel.AbilityEventHandler;
import ViewModel.AgentHackerNextStepViewModel;
import ViewModel.GuessRoleViewModel;
import Models.SixthSenseRolesModel;
import app.tasks.LabeledCode;
import app.ui.AgentHackerNextStepDialog;
import app.ui.BonaparteSelectionCodeFragment;
import app.ui.GuessRoleFragment;
import app.ui.binding.BonaparteSelectionBinding;
import app.ui.binding.GuessRoleBinding2;
import game.model.AbilityAction;
import game.model.CodeType;
import app.ui.IdentityPlayerCardFragment;
import app.ui.NostradamusInquiryResultFragment;
import app.ui.ShahnamehOwnerOfGunDecisionFragment;
import app.ui.StatusInquiryGameFragment;
import app.ui.binding.IdentityCardBinding;
import app.ui.binding.NostradamusInquiryResultBinding2;
import app.ui.binding.ShahnamehOwnerOfGunDecisionBinding;
import app.ui.binding.StatusInquiryBinding;
import app.ui.binding.StatusInquiryGameBinding;
import game.model.ScenarioSixRole;
import Models.EmojiModel;
import ViewModel.ReactionsViewModel;
import app.ui.BazporsResultDialog;
import app.ui.DamageDefMagicBoxDialog;
import app.ui.ReactionsFragment;
import app.ui.TCAAcceptationSelectionFragment;
import app.ui.binding.BazporsResultOfGivenVotesBinding;
import app.ui.binding.MagicBoxChooseBinding;
import app.ui.binding.TcaAcceptationBinding;
import Models.YakuzaChoosedCitizenModel;
import ViewModel.SixthSenseViewModel;
import ViewModel.YakuzaChooseCitizenViewModel;
import app.ui.SixthSenseFragment;
import app.ui.YakuzaChooseCitizenFragment;
import game.model.ScenarioOneRole;
import ViewModel.AgentSetTreasonVoteViewModel;
import ViewModel.ChooseCardRoleViewModel;
import ViewModel.HonibalChooseMafiaBossViewModel;
import ViewModel.RoomViewModel;
import activities.MainActivity;
import android.content.Context;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters2.CardNumberViewHolder;
import app.adapters2.CardsRoleViewHolder;
import app.component.AppComponent2;
import app.ui.AgentSetTreasonVoteFragment;
import app.ui.BazporsSelectionOnePlayerToVoteFragment;
import app.ui.CapoMafiaBossFillGunFragment;
import app.ui.ChooseCardRoleFragment;
import app.ui.DamageJadoogarDecisionFragment;
import app.ui.GameTabFragment;
import app.ui.HonibalChooseMafiaBossFragment;
import app.ui.LastMoveCardsChooseFragment;
import app.ui.RoomFragment;
import app.ui.TripleJudgeSelectionFragment;
import app.ui.ZodiacProtectorSelectionFragment;
import app.ui.binding.AgentSetTreasonVoteBinding2;
import app.ui.binding.CapoFillGunBinding;
import app.ui.binding.CoordinatorScrollBinding;
import app.ui.binding.DamageJadoogarDecisionBinding;
import app.ui.binding.LastMoveCardsBinding;
import app.ui.binding.TripleJudgeSelectionBinding;
import app.ui.binding.VoteBinding;
import app.ui.binding.ZodiacProtectorCardBinding;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import standin.PlatformKeyStore;
import standin.RoomEvents;
import standin.StandInServer;
import standin.Store;
import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import utils.FragmentHelper;

/**
 * Playing a game (job 5), the scenario role screens: a player (user 7) sits in a room whose god is
 * user 8; the stand-in server pushes the game's events to the room's sockets (or a seat tap of the
 * ability bar starts an ability), the room opens the role screens as it does for each, and the
 * player's decisions go back over the socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameRolesJobTest.HeardSoundPool.class)
public class GameRolesJobTest {
    private StandInServer server;
    private MainActivity activity;
    private RoomViewModel vm;
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        System.setProperty("mafiakiller.server", server.url());
        PlatformKeyStore.install();
        ShadowChoreographer.setPaused(true);
        HeardSoundPool.pools.clear();
    }

    @After
    public void tearDown() {
        // The player leaves: the room's own teardown stops its socket events, UDP client and mixer.
        if (vm != null) vm.onCleared();
        server.stop();
        System.clearProperty("mafiakiller.server");
    }

    @Test
    public void pickedRoleCardIsDealtByTheServer() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1,'isMafia':true}]");
        // The game's start opens the card table; the player taps a card.
        ChooseCardRoleFragment cards = await(() -> shown(ChooseCardRoleFragment.class));
        RecyclerView table = ((CoordinatorScrollBinding) cards.binding).recyclerView;
        waitFor(() -> table.getAdapter().getItemCount() > 0);
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 1920);
        ((CardsRoleViewHolder) table.findViewHolderForAdapterPosition(0)).binding.containerLayout.performClick();
        waitFor(() -> player(7).has("gameCardRole"));
        assertEquals(1, player(7).get("gameCardRole").getAsInt());
        ChooseCardRoleViewModel model = (ChooseCardRoleViewModel) cards.viewModel;
        waitFor(() -> model.statusLiveData.getValue() != null);
    }

    @Test
    public void aSecondTapDoesNotAskForASecondCard() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1,'isMafia':true},{'roleName':2}]");
        ChooseCardRoleFragment cards = await(() -> shown(ChooseCardRoleFragment.class));
        ChooseCardRoleViewModel model = (ChooseCardRoleViewModel) cards.viewModel;
        model.onItemClick(null);
        model.onItemClick(null);
        // (the socket sends off the main thread; the server's answer is left unread here)
        for (int i = 0; i < 30 && !player(7).has("gameCardRole"); i++) Thread.sleep(100);
        Thread.sleep(500);
        assertTrue(player(7).has("gameCardRole"));
        assertEquals(1, server.store.get("rooms", 5).getAsJsonArray("deck").size());
    }

    @Test
    public void bazporsVoteGoesToTheChosenDefender() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        push("GameBazporsSenarioChoosePlayerToVoteState", JsonParser.parseString(
                "{'firstPlayer':{'seatNumber':2,'displayName':'Reza'},'secondPlayer':{'seatNumber':3,'displayName':'Sima'}}"));
        BazporsSelectionOnePlayerToVoteFragment vote = await(() -> shown(BazporsSelectionOnePlayerToVoteFragment.class));
        assertEquals("3", ((VoteBinding) vote.binding).roleText.getText().toString());
        ((VoteBinding) vote.binding).secondPlayerLayout.performClick();
        JsonObject sent = await(() -> sent("BazporsPlayerRegisteredVoteInGame"));
        // room, the voter's seat, the chosen seat, the scenario
        assertEquals("[5,1,3,6]", sent.get("args").toString());
    }

    @Test
    public void capoBossFillsTheTrusteesGun() throws Exception {
        openRoom(7);
        startGame("[{'roleName':30,'isMafia':true}]");
        push("GameCapoSenarioFillGunForTrusteeState", JsonParser.parseString("true"));
        CapoMafiaBossFillGunFragment gun = await(() -> shown(CapoMafiaBossFillGunFragment.class));
        ((CapoFillGunBinding) gun.binding).rightButton.performClick();
        JsonObject sent = await(() -> sent("CapoMafiaBossFilledGunForTrusteeInGame"));
        // the boss's seat, the room, a real bullet
        assertEquals("[1,5,true]", sent.get("args").toString());
    }

    @Test
    public void zodiacProtectorAcceptsToNeutralizeTheBomb() throws Exception {
        openRoom(25);
        startGame("[{'roleName':1}]");
        push("GameZodiacProtectorPrivateDecisionState", JsonParser.parseString("4"));
        ZodiacProtectorSelectionFragment choice = await(() -> shown(ZodiacProtectorSelectionFragment.class));
        ((ZodiacProtectorCardBinding) choice.binding).acceptButton.performClick();
        JsonObject sent = await(() -> sent("ZodiacProtectorAcceptOrDenyToNeutralizeBombInGame"));
        // the room, the bombed seat, accepted
        assertEquals("[5,4,true]", sent.get("args").toString());
    }

    @Test
    public void agentTreasonVoteGoesToTheChosenSeat() throws Exception {
        AgentSetTreasonVoteBinding2 vote = openTreasonVote();
        // The seat list's tap hands the seat to the view model, as SeatAdapter does.
        ((AgentSetTreasonVoteViewModel) vote.viewModel).onItemClick(3);
        vote.confirmButton.performClick();
        JsonObject sent = await(() -> sent("AgentBossSetTreasonVoteAbilityInGame"));
        // the chosen seat, treason off, the voter's seat, the room
        assertEquals("[3,false,1,5]", sent.get("args").toString());
    }

    @Test
    public void agentTreasonVoteWithoutASeatSendsNothing() throws Exception {
        AgentSetTreasonVoteBinding2 vote = openTreasonVote();
        vote.confirmButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertNull(sent("AgentBossSetTreasonVoteAbilityInGame"));
        assertNotNull(shown(AgentSetTreasonVoteFragment.class));
    }

    private AgentSetTreasonVoteBinding2 openTreasonVote() throws Exception {
        openRoom(20);
        startGame("[{'roleName':1}]");
        push("GameAgentSenarioEnableVoteOfTreasonForAgentState", JsonParser.parseString("[2,3]"));
        return (AgentSetTreasonVoteBinding2) await(() -> shown(AgentSetTreasonVoteFragment.class)).binding;
    }

    @Test
    public void damageJadoogarConfirmsItsAbility() throws Exception {
        DamageJadoogarDecisionBinding choice = openJadoogarDecision();
        choice.acceptButton.performClick();
        JsonObject sent = await(() -> sent("DamageJadoogarConfirmedToUseAbilityInGame"));
        assertEquals("[5]", sent.get("args").toString());
    }

    @Test
    public void damageJadoogarDeclineSendsNothing() throws Exception {
        DamageJadoogarDecisionBinding choice = openJadoogarDecision();
        choice.declineButton.performClick();
        for (int i = 0; i < 10; i++) idle();
        assertNull(sent("DamageJadoogarConfirmedToUseAbilityInGame"));
        assertNull(shown(DamageJadoogarDecisionFragment.class));
    }

    private DamageJadoogarDecisionBinding openJadoogarDecision() throws Exception {
        openRoom(27);
        startGame("[{'roleName':1}]");
        push("GameDamageJadoogarConfirmDenyDecisionState", JsonParser.parseString("true"));
        return (DamageJadoogarDecisionBinding) await(() -> shown(DamageJadoogarDecisionFragment.class)).binding;
    }

    @Test
    public void lastMoveCardIsChosen() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        push("GameLastMoveCardToChooseState", JsonParser.parseString("{'forSeat':1,'remainCards':3}"));
        LastMoveCardsChooseFragment cards = await(() -> shown(LastMoveCardsChooseFragment.class));
        RecyclerView list = ((LastMoveCardsBinding) cards.binding).cardList;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((CardNumberViewHolder) list.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        JsonObject sent = await(() -> sent("LastMoveCardChooseInGame"));
        // the room, the chooser's seat
        assertEquals("[5,1]", sent.get("args").toString());
    }

    @Test
    public void honibalNamesTheMafiaBoss() throws Exception {
        openRoom(18);
        startGame("[{'roleName':1}]");
        push("GameHonibalSenarioChooseMafiaBossByHonibalState", JsonParser.parseString("[2,3]"));
        HonibalChooseMafiaBossFragment choice = await(() -> shown(HonibalChooseMafiaBossFragment.class));
        // The seat list's tap hands the seat to the view model, as NumberAdapter does.
        ((HonibalChooseMafiaBossViewModel) choice.viewModel).onItemClick(2);
        JsonObject sent = await(() -> sent("HonibalChoosedSeatForMafiaBossInGame"));
        // the room, the chooser's seat, the named seat
        assertEquals("[5,1,2]", sent.get("args").toString());
    }

    @Test
    public void tripleJudgeAcceptsTheChosenPlayer() throws Exception {
        openRoom(17);
        startGame("[{'roleName':1}]");
        push("GameTripleJudgeAcceptOrDenyState", JsonParser.parseString("3"));
        TripleJudgeSelectionFragment judge = await(() -> shown(TripleJudgeSelectionFragment.class));
        ((TripleJudgeSelectionBinding) judge.binding).mboundView1.performClick();
        JsonObject sent = await(() -> sent("TripleJudgeDecisionAbilityInGame"));
        // the room, the judge's seat, the judged seat, accepted, the scenario
        assertEquals("[5,1,3,true,17]", sent.get("args").toString());
    }

    @Test
    public void yakuzaNightIsAnnouncedByTheNarrator() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1,'isMafia':true}]");
        push("GameBazporsSenarioYakuzaWorkEventHappenedState", JsonParser.parseString("true"));
        int clip = R.raw.reza_yakuza_work_event_happened_state_sound;
        waitFor(() -> HeardSoundPool.played(clip));
    }

    @Test
    public void bonaparteSendsTheChosenCode() throws Exception {
        openRoom(8);
        startGame("[{'roleName':1}]");
        // The seat tap on the awake ability, as the ability bar hands it on.
        new AbilityEventHandler(vm).onAbilityUpdated(3, AbilityAction.AWAKE, 1, new ArrayList(), null);
        BonaparteSelectionCodeFragment code = await(() -> shown(BonaparteSelectionCodeFragment.class));
        ((BonaparteSelectionBinding) code.binding).secondSeatLayout.performClick();
        JsonObject sent = await(() -> sent("BonaparteAbilityAbilityInGame"));
        // the Bonaparte's seat, the target seat, code one, the room
        assertEquals("[1,3," + CodeType.NUMBER_1.getCode() + ",5]", sent.get("args").toString());
        waitFor(() -> shown(BonaparteSelectionCodeFragment.class) == null);
    }

    @Test
    public void guessRoleCardSendsTheGuessedRole() throws Exception {
        openRoom(8);
        startGame("[{'roleName':1}]");
        new AbilityEventHandler(vm).onAbilityUpdated(4, AbilityAction.LAST_MOVE_CARD_GUESS_ROLE_ABILITY, 1, new ArrayList(), null);
        GuessRoleFragment guess = await(() -> shown(GuessRoleFragment.class));
        GuessRoleViewModel model = (GuessRoleViewModel) guess.viewModel;
        // The role list's tap hands the role to the view model, as its view holder does.
        SixthSenseRolesModel role = (SixthSenseRolesModel) ((List) model.rolesToChoose.getValue()).get(0);
        model.onItemClick(role);
        ((GuessRoleBinding2) guess.binding).confirmButton.performClick();
        JsonObject sent = await(() -> sent("ElClasicoLastMoveCardAbilityEventInGame"));
        // the target seat, the room, the role's type and name
        assertEquals("[4,5," + role.getRoleType() + "," + gson.toJson(role.getRoleName()) + "]", sent.get("args").toString());
    }

    @Test
    public void agentHackerSendsItsSecondSeat() throws Exception {
        openRoom(20);
        startGame("[{'roleName':1}]");
        ArrayList seats = new ArrayList(List.of(new LabeledCode(2, "2"), new LabeledCode(3, "3"), new LabeledCode(4, "4")));
        new AbilityEventHandler(vm).onAbilityUpdated(3, AbilityAction.AGENT_HACKER, 1, seats, null);
        AgentHackerNextStepDialog hacker = await(() -> shown(AgentHackerNextStepDialog.class));
        AgentHackerNextStepViewModel model = (AgentHackerNextStepViewModel) hacker.viewModel;
        // the first seat is left out of the second choice
        assertEquals(List.of(2, 4), model.actionModel.getAvailableSeats());
        // The seat list's tap hands the seat to the view model, as its adapter does.
        model.onItemClick(4);
        JsonObject sent = await(() -> sent("AgentHackerSetAbilityInGame"));
        // the first seat, the second seat, the hacker's seat, the room
        assertEquals("[3,4,1,5]", sent.get("args").toString());
    }

    @Test
    public void shahnamehGunOwnerShootsTheTarget() throws Exception {
        openRoom(31);
        startGame("[{'roleName':1}]");
        push("GameShahnamehOwnerOfGunPrivateDecisionState", JsonParser.parseString("true"));
        ShahnamehOwnerOfGunDecisionFragment gun = await(() -> shown(ShahnamehOwnerOfGunDecisionFragment.class));
        ((ShahnamehOwnerOfGunDecisionBinding) gun.binding).firstButton.performClick();
        JsonObject sent = await(() -> sent("ShahnamehOwnerOfGunDecidedForTragetOfGunInGame"));
        // the room, the gun owner's seat, shoot
        assertEquals("[5,1,true]", sent.get("args").toString());
    }

    @Test
    public void nostradamusSidesWithTheMafia() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        push("GameNostradamusInquiryResult", JsonParser.parseString("{'mafiaCounts':2,'citizenCounts':1}"));
        NostradamusInquiryResultFragment result = await(() -> shown(NostradamusInquiryResultFragment.class));
        NostradamusInquiryResultBinding2 binding = (NostradamusInquiryResultBinding2) result.binding;
        waitFor(() -> binding.secondaryText.getText().toString().contains("2"));
        binding.btnYes.performClick();
        JsonObject sent = await(() -> sent("NostradamusChooseFanOfInGame"));
        // yes, the room
        assertEquals("[true,5]", sent.get("args").toString());
    }

    @Test
    public void lastMoveCardShowsThePlayersIdentity() throws Exception {
        openRoom(8);
        startGame("[{'roleName':1}]");
        push("GameShowIdentityPlayerOnLastMoveCardInGame", JsonParser.parseString("1"));
        IdentityPlayerCardFragment card = await(() -> shown(IdentityPlayerCardFragment.class));
        String name = ScenarioSixRole.getRoleName(ScenarioSixRole.getType(1));
        waitFor(() -> name.equals(((IdentityCardBinding) card.binding).nameText.getText().toString()));
    }

    @Test
    public void statusInquiryShowsTheSidesCounts() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        push("GameStatusInquiryResult", JsonParser.parseString(
                "{'mafiaCounts':3,'citizenCounts':5,'independentCount':-1,'komaCounts':-1}"));
        StatusInquiryGameFragment status = await(() -> shown(StatusInquiryGameFragment.class));
        StatusInquiryBinding counts = (StatusInquiryBinding) status.binding;
        waitFor(() -> counts.textFour.getText().toString().contains("3"));
        assertTrue(counts.textOne.getText().toString().contains("5"));
        assertEquals(View.GONE, counts.layoutOne.getVisibility());
        ((StatusInquiryGameBinding) counts).confirmButton.performClick();
        waitFor(() -> shown(StatusInquiryGameFragment.class) == null);
    }

    @Test
    public void defendedPlayerAcceptsTheCover() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        push("GameDefendedPlayerTargetCoverAcceptOrDenyState", JsonParser.parseString("true"));
        TCAAcceptationSelectionFragment cover = await(() -> shown(TCAAcceptationSelectionFragment.class));
        ((TcaAcceptationBinding) cover.binding).acceptButton.performClick();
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
        ReactionsFragment reactions = await(() -> shown(ReactionsFragment.class));
        ReactionsViewModel model = (ReactionsViewModel) reactions.viewModel;
        waitFor(() -> model.emojiLive.getValue() != null);
        EmojiModel emoji = (EmojiModel) ((List) model.emojiLive.getValue()).get(0);
        // The emoji list's tap hands the emoji to the view model, as its adapter does.
        model.onEvent(emoji);
        waitFor(() -> player(7).has("playerAction"));
        assertEquals(emoji.getAction().getCode().intValue(), player(7).get("playerAction").getAsInt());
        waitFor(() -> shown(ReactionsFragment.class) == null);
    }

    @Test
    public void bazporsVoteResultShowsBothCounts() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1}]");
        push("GameBazporsSenarioResultOfVotingForBazporsActionState", JsonParser.parseString(
                "{'firstPlayer':{'seatNumber':2,'displayName':'Reza','avatar':'avatar_1','voteCounts':3},"
                        + "'secondPlayer':{'seatNumber':3,'displayName':'Sima','avatar':'avatar_1','voteCounts':5}}"));
        BazporsResultDialog result = await(() -> shown(BazporsResultDialog.class));
        BazporsResultOfGivenVotesBinding votes = (BazporsResultOfGivenVotesBinding) result.binding;
        assertEquals("Sima", votes.secondNameText.getText().toString());
        assertEquals("3", votes.firstVotesText.getText().toString());
        assertEquals("5", votes.secondVotesText.getText().toString());
    }

    @Test
    public void damageDefendedPlayerIsOfferedTheBoxes() throws Exception {
        openRoom(27);
        startGame("[{'roleName':1}]");
        push("GameDamageDefPlayerChooseOneJadoogarBoxState", JsonParser.parseString("{'boxes':[1,2,3],'defSeat':1}"));
        DamageDefMagicBoxDialog boxes = await(() -> shown(DamageDefMagicBoxDialog.class));
        RecyclerView list = ((MagicBoxChooseBinding) boxes.binding).magicBoxList;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void sixthSenseListsTheScenariosRolesAndMarksTheGuess() throws Exception {
        openRoom(0);
        startGame("[{'roleName':1,'isMafia':true}]");
        new AbilityEventHandler(vm).onAbilityUpdated(2, AbilityAction.SIXTH_SENSE, 1, new ArrayList(), null);
        SixthSenseFragment sense = await(() -> shown(SixthSenseFragment.class));
        SixthSenseViewModel model = (SixthSenseViewModel) sense.viewModel;
        List<SixthSenseRolesModel> roles = (List<SixthSenseRolesModel>) model.rolesLiveData.getValue();
        assertEquals(ScenarioOneRole.getRoleName(ScenarioOneRole.DOCTOR), roles.get(0).getRoleName());
        // The role list's tap hands the role to the view model, as its adapter does.
        model.onItemClick(roles.get(1));
        List<SixthSenseRolesModel> marked = (List<SixthSenseRolesModel>) model.rolesLiveData.getValue();
        assertTrue(marked.get(1).isChecked());
        assertTrue(!marked.get(0).isChecked());
    }

    @Test
    public void yakuzaIsOfferedOnlyTheSeatsOutOfTheGame() throws Exception {
        openRoom(6);
        startGame("[{'roleName':1,'isMafia':true}]");
        ArrayList seats = new ArrayList(List.of(new LabeledCode(2, "a2"), new LabeledCode(3, "a3"), new LabeledCode(4, "a4")));
        new AbilityEventHandler(vm).onAbilityUpdated(2, AbilityAction.YAKUZA, 1, seats, new ArrayList(List.of(3)));
        YakuzaChooseCitizenFragment yakuza = await(() -> shown(YakuzaChooseCitizenFragment.class));
        YakuzaChooseCitizenViewModel model = (YakuzaChooseCitizenViewModel) yakuza.viewModel;
        List<YakuzaChoosedCitizenModel> offered = (List<YakuzaChoosedCitizenModel>) model.seatsLiveData.getValue();
        assertEquals(2, offered.size());
        assertEquals(4, offered.get(1).getSeat());
        model.onItemClick(offered.get(1));
        assertTrue(((List<YakuzaChoosedCitizenModel>) model.seatsLiveData.getValue()).get(1).isChecked());
    }

    // ---- the room ------------------------------------------------------------------------------

    private JsonObject user(long id, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("displayName", name);
        u.addProperty("userName", name.toLowerCase());
        u.addProperty("password", "secret");
        u.addProperty("phone", "0912000000" + id);
        u.addProperty("status", 3);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("name", "avatar_1");
        u.add("avatar", avatar);
        return server.store.put("users", u);
    }

    /** User 7 signs in, the app starts, and the room list's entry for room 5 (god: user 8) opens the room. */
    private void openRoom(int senario) throws Exception {
        user(7, "Ali");
        user(8, "Sara");
        JsonObject god = new JsonObject();
        god.addProperty("userID", 8);
        god.addProperty("displayName", "Sara");
        god.addProperty("userAvatar", "avatar_1");
        god.addProperty("isGod", true);
        god.addProperty("seat", 0);
        JsonArray gods = new JsonArray();
        gods.add(god);
        JsonObject room = new JsonObject();
        room.addProperty("id", 5);
        room.addProperty("name", "Night Owls");
        room.add("creator", JsonParser.parseString("{\"userID\":8,\"displayName\":\"Sara\"}"));
        room.addProperty("senario", senario);
        room.addProperty("backScene", "back_scene_1_room");
        room.addProperty("status", 0);
        room.add("players", new JsonArray());
        room.add("gods", gods);
        room.add("viewers", new JsonArray());
        room.add("bans", new JsonArray());
        room.add("settings", new JsonObject());
        server.store.put("rooms", room);
        String answer = post("user/login", "{\"userName\":\"ali\",\"password\":\"secret\",\"deviceID\":\""
                + Store.CREDENTIAL + "\"}");
        ((AppComponent2) App.instance.generatedComponent()).userDataSaverProvider.get().saveUserAccount(gson.fromJson(
                Store.unwrap(JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString()), UserAccountResModel.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shown(GameTabFragment.class));
        RoomsResModel entry = gson.fromJson("{\"id\":5,\"name\":\"Night Owls\",\"senario\":" + senario
                + ",\"backScene\":\"back_scene_1_room\",\"creator\":{\"userID\":8},\"roomUDPPort\":" + server.udpPort() + "}", RoomsResModel.class);
        RoomFragment screen = RoomFragment.newInstance(entry);
        FragmentHelper.show(Boolean.TRUE, screen);
        waitFor(() -> screen.viewModel != null);
        vm = screen.viewModel;
        waitFor(() -> (Boolean) vm.isJoined.getValue());
        // The seat list as room/v2 gives it, which the room asks for again once joined.
        // (the room screen's own drawing of the seats is left out here, as in VoiceJobTest)
        vm.roomLiveData.removeObservers(screen);
        vm.refreshRoomInfo();
        waitFor(vm::isInPlayerList);
    }

    /** The god starts the game: the stand-in tells the room's members as its own start does. */
    private void startGame(String deck) throws Exception {
        JsonObject room = server.store.get("rooms", 5);
        room.addProperty("status", 1);
        room.add("deck", JsonParser.parseString(deck));
        push("JustStartedGameInRoom", JsonParser.parseString("{\"roomID\":5}"));
        waitFor(() -> vm.isInGame.getValue());
    }

    private JsonObject player(long userId) {
        for (JsonElement p : server.store.get("rooms", 5).getAsJsonArray("players")) {
            if (p.getAsJsonObject().get("userID").getAsLong() == userId) return p.getAsJsonObject();
        }
        return null;
    }

    /** What the player sent that the stand-in keeps as a game decision it has no rule for. */
    private JsonObject sent(String event) {
        return server.store.first("unhandled", u -> u.get("event").getAsString().equals(event));
    }

    /** The stand-in server sends one event to the room's sockets, in its own wire format. */
    private void push(String event, JsonElement payload) throws Exception {
        RoomEvents.send(server, 5, event, payload);
        idle();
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

    private <T extends Fragment> T shown(Class<T> type) {
        return find(type, activity.getSupportFragmentManager().getFragments());
    }

    private static <T extends Fragment> T find(Class<T> type, List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = find(type, f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) idle();
        assertTrue(done.getAsBoolean());
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 100 && found.get() == null; i++) idle();
        assertNotNull(found.get());
        return found.get();
    }

    /** SoundPool as the device has it: a loaded clip reports that it is loaded; what is played is kept. */
    @Implements(SoundPool.class)
    public static class HeardSoundPool extends ShadowSoundPool {
        static final List<HeardSoundPool> pools = Collections.synchronizedList(new ArrayList<>());
        private SoundPool.OnLoadCompleteListener listener;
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

        static boolean played(int resId) {
            synchronized (pools) {
                for (HeardSoundPool p : pools) if (p.wasResourcePlayed(resId)) return true;
            }
            return false;
        }
    }
}
