/*
 * Connects game-room scenario events on a socket event bus to listener objects, one scenario
 * family per binder, chosen by the stateKind fixed at construction. bind stores the room view
 * model, sets bound and registers that family's events, either through eventBus.on with a listener
 * built from this binder and an integer index or through a VoiceListFactory helper given the
 * binder, index, bus and event key. unbind clears the room and, once the binder has ever been
 * bound, calls eventBus.off for each event of the same family. The public on* helpers each
 * register one triple or dual event and also branch on stateKind; bind calls them for kinds 3, 5
 * and 9. bind returns early while a room is stored, so a second bind on the same binder registers
 * nothing until unbind has cleared the room.
 */
package app.room.events;

import ViewModel.RoomViewModel;
import helpers.VoiceListFactory;
import app.agent.events.DayActionListener;
import app.agent.events.GameStateListener;
import app.agent.events.GameStateRouter;
import app.agent.events.NarratorStateHandler;
import app.agent.events.NightActionHandler;
import app.agent.events.NightActionListener;
import app.agent.events.RoomActionHandler;
import app.agent.events.RoomEventListener;
import app.agent.events.RoomStateRouter;
import app.agent.events.RoomTaskListener;
import app.agent.events.VoiceStateRouter;
import game.model.GameRoomEvent;
import utils.AppUtils;

/**
 * Every listener and factory call in this class receives this instance, and all its fields are
 * public, so whatever those listeners read from room, eventBus or context comes from the binder
 * that registered them.
 */
public final class StateEventBinder {

    /**
     * The bus that bind registers on and unbind removes from; being final, both methods always act
     * on the bus given to the constructor.
     */
    public final SocketManager eventBus;
    /**
     * Set once from the constructor argument and never reassigned; it reaches listeners only as
     * part of the binder they are handed.
     */
    public final AppUtils context;
    /**
     * Selects the scenario family in bind, unbind and every on* helper. Values 0 through 9 each
     * have their own branch, and any other int, negative values included, takes the default Zodiac
     * branch. Being final, one binder serves one family for its whole life.
     */
    public final int stateKind;
    /**
     * Non-null from a bind with a non-null argument until the next unbind; bind uses it as its
     * only guard against registering the same family twice.
     */
    public RoomViewModel room;
    /**
     * Set true by the first bind and never set back to false in this class, so it records that
     * registrations were made at some point, not that they are live now. Example: bind, unbind,
     * unbind again; the second unbind still finds bound true and issues every off call.
     */
    public boolean bound;

    /**
     * Registers nothing; listeners are attached only by bind. bound starts false, so an unbind
     * before any bind only clears room and returns.
     */
    public StateEventBinder(SocketManager eventBus, AppUtils context, int stateKind) {
        this.eventBus = eventBus;
        this.context = context;
        this.stateKind = stateKind;
        this.bound = false;
    }

    /**
     * Each case repeats one prologue: return if a room is already stored, otherwise store the
     * argument and set bound, then register the family's events. The stored room is the guard, so
     * if the argument is null the next bind is not blocked and registers the whole family again.
     */
    public void bind(RoomViewModel room) {
        // Exactly one family is registered per call; every case ends in break, so there is no
        // fall-through between scenario lists.
        switch (stateKind) {

            // Kind 0, defense and challenge: 34 events. 29 go to
            // VoiceListFactory.bindDefenseListener with indices 0 to 29 except 8, four to
            // DefenseRequestListener with indices 0 to 3, and one to DefenseChoiceListener with
            // index 8.
            case 0:
                // Checks the stored room, not bound. After unbind has set room to null this branch
                // runs in full again and registers all 34 events once more.
                if (this.room != null) {
                    return;
                }
                // The argument is stored before any listener is created, so every listener built
                // below receives a binder whose room is already set.
                this.room = room;
                // Set before the first registration; if a registration call throws partway
                // through, bound is already true and a later unbind still runs its complete off
                // list.
                bound = true;

                // Player states
                VoiceListFactory.bindDefenseListener(this, 6, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_TURNED_TO_SINGLE_DEFENDED_BY_VOTING_STATE.getEvent());

                // The factory takes binder, index, bus and event key in that order, while
                // eventBus.on takes the event key first and the listener second; keep the order
                // when moving an event between the two styles.
                VoiceListFactory.bindDefenseListener(this, 0, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_ABOUT_OFFER_STATE.getEvent());

                // Indices here follow no sequence with the events: 6, 0, 13, 19 for the first four
                // defense states. Each factory index in this branch appears exactly once.
                VoiceListFactory.bindDefenseListener(this, 13, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_ABOUT_ACCEPT_OR_DENY_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 19, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_ABOUT_DENIED_STATE.getEvent());

                // This event bypasses the factory: a DefenseRequestListener is built directly with
                // index 3 and registered through on.
                eventBus.on(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_ABOUT_REQUEST_STATE.getEvent(), 
                    new DefenseRequestListener(this, 3));

                // Second direct DefenseRequestListener, index 1, for the finished about-request
                // state.
                eventBus.on(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_ABOUT_REQUEST_STATE.getEvent(), 
                    new DefenseRequestListener(this, 1));

                // Back to the factory, index 24, for the case where no about request exists.
                VoiceListFactory.bindDefenseListener(this, 24, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_NO_ABOUT_REQ_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 28, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_ABOUT_REQ_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 2, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_ABOUT_REQ_STATE.getEvent());

                // Index 1 goes to the state where a player has been chosen for the about of the
                // defended player.
                VoiceListFactory.bindDefenseListener(this, 1, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_ABOUT_OF_DEFENDED_PLAYER_STATE.getEvent());

                // The target-cover states start here; like the about states they mix factory calls
                // with direct request listeners further down.
                VoiceListFactory.bindDefenseListener(this, 29, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_OFFER_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 11, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_EXIT_DUE_TO_DEFENSE_HISTORY_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 18, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_ACCEPT_OR_DENY_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 21, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_DENIED_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 9, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_TARGET_REQUEST_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 4, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_TARGET_REQUEST_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 20, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_COVER_REQUEST_STATE.getEvent());

                // DefenseRequestListener index 0 handles the finished cover request, and index 2
                // on the next call handles the no-target state; with 3 and 1 above, the request
                // listener indices 0 to 3 are each used once.
                eventBus.on(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_COVER_REQUEST_STATE.getEvent(), 
                    new DefenseRequestListener(this, 0));

                // The constant is spelled NO_TAREGT here, and unbind case 0 uses the same
                // spelling, so both refer to the same event key.
                eventBus.on(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_NO_TAREGT_REQ_STATE.getEvent(), 
                    new DefenseRequestListener(this, 2));

                VoiceListFactory.bindDefenseListener(this, 12, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_NO_COVER_REQ_STATE.getEvent());

                // The only DefenseChoiceListener in the binder, index 8, is the one value the
                // factory calls in this branch do not use.
                eventBus.on(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_TARGET_REQ_STATE.getEvent(), 
                    new DefenseChoiceListener(this, 8));

                // The cover counterpart of the target choice above goes through the factory with
                // index 17 instead of a choice listener.
                VoiceListFactory.bindDefenseListener(this, 17, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_COVER_REQ_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 25, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_TARGET_REQ_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 5, eventBus,
                        GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_COVER_REQ_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 7, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_TARGET_OF_DEFENDED_PLAYER_STATE.getEvent());

                // Last of the defended-player states; the challenge states below belong to kind 0
                // too and are removed by unbind case 0.
                VoiceListFactory.bindDefenseListener(this, 3, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_COVER_OF_DEFENDED_PLAYER_STATE.getEvent());

                // when challenge
                VoiceListFactory.bindDefenseListener(this, 26, eventBus,
                        GameRoomEvent.EVENT_GAME_OWN_TURN_PLAYER_GET_CHALLENGE_OFFER_STATE.getEvent());

                // Challenge indices 26, 27, 22, 16, 10, 14, 15 and 23 continue the same factory
                // numbering as the defense states rather than starting a new range.
                VoiceListFactory.bindDefenseListener(this, 27, eventBus,
                        GameRoomEvent.EVENT_GAME_OWN_TURN_PLAYER_WONT_GET_CHALLENGE_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 22, eventBus,
                        GameRoomEvent.EVENT_GAME_ACCEPTED_CHALLENGER_PLAYER_SEAT_STATE.getEvent());
                
                VoiceListFactory.bindDefenseListener(this, 16, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_STARTED_TO_GET_CHALLENGE_REQUEST_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 10, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_FINISHED_TO_GET_CHALLENGE_REQUEST_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 14, eventBus,
                        GameRoomEvent.EVENT_GAME_NO_PLAYER_TO_GET_CHALLENGE_REQ_STATE.getEvent());

                VoiceListFactory.bindDefenseListener(this, 15, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_STARTED_CHOOSING_ONE_OF_CHALLENGERS_REQ_STATE.getEvent());

                // Final registration of kind 0; with the 33 above this gives 34 events, matching
                // the 34 off calls in unbind case 0.
                VoiceListFactory.bindDefenseListener(this, 23, eventBus,
                        GameRoomEvent.EVENT_GAME_PLAYER_FINISHED_CHOOSING_ONE_OF_CHALLENGERS_REQ_STATE.getEvent());
                break;

            // Kind 1, agent scenario: 36 events. 29 through VoiceListFactory.bindAgentListener
            // with indices 0 to 29 except 4, six through VoiceStateRouter with indices 0 to 5, and
            // one through RoomStateRouter with index 4.
            case 1:
                // Same guard as kind 0: a stored room makes this call a no-op, and after unbind
                // the branch registers everything again.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // VoiceStateRouter index 2, registered directly; the six router events are
                // scattered through this branch rather than grouped.
                eventBus.on(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_NEXT_TO_TEMP_NIGHT_FOR_MAFIA_VOTE_OF_TREASON_STATE.getEvent(),
                        new VoiceStateRouter(this, 2));


                //binding agent
                VoiceListFactory.bindAgentListener(this, 24, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_STARTED_MAFIA_DECISION_FOR_VOTE_OF_TREASON_STATE.getEvent());
                // The started and finished mafia decisions use agent indices 24 and 29; each agent
                // index here is used by exactly one event.
                VoiceListFactory.bindAgentListener(this, 29, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FINISHED_MAFIA_DECISION_FOR_VOTE_OF_TREASON_STATE.getEvent());

                // the state of enabling vote of treason for agent player
                VoiceListFactory.bindAgentListener(this, 17, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ENABLE_VOTE_OF_TREASON_FOR_AGENT_STATE.getEvent());

                // when the player turn to choose with agent ability ( MINE SWEEPER )
                VoiceListFactory.bindAgentListener(this, 13, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_MINESWEEPER_PLAYER_TUNR_TO_CHOOSE_STATE.getEvent());

                // when detective player is taken by adviser ability
                VoiceListFactory.bindAgentListener(this, 27, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_DETECTIVE_PLAYER_BY_ADVISER_ABILITY_STATE.getEvent());

                // when player numbers voted for choosing as first agent in agents senarios
                VoiceListFactory.bindAgentListener(this, 0, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_VOTES_FOR_CHOOSING_FIRST_AGENT_STATE.getEvent());

                // when player numbers voted for choosing as second agent in agents senarios
                VoiceListFactory.bindAgentListener(this, 3, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_VOTES_FOR_CHOOSING_SECOND_AGENT_STATE.getEvent());

                // Agent index 16, for waiting on a player's vote for agent; it has no explanatory
                // comment, unlike its neighbours.
                VoiceListFactory.bindAgentListener(this, 16, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_FOR_AGENT_STATE.getEvent());

                // when player must choose another player to vote for as agent
                VoiceListFactory.bindAgentListener(this, 22, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_CHOOSE_PLAYER_TO_VOTE_FOR_AGENT_STATE.getEvent());

                // when time is finished for player to decide and choose another player to vote for as agent
                eventBus.on(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_AGENT_STATE.getEvent(),
                        new VoiceStateRouter(this, 5));

                // when one seat is choosed as first agent in agents senarios
                VoiceListFactory.bindAgentListener(this, 12, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ONE_SEAT_CHOOSED_AS_FIRST_AGENT_STATE.getEvent());

                // when one seat is choosed as second agent in agents senarios
                VoiceListFactory.bindAgentListener(this, 10, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ONE_SEAT_CHOOSED_AS_SECOND_AGENT_STATE.getEvent());

                // when waiting for agent to choose one target
                VoiceListFactory.bindAgentListener(this, 6, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_WAITING_FOR_AGENT_TO_CHOOSE_ONE_TARGET_STATE.getEvent());

                // when waiting for target of agent to choose one cover
                VoiceListFactory.bindAgentListener(this, 15, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_WAITING_FOR_TARGET_OF_AGENT_TO_CHOOSE_ONE_COVER_STATE.getEvent());

                // result of agent choice
                VoiceListFactory.bindAgentListener(this, 5, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_RESULT_OF_AGENT_CHOOSE_STATE.getEvent());

                // VoiceStateRouter index 1, for the result of the agent target's cover choice; the
                // agent result above uses the factory with index 5.
                eventBus.on(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_RESULT_OF_TARGET_OF_AGENT_CHOOSE_COVER_STATE.getEvent(),
                        new VoiceStateRouter(this, 1));

                // when all agents have not choosed seats
                VoiceListFactory.bindAgentListener(this, 11, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ALL_AGENTS_HAVE_NOT_CHOOSED_SEATS_STATE.getEvent());

                // when first agent has not choosed a seat
                VoiceListFactory.bindAgentListener(this, 23, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FIRST_AGENT_HAS_NOT_CHOOSED_A_SEAT_STATE.getEvent());

                // when second agent has not choosed a seat
                VoiceListFactory.bindAgentListener(this, 9, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_SECOND_AGENT_HAS_NOT_CHOOSED_A_SEAT_STATE.getEvent());

                // The only RoomStateRouter in the binder, index 4, which is also the one value
                // missing from this branch's bindAgentListener calls.
                eventBus.on(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_TARGET_OF_AGENT_HAS_NOT_CHOOSED_A_COVER_STATE.getEvent(),
                        new RoomStateRouter(this, 4));

                // back to current day after temp night of mafia group
                VoiceListFactory.bindAgentListener(this, 2, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_BACK_TO_CURRENT_DAY_AFTER_TEMP_NIGHT_MAFIA_GP_STATE.getEvent());

                // Agent index 14; the constant spells PROCCESS twice and unbind case 1 repeats
                // that spelling.
                VoiceListFactory.bindAgentListener(this, 14, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_PROCCESS_NO_PLAYER_WILL_EXIT_OF_AGENT_PROCCESS.getEvent());

                VoiceListFactory.bindAgentListener(this, 19, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_VOTE_OF_TARGET_OF_AGENT_AFFECTED_STATE.getEvent());

                // The constant mixes case as Agent_PROCCESS; unbind must use exactly this name to
                // remove the same key.
                VoiceListFactory.bindAgentListener(this, 20, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_PLAYER_WILL_EXIT_OF_Agent_PROCCESS.getEvent());

                // EVENT_GAME_AGENT_MINE_AFFECTED_STATE lacks the SENARIO part of the neighbouring
                // names but is still a kind 1 event.
                VoiceListFactory.bindAgentListener(this, 21, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_MINE_AFFECTED_STATE.getEvent());

                VoiceListFactory.bindAgentListener(this, 7, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_STARTED_DECISION_FOR_CHOOSING_DEVOTE_OF_MINE_STATE.getEvent());

                VoiceListFactory.bindAgentListener(this, 8, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FINISHED_DECISION_FOR_CHOOSING_DEVOTE_OF_MINE_STATE.getEvent());

                // when owner of gun must choose devote of mine
                VoiceListFactory.bindAgentListener(this, 26, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_CHOOSE_DEVOTE_OF_MINE_BY_OWNER_OF_GUN_STATE.getEvent());

                // agent soldier ability for taking gun
                VoiceListFactory.bindAgentListener(this, 25, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_TAKEN_GUN_PLAYER_BY_SOLDIER_ABILITY_STATE.getEvent());

                // when yaghi terrored one player
                eventBus.on(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_YAGHI_TERRORED_ONE_PLAYER_STATE.getEvent(),
                        new VoiceStateRouter(this, 3));

                // VoiceStateRouter indices 4 and then 0 on the next registration; with 2, 5, 1 and
                // 3 earlier, this completes the router set 0 to 5.
                eventBus.on(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_PLAYER_WONT_DEFENSE_DUE_TO_LAWYER_SELECTION_STATE.getEvent(),
                        new VoiceStateRouter(this, 4));

                eventBus.on(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_OFFER_STATE.getEvent(),
                        new VoiceStateRouter(this, 0));

                // The cover accept-or-deny and denied states return to the factory with indices 28
                // and 1.
                VoiceListFactory.bindAgentListener(this, 28, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_ACCEPT_OR_DENY_STATE.getEvent());

                VoiceListFactory.bindAgentListener(this, 1, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_DENIED_STATE.getEvent());

                // Last kind 1 registration, agent index 18; unbind case 1 removes all 36 keys
                // registered here.
                VoiceListFactory.bindAgentListener(this, 18, eventBus,
                        GameRoomEvent.EVENT_GAME_AGENT_SENARIO_SOLDIER_GUN_NICE_SHOT_STATE.getEvent());
                break;
            // Kind 2, cover scenario: eight events, all registered directly with GameStateRouter
            // using indices 0 to 7 once each; no factory helper is used.
            case 2:
                // Same guard as the other kinds; with only eight events this is the shortest list
                // besides kind 6.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // Cover
                // when decision for choosing mafia boss started
                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_STARTED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent(),
                        new GameStateRouter(this, 7));

                // when decision for choosing mafia boss finished
                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_FINISHED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent(),
                        new GameStateRouter(this, 3));

                // GameStateRouter index 1 for waiting on the choice of the mafia boss; indices
                // here do not follow the order of registration.
                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_WAITING_FOR_NATO_TO_CHOOSE_MAFIA_BOSS_STATE.getEvent(),
                        new GameStateRouter(this, 1));

                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_CHOOSE_MAFIA_BOSS_BY_NATO_STATE.getEvent(),
                        new GameStateRouter(this, 5));

                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_CHECK_OFFER_MAFIA_BOSS_ROLE_STATE.getEvent(),
                        new GameStateRouter(this, 4));

                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_APPROVE_OR_REJECT_MAFIA_BOSS_ROLE_STATE.getEvent(),
                        new GameStateRouter(this, 2));

                // The constant spells ASSINED, unlike ASSIGNED on the next registration; these are
                // two distinct keys and unbind case 2 removes both.
                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_ASSINED_CARD_ROLE_STATE.getEvent(),
                        new GameStateRouter(this, 6));

                // Index 0 closes the set 0 to 7; unbind case 2 issues eight off calls for these
                // keys.
                eventBus.on(GameRoomEvent.EVENT_GAME_COVER_SENARIO_ASSIGNED_MAFIA_BOSS_ROLE_STATE.getEvent(),
                        new GameStateRouter(this, 0));
                break;
            // Kind 3, triple plus custom roles: 23 events using triple indices 0 to 22 once each.
            // 17 arrive through the on* helpers, which take their kind-3 branch, and six through
            // direct bindTripleListener calls.
            case 3:
                // Same guard; the on* helpers called below have no guard of their own, so this
                // check is what stops them registering twice.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // Triple
                onShotterChoice();
                // stateKind is 3 here, so each helper calls VoiceListFactory.bindTripleListener;
                // the same helpers called from kind 9 register a GameStateListener instead, with
                // different indices.
                onInvestigationResult();
                onFindMafiaBoss();
                onTerroristChoice();
                onTerroristSelectExit();
                onTerroristKill();
                onWillForJudge();
                onJudgeDecision();
                onJudgeAcceptOrDeny();
                // The two dual helpers register the HONIBAL dual events under triple indices 12
                // and 6; that is why unbind case 3 also removes those HONIBAL keys.
                onDualPlayerWillExit();
                onDualSecondPersonChosen();
                // The triple-process helpers use triple indices 16, 22, 14, 8, 9 and 5 in the
                // order called here.
                onTripleStartChosen();
                onTripleSecondPersonChosen();
                onTripleThirdPersonChosen();
                onSecondChoosesThird();
                onTripleStarted();
                // Last helper call; 17 helper registrations so far, and six direct factory calls
                // follow for the custom roles.
                onTripleExit();

                // natasha
                VoiceListFactory.bindTripleListener(this, 7, eventBus,
                        GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_NATASHA_SILENCE_STATE.getEvent());

                // efshagar
                VoiceListFactory.bindTripleListener(this, 20, eventBus,
                        GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_EFSHAGAR_RESULT_STATE.getEvent());

                // power man
                VoiceListFactory.bindTripleListener(this, 21, eventBus,
                        GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_POWER_MAN_SHOT_EVENT_HAPPENED_STATE.getEvent());

                // kaboy
                VoiceListFactory.bindTripleListener(this, 18, eventBus,
                        GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_KABOY_EVENT_HAPPENED_STATE.getEvent());

                // farmandeh
                VoiceListFactory.bindTripleListener(this, 4, eventBus,
                        GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_FARMANDEH_STATE.getEvent());

                // Triple index 2; together with 7, 20, 21, 18 and 4 above these are the six
                // indices the helpers do not use, completing 0 to 22.
                VoiceListFactory.bindTripleListener(this, 2, eventBus,
                        GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_FARMANDEH_DECISION_STATE.getEvent());
                // 23 registrations in all, matching the 23 off calls of unbind case 3.
                break;
            // Kind 4, damage: 26 events. 25 go through VoiceListFactory.bindDamageListener with
            // indices 0 to 25 except 17, and one through NarratorStateHandler with index 17.
            case 4:
                // Same guard; nothing in this branch depends on other kinds having been bound.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // Damage
                // state of Ashoob event happened
                VoiceListFactory.bindDamageListener(this, 9, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ASHOOB_EVENT_HAPPENED_STATE.getEvent());

                // Damage index 15 for the system blood inquiry; as elsewhere, the number is passed
                // through to the factory and nothing in this class interprets it.
                VoiceListFactory.bindDamageListener(this, 15, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_SYSTEM_BLOOD_INQUIRY_STATE.getEvent());

                VoiceListFactory.bindDamageListener(this, 2, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_PLAYERS_GONE_TO_KOMA_STATE.getEvent());

                // one player transfered to KOMA
                VoiceListFactory.bindDamageListener(this, 14, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_PLAYER_KOMA_STATE.getEvent());

                // Index 24, for players dying at runtime; the next indices 21 and 25 cover the
                // choose and confirm-deny steps of the same role.
                VoiceListFactory.bindDamageListener(this, 24, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_PLAYERS_DIED_RUNTIME_STATE.getEvent());

                // state of roletman choice
                VoiceListFactory.bindDamageListener(this, 21, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_CHOOSE_DECISION_STATE.getEvent());

                // state of roletman confirm or deny on choice
                VoiceListFactory.bindDamageListener(this, 25, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_CONFIRM_DENY_DECISION_STATE.getEvent());

                // system message for 3 players with lowest bloods
                VoiceListFactory.bindDamageListener(this, 1, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_TOP_3_LOWEST_BLOOD_INQEUIRY_STATE.getEvent());

                // Index 19 starts the three-person step; the finished and talking states follow
                // with 11 and 8.
                VoiceListFactory.bindDamageListener(this, 19, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_STARTED_STATE.getEvent());

                // after finishing roletman bloodkos 
                VoiceListFactory.bindDamageListener(this, 11, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_FINISHED_STATE.getEvent());

                // when bloodkos is in talking process
                VoiceListFactory.bindDamageListener(this, 8, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_TALKING_STATE.getEvent());

                // when no player will exit after roletman proccess
                VoiceListFactory.bindDamageListener(this, 22, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_PROCCESS_NO_PLAYER_WILL_EXIT.getEvent());

                // exit state after roletman proccess
                VoiceListFactory.bindDamageListener(this, 23, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_PLAYER_WILL_EXIT_OF_ROLETMAN_PROCCESS.getEvent());

                // Index 4 for the remaining blood players of the process; index 20 next starts the
                // talking process for players in coma.
                VoiceListFactory.bindDamageListener(this, 4, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_REST_BLOOD_PLAYERS_OF_ROLETMAN_PROCCESS.getEvent());

                VoiceListFactory.bindDamageListener(this, 20, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_KOMA_PLAYERS_START_TALKING_PROCCESS.getEvent());

                // ashoob event on player seat
                VoiceListFactory.bindDamageListener(this, 6, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_ASHOOB_EVENT_ON_PLAYER_SEAT_STATE.getEvent());

                // state of last word player after exit from game in current day
                VoiceListFactory.bindDamageListener(this, 18, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_PLAYER_LAST_WORD_AFTER_EXIT_ON_CURRENT_DAY_STATE.getEvent());

                // From here the jadoogar events mix the factory with one direct
                // NarratorStateHandler registration, index 17, for the box-choice event, the value
                // the factory calls in this branch skip.
                VoiceListFactory.bindDamageListener(this, 12, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_CHOOSE_DECISION_STATE.getEvent());

                // Confirm-deny uses index 13 and the not-used-ability state index 0; the box
                // states that follow use 17, 16, 10, 5 and 7.
                VoiceListFactory.bindDamageListener(this, 13, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_CONFIRM_DENY_DECISION_STATE.getEvent());

                // when jadoogar did not use his ability
                VoiceListFactory.bindDamageListener(this, 0, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_NOT_USED_ABILITY_STATE.getEvent());

                // when defended player must choose one of the jadoogar boxes
                eventBus.on(GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_CHOOSE_ONE_JADOOGAR_BOX_STATE.getEvent(),
                        new NarratorStateHandler(this, 17));

                // when time finished for defended player choosing jadoogar box
                VoiceListFactory.bindDamageListener(this, 16, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_FINISHED_TIME_CHOOSING_JADOOGAR_BOX_STATE.getEvent());

                // when jadoogar chooses boxes
                VoiceListFactory.bindDamageListener(this, 10, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_CHOOSE_BOXES_STATE.getEvent());

                // when defended player is not choosed any jadoogar box in its time
                VoiceListFactory.bindDamageListener(this, 5, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_NOT_CHOOSED_ANY_JADOOGAR_BOX_STATE.getEvent());

                // when defended player choosed a jadoogar box
                VoiceListFactory.bindDamageListener(this, 7, eventBus,
                        GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_CHOOSED_JADOOGAR_BOX_STATE.getEvent());

                // This constant has the EVENT_SEND prefix instead of EVENT_GAME, but it is
                // registered and removed with the damage family like the rest; it is the 26th
                // event.
                VoiceListFactory.bindDamageListener(this, 3, eventBus,
                        GameRoomEvent.EVENT_SEND_DAMAGE_BLOOD_PLAYERS_INFO_TO_GOD_IN_GAME.getEvent());
                break;
            // Kind 5, HONIBAL: 16 events, all on RoomActionHandler with indices 0 to 15. Fourteen
            // are registered here directly and two come from the dual helpers, whose default
            // branch uses indices 6 and 10.
            case 5:
                // Same guard; the dual helpers called below rely on it, since they check neither
                // room nor bound.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // RoomActionHandler index 1 for the start of the hero's turn; index 3 follows for
                // its choice of one person.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_HERO_TURN_JUST_STARTED_STATE.getEvent(),
                        new RoomActionHandler(this, 1));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_HERO_CHOOSE_ONE_PERSON_STATE.getEvent(),
                        new RoomActionHandler(this, 3));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_AVENGER_CHOOSE_SHOTTER_PERSON_STATE.getEvent(),
                        new RoomActionHandler(this, 14));

                // The constant spells AVEMGER while the line above spells AVENGER; both keys are
                // removed by unbind case 5 under the same spellings.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_AVEMGER_FIND_MAFIA.getEvent(),
                        new RoomActionHandler(this, 12));

                // stateKind is 5, so the helper takes its default branch and registers a
                // RoomActionHandler with index 6; for kind 3 the same call goes through the triple
                // factory with index 6.
                onDualSecondPersonChosen();

                // RoomActionHandler index 7 for the no-exit outcome, registered directly between
                // the two dual helper calls.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_NO_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS.getEvent(),
                        new RoomActionHandler(this, 7));
                // Default branch again: RoomActionHandler index 10 for the dual exit event.
                onDualPlayerWillExit();

                // The mafia-boss selection states use indices 5, 9, 0, 15, 2, 4 and 11 in
                // registration order.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_STARTED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent(),
                        new RoomActionHandler(this, 5));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_CHOOSE_MAFIA_BOSS_BY_HONIBAL_STATE.getEvent(),
                        new RoomActionHandler(this, 9));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_FINISHED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent(),
                        new RoomActionHandler(this, 0));

                // The constant spells ASSINED, and the assigned-boss-role state further down
                // spells ASSIGNED; they are two separate keys.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_ASSINED_CARD_ROLE_STATE.getEvent(),
                        new RoomActionHandler(this, 15));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_CHECK_OFFER_MAFIA_BOSS_ROLE_STATE.getEvent(),
                        new RoomActionHandler(this, 2));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_APPROVE_OR_REJECT_MAFIA_BOSS_ROLE_STATE.getEvent(),
                        new RoomActionHandler(this, 4));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_ASSIGNED_MAFIA_BOSS_ROLE_STATE.getEvent(),
                        new RoomActionHandler(this, 11));

                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent(),
                        new RoomActionHandler(this, 8));

                // Index 13 completes 0 to 15; unbind case 5 issues 16 off calls, including the two
                // dual keys added by the helpers.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_KILLED_ONE_PERSON_BY_EXIT_STATE.getEvent(),
                        new RoomActionHandler(this, 13));
                break;
            // Kind 6, mythic: five events on NightActionHandler with indices 0 to 4 once each.
            case 6:
                // Same guard as the other kinds.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // Index 3 comes first in registration order; registration order and index do not
                // correspond in this branch.
                eventBus.on(GameRoomEvent.EVENT_GAME_MYTHIC_EVENTS_ACT_STATE.getEvent(),
                        new NightActionHandler(this, 3));
                eventBus.on(GameRoomEvent.EVENT_GAME_MYTHIC_KOS_STATE_STARTED.getEvent(),
                        new NightActionHandler(this, 0));
                eventBus.on(GameRoomEvent.EVENT_GAME_MYTHIC_KOS_STATE_FINISHED.getEvent(),
                        new NightActionHandler(this, 4));
                eventBus.on(GameRoomEvent.EVENT_GAME_MYTHIC_TERROR_EVENT_STATE.getEvent(),
                        new NightActionHandler(this, 2));
                // Last of five; unbind case 6 removes the same five keys, listing the last two in
                // the opposite order.
                eventBus.on(GameRoomEvent.EVENT_GAME_MYTHIC_STARTED_DEVISE_TURN_SPEAK_STATE.getEvent(),
                        new NightActionHandler(this, 1));
                break;
            // Kind 7, Shahnameh: 35 events. 29 through VoiceListFactory.bindShahnamehListener with
            // indices 0 to 29 except 11, five through DayActionListener with indices 0 to 4, and
            // one through NightActionListener with index 11.
            case 7:
                // Same guard; this branch registers the most events of any kind.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // Shahnameh
                VoiceListFactory.bindShahnamehListener(this, 1, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_CHOOSEN_ABILITY_STATE.getEvent());

                // DayActionListener index 0; the other day listeners in this branch use 2, 4, 3
                // and 1.
                eventBus.on(GameRoomEvent.EVENT_GAME_SHAHNAMEH_KAVEH_TURN_STATE.getEvent(),
                        new DayActionListener(this, 0));

                eventBus.on(GameRoomEvent.EVENT_GAME_SHAHNAMEH_DOCTOR_TURN_STATE.getEvent(),
                        new DayActionListener(this, 2));

                // Shahnameh factory index 20 for the owners state and 3 on the next call for an
                // owner's decision.
                VoiceListFactory.bindShahnamehListener(this, 20, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_BAL_OWNERS_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 3, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_BAL_OWNER_DECISION_STATE.getEvent());

                eventBus.on(GameRoomEvent.EVENT_GAME_SHAHNAMEH_GUN_SHOT_EVENT_HAPPENED_STATE.getEvent(),
                        new DayActionListener(this, 4));

                // The constant spells ARASRH; unbind case 7 uses the same name, so the removed key
                // matches.
                VoiceListFactory.bindShahnamehListener(this, 12, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_AFRASIAB_CORRECT_ARASRH_ROLE_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 9, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_AFRASIAB_CHOOSE_ROSTAM_ROLE_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 29, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_AFRASIAB_CORRECT_ROSTAM_ROLE_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 17, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_LAST_WORD_OF_SHOOTED_BY_GUN_STATE.getEvent());

                // Public and private decisions of the gun owner use indices 16 and 24; the
                // rejected, failed and successful shot states follow with 2, 10 and 19.
                VoiceListFactory.bindShahnamehListener(this, 16, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_PUBLIC_DECISION_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 24, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_PRIVATE_DECISION_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 2, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_REJECTED_SHOT_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 10, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_SHOOTED_FAILED_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 19, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_SHOOTED_SUCCESS_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 0, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_PLAYER_KILLED_BY_GUN_PROCCESS.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 21, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_POTK_STATE.getEvent());


                // Index 22 for the decision, then 8 for the private decision and 13 for success.
                VoiceListFactory.bindShahnamehListener(this, 22, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_DECISION_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 8, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_PRIVATE_DECISION_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 13, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_POTK_SUCCESS_STATE.getEvent());

                // The only NightActionListener in the binder, index 11, which is the value the
                // Shahnameh factory calls skip.
                eventBus.on(GameRoomEvent.EVENT_GAME_SHAHNAMEH_POTK_FAILED_STATE.getEvent(),
                        new NightActionListener(this, 11));

                // DayActionListener index 3, registered directly; the decision on the target shot
                // that follows goes back to the factory with index 15.
                eventBus.on(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_PROTECTION_SHOULD_SHOT_STATE.getEvent(),
                        new DayActionListener(this, 3));

                // The constant spells TAREGT; unbind case 7 removes it under the same spelling.
                VoiceListFactory.bindShahnamehListener(this, 15, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_PROTECTION_DECISION_TAREGT_SHOT_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 7, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_COMMUNITY_PROC_STATE.getEvent());

                // The fighter vote states use indices 4, 23, 28 and 14, then 25 for the fight
                // result.
                VoiceListFactory.bindShahnamehListener(this, 4, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_WAITING_FOR_PLAYER_TO_VOTE_FOR_FIGHTER_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 23, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_CHOOSE_PLAYER_TO_VOTE_FOR_FIGHT_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 28, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_FIGHT_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 14, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_NO_FIGHT_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 25, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_FIGHT_RESULT_STATE.getEvent());

                // The hidden-community temp night and vote states use indices 6, 18, 27 and 5.
                VoiceListFactory.bindShahnamehListener(this, 6, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_STARTED_TEMP_NIGHT_FOR_HIDDEN_COMMUNITY_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 18, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_FINISHED_TEMP_NIGHT_FOR_HIDDEN_COMMUNITY_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 27, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_STARTED_VOTE_OF_HIDDEN_COMMUNITY_STATE.getEvent());

                VoiceListFactory.bindShahnamehListener(this, 5, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_FINISHED_VOTE_OF_HIDDEN_COMMUNITY_STATE.getEvent());

                // DayActionListener index 1 for the accepted fight; the rejected case on the next
                // registration uses the factory with index 26.
                eventBus.on(GameRoomEvent.EVENT_GAME_SHAHNAMEH_FIGHT_ACCEPTED_BY_HIDDEN_COMMUNITY_STATE.getEvent(),
                        new DayActionListener(this, 1));

                VoiceListFactory.bindShahnamehListener(this, 26, eventBus,
                        GameRoomEvent.EVENT_GAME_SHAHNAMEH_FIGHT_REJECTED_BY_HIDDEN_COMMUNITY_STATE.getEvent());
                // 35 registrations in all, matching the 35 off calls of unbind case 7.
                break;
            // Kind 8, target scenario: nine events on RoomTaskListener with indices 0 to 8 once
            // each.
            case 8:
                // Same guard as the other kinds.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // Target
                // when temp night of mafia group started to select senario type
                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_STARTED_TEMP_NIGHT_MAFIA_GP_TO_SELECT_SENARIO_TYPE_STATE.getEvent(),
                        new RoomTaskListener(this, 0));

                // RoomTaskListener index 2 for the boss selecting the scenario type; 3 and 4
                // follow for choosing it and having selected it.
                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_FOR_BOSS_TO_SELECT_SENARIO_TYPE_STATE.getEvent(),
                        new RoomTaskListener(this, 2));

                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_CHOOSE_SENARIO_TYPE_STATE.getEvent(),
                        new RoomTaskListener(this, 3));

                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_SELECTED_SENARIO_TYPE_STATE.getEvent(),
                        new RoomTaskListener(this, 4));

                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_CHOOSING_MAFIA_PARTNERS_STATE.getEvent(),
                        new RoomTaskListener(this, 5));

                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_CHOOSE_MAFIA_PARTNERS_BY_BOSS_STATE.getEvent(),
                        new RoomTaskListener(this, 8));

                // The constant spells ASSINED; unbind case 8 removes it under the same spelling.
                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_ASSINED_CARD_ROLE_STATE.getEvent(),
                        new RoomTaskListener(this, 7));

                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_BROADCAST_LEFT_CARDS_ROLE_STATE.getEvent(),
                        new RoomTaskListener(this, 6));

                // Index 1 for the fully-ready state, registered last; unbind case 8 removes the
                // nine keys in the same order.
                eventBus.on(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_FULLY_READY_STATE.getEvent(),
                        new RoomTaskListener(this, 1));
                break;
            // Kind 9, triple variant: 20 events, all on GameStateListener with indices 0 to 19.
            // Five are registered directly (5, 19, 13, 0 and 14) and 15 through the triple
            // helpers' default branch.
            case 9:
                // Same guard; it also covers the helper calls below, which have no guard of their
                // own.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // GameStateListener index 5 for silence and 19 on the next call for voting; both
                // are kind 9 only.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_MONIKA_GAVE_SILENCE_TO_PLAYER_STATE.getEvent(),
                        new GameStateListener(this, 5));

                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_MONIKA_GAVE_VOTING_TO_PLAYER_STATE.getEvent(),
                        new GameStateListener(this, 19));

                // Triple
                onInvestigationResult();
                // stateKind is 9, so each helper takes its default branch. For example,
                // onInvestigationResult registers GameStateListener 16 here against triple index
                // 17 under kind 3; the two numberings are independent.
                onShotterChoice();
                onFindMafiaBoss();
                onTerroristChoice();
                onTerroristSelectExit();
                onTerroristKill();
                onWillForJudge();
                onJudgeDecision();
                onJudgeAcceptOrDeny();

                // Registered directly with index 13, between the judge helpers and the
                // triple-process helpers; it has no kind 3 counterpart.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_STAY_WITH_JUDGE_ACT_STATE.getEvent(),
                        new GameStateListener(this, 13));

                // The process helpers give GameStateListener indices 2, 4, 15, 12 and 3 in the
                // order called.
                onTripleStartChosen();
                onTripleSecondPersonChosen();
                onTripleThirdPersonChosen();
                onSecondChoosesThird();
                onTripleStarted();

                // Index 0 for the no-exit outcome, registered directly before the helper that
                // handles the exit itself.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_NO_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS.getEvent(),
                        new GameStateListener(this, 0));
                onTripleExit();

                // Index 14 completes 0 to 19 and is the last kind 9 registration.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WONT_EXIT_DUE_TO_AHANGAR_WORK_STATE.getEvent(),
                        new GameStateListener(this, 14));
                // Kind 9 calls neither dual helper, so no HONIBAL keys are registered here and
                // unbind case 9 removes none.
                break;
            // Zodiac, reached by any stateKind outside 0 to 9: 16 events on RoomEventListener with
            // indices 0 to 15 once each.
            default:
                // Same guard as the numbered kinds.
                if (this.room != null) {
                    return;
                }
                this.room = room;
                bound = true;

                // Zodiac
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_BOMB_ACTIVED_ON_PLAYER_STATE.getEvent(),
                        new RoomEventListener(this, 3));
                // RoomEventListener index 15 for a new letter and 12 on the next call for the shot
                // ability turn.
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_NEW_LETTER_STATE.getEvent(),
                        new RoomEventListener(this, 15));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_SHOT_ABILITY_TURN_STATE.getEvent(),
                        new RoomEventListener(this, 12));
                // The only constant here without the GAME part,
                // EVENT_ZODIAC_LETTER_ABILITY_TURN_STATE; the default branch of unbind uses the
                // same name.
                eventBus.on(GameRoomEvent.EVENT_ZODIAC_LETTER_ABILITY_TURN_STATE.getEvent(),
                        new RoomEventListener(this, 11));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_OCEAN_ABILITY_TURN_STATE.getEvent(),
                        new RoomEventListener(this, 0));
                // The ocean link states use indices 10, 4 and 7 for started talking, finished
                // talking and talking info.
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_STARTED_TALKING_FOR_OCEAN_LINK_STATE.getEvent(),
                        new RoomEventListener(this, 10));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_FINISHED_TALKING_FOR_OCEAN_LINK_STATE.getEvent(),
                        new RoomEventListener(this, 4));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_TALKING_INFO_TO_OCEAN_LINK_STATE.getEvent(),
                        new RoomEventListener(this, 7));
                // The protector's decision states use 9 and 2, then 5 and 13 for accepted and
                // denied neutralization.
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_DECISION_FOR_NEUTRALIZATION_BOMB_STATE.getEvent(),
                        new RoomEventListener(this, 9));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_PRIVATE_DECISION_STATE.getEvent(),
                        new RoomEventListener(this, 2));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_ACCEPTED_BOMB_NEUTRALIZATION_STATE.getEvent(),
                        new RoomEventListener(this, 5));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_DENIED_BOMB_NEUTRALIZATION_STATE.getEvent(),
                        new RoomEventListener(this, 13));
                // The timer, code choice, success and failure states use indices 1, 6, 14 and 8,
                // completing 0 to 15.
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_STARTED_TIMER_FOR_BOMB_NEUTRALIZATION_STATE.getEvent(),
                        new RoomEventListener(this, 1));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_CHOOSE_CODE_TO_NEUTRALIZATION_BOMB_STATE.getEvent(),
                        new RoomEventListener(this, 6));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_BOMB_NEUTRALIZED_SUCCESS_STATE.getEvent(),
                        new RoomEventListener(this, 14));
                eventBus.on(GameRoomEvent.EVENT_GAME_ZODIAC_BOMB_NEUTRALIZED_FAILED_STATE.getEvent(),
                        new RoomEventListener(this, 8));
                break;
        }
    }

    /**
     * Every branch sets room to null before anything else, whether or not bind ever ran, which
     * reopens bind's guard; it then returns early if bound is false. Each off call passes only the
     * event key, never a listener instance.
     */
    public void unbind() {
        // Uses the same stateKind as bind, so it removes the family that bind registered; each
        // branch has as many off calls as bind's branch has registrations.
        switch (stateKind) {
            case 0:
                // Cleared first so that a later bind registers again even if an off call below
                // throws.
                room = null;
                // Skips the off calls when bind never ran on this binder; since bound is never
                // reset, a repeated unbind does not stop here.
                if (!bound) return;

                // 34 off calls for kind 0, covering the factory, DefenseRequestListener and
                // DefenseChoiceListener registrations alike, since off needs only the key.
                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_TURNED_TO_SINGLE_DEFENDED_BY_VOTING_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_ABOUT_OFFER_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_ABOUT_ACCEPT_OR_DENY_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_ABOUT_DENIED_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_ABOUT_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_ABOUT_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_NO_ABOUT_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_ABOUT_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_ABOUT_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_ABOUT_OF_DEFENDED_PLAYER_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_EXIT_DUE_TO_DEFENSE_HISTORY_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_OFFER_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_ACCEPT_OR_DENY_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_TARGET_COVER_DENIED_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_TARGET_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_TARGET_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_COVER_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_COVER_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_NO_TAREGT_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_NO_COVER_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_TARGET_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_STARTED_CHOOSING_ONE_OF_COVER_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_TARGET_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_DEFENDED_PLAYER_FINISHED_CHOOSING_ONE_OF_COVER_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_TARGET_OF_DEFENDED_PLAYER_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_HAS_BEEN_CHOOSED_FOR_COVER_OF_DEFENDED_PLAYER_STATE.getEvent());

                // The challenge keys are removed in the same branch as the defense keys because
                // bind case 0 registered both.
                eventBus.off(GameRoomEvent.EVENT_GAME_OWN_TURN_PLAYER_GET_CHALLENGE_OFFER_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_OWN_TURN_PLAYER_WONT_GET_CHALLENGE_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_ACCEPTED_CHALLENGER_PLAYER_SEAT_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_STARTED_TO_GET_CHALLENGE_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_FINISHED_TO_GET_CHALLENGE_REQUEST_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_NO_PLAYER_TO_GET_CHALLENGE_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_STARTED_CHOOSING_ONE_OF_CHALLENGERS_REQ_STATE.getEvent());

                eventBus.off(GameRoomEvent.EVENT_GAME_PLAYER_FINISHED_CHOOSING_ONE_OF_CHALLENGERS_REQ_STATE.getEvent());
                break;
            // Kind 1: 36 off calls, covering the factory keys as well as the six VoiceStateRouter
            // keys and the one RoomStateRouter key.
            case 1:
                // Same prologue in every branch: clear room, then return if bound is false.
                room = null;
                if (!bound) return;
                // The temp-night treason key comes first here, matching its position as the first
                // registration in bind case 1.
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_NEXT_TO_TEMP_NIGHT_FOR_MAFIA_VOTE_OF_TREASON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_STARTED_MAFIA_DECISION_FOR_VOTE_OF_TREASON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FINISHED_MAFIA_DECISION_FOR_VOTE_OF_TREASON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ENABLE_VOTE_OF_TREASON_FOR_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_MINESWEEPER_PLAYER_TUNR_TO_CHOOSE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_DETECTIVE_PLAYER_BY_ADVISER_ABILITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_VOTES_FOR_CHOOSING_FIRST_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_VOTES_FOR_CHOOSING_SECOND_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_WAITING_FOR_PLAYER_TO_VOTE_FOR_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_CHOOSE_PLAYER_TO_VOTE_FOR_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ONE_SEAT_CHOOSED_AS_FIRST_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ONE_SEAT_CHOOSED_AS_SECOND_AGENT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_WAITING_FOR_AGENT_TO_CHOOSE_ONE_TARGET_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_WAITING_FOR_TARGET_OF_AGENT_TO_CHOOSE_ONE_COVER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_RESULT_OF_AGENT_CHOOSE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_RESULT_OF_TARGET_OF_AGENT_CHOOSE_COVER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_ALL_AGENTS_HAVE_NOT_CHOOSED_SEATS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FIRST_AGENT_HAS_NOT_CHOOSED_A_SEAT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_SECOND_AGENT_HAS_NOT_CHOOSED_A_SEAT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_TARGET_OF_AGENT_HAS_NOT_CHOOSED_A_COVER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_BACK_TO_CURRENT_DAY_AFTER_TEMP_NIGHT_MAFIA_GP_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_PROCCESS_NO_PLAYER_WILL_EXIT_OF_AGENT_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_VOTE_OF_TARGET_OF_AGENT_AFFECTED_STATE.getEvent());
                // Same mixed-case Agent_PROCCESS name as in bind; a different spelling would refer
                // to another key and leave this one registered.
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_PLAYER_WILL_EXIT_OF_Agent_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_MINE_AFFECTED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_STARTED_DECISION_FOR_CHOOSING_DEVOTE_OF_MINE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_FINISHED_DECISION_FOR_CHOOSING_DEVOTE_OF_MINE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_CHOOSE_DEVOTE_OF_MINE_BY_OWNER_OF_GUN_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_TAKEN_GUN_PLAYER_BY_SOLDIER_ABILITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_YAGHI_TERRORED_ONE_PLAYER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_PLAYER_WONT_DEFENSE_DUE_TO_LAWYER_SELECTION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_OFFER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_ACCEPT_OR_DENY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_DEFENDED_PLAYER_COVER_DENIED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_AGENT_SENARIO_SOLDIER_GUN_NICE_SHOT_STATE.getEvent());
                break;
            // Kind 2: eight off calls for the eight GameStateRouter keys.
            case 2:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_STARTED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_FINISHED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_WAITING_FOR_NATO_TO_CHOOSE_MAFIA_BOSS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_CHOOSE_MAFIA_BOSS_BY_NATO_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_CHECK_OFFER_MAFIA_BOSS_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_APPROVE_OR_REJECT_MAFIA_BOSS_ROLE_STATE.getEvent());
                // Both the ASSINED and the ASSIGNED keys are removed, as bind case 2 registered
                // both.
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_ASSINED_CARD_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_COVER_SENARIO_ASSIGNED_MAFIA_BOSS_ROLE_STATE.getEvent());
                break;
            // Kind 3: 23 off calls, covering the 17 helper registrations, two of them HONIBAL dual
            // keys, and the six custom-role keys.
            case 3:
                room = null;
                if (!bound) return;
                // The shotter key is removed first, mirroring onShotterChoice being the first
                // helper called in bind case 3.
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_CHOOSE_SHOTTER_PERSON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_BAZPORS_INVESTIGATION_RESULT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_FIND_MAFIA_BOSS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_CHOOSE_ONE_PERSON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_SELECT_ONE_PERSON_TO_EXIT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_KILLED_ONE_PERSON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_FOR_JUDGE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_ACCEPT_OR_DENY_STATE.getEvent());
                // These two HONIBAL keys appear here because bind case 3 reached them through
                // onDualPlayerWillExit and onDualSecondPersonChosen.
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_DUAL_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_TO_START_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_SECOND_PLAYER_SHOULD_CHOOSE_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PROCCESS_STARTED.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS.getEvent());
                // The six custom-role keys registered by direct bindTripleListener calls are
                // removed last.
                eventBus.off(GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_NATASHA_SILENCE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_EFSHAGAR_RESULT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_POWER_MAN_SHOT_EVENT_HAPPENED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_KABOY_EVENT_HAPPENED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_FARMANDEH_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_CUSTOM_SENARIO_FARMANDEH_DECISION_STATE.getEvent());
                break;
            // Kind 4: 26 off calls, including the NarratorStateHandler key and the EVENT_SEND key.
            case 4:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ASHOOB_EVENT_HAPPENED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_SYSTEM_BLOOD_INQUIRY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_PLAYERS_GONE_TO_KOMA_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_PLAYER_KOMA_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_PLAYERS_DIED_RUNTIME_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_CHOOSE_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_CONFIRM_DENY_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_TOP_3_LOWEST_BLOOD_INQEUIRY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_STARTED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_FINISHED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_KOS_3_PERSONS_TALKING_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ROLETMAN_PROCCESS_NO_PLAYER_WILL_EXIT.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_PLAYER_WILL_EXIT_OF_ROLETMAN_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_REST_BLOOD_PLAYERS_OF_ROLETMAN_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_KOMA_PLAYERS_START_TALKING_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_ASHOOB_EVENT_ON_PLAYER_SEAT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_PLAYER_LAST_WORD_AFTER_EXIT_ON_CURRENT_DAY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_CHOOSE_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_CONFIRM_DENY_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_NOT_USED_ABILITY_STATE.getEvent());
                // Key of the one damage event that bind registers through NarratorStateHandler
                // instead of the factory; off treats it like the rest.
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_CHOOSE_ONE_JADOOGAR_BOX_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_FINISHED_TIME_CHOOSING_JADOOGAR_BOX_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_JADOOGAR_CHOOSE_BOXES_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_NOT_CHOOSED_ANY_JADOOGAR_BOX_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_DAMAGE_DEF_PLAYER_CHOOSED_JADOOGAR_BOX_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_SEND_DAMAGE_BLOOD_PLAYERS_INFO_TO_GOD_IN_GAME.getEvent());
                break;
            // Kind 5: 16 off calls, including the two dual keys that bind registered through the
            // helpers' default branch.
            case 5:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_HERO_TURN_JUST_STARTED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_HERO_CHOOSE_ONE_PERSON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_AVENGER_CHOOSE_SHOTTER_PERSON_STATE.getEvent());
                // The AVEMGER spelling matches the bind registration, so this removes the same
                // key.
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_AVEMGER_FIND_MAFIA.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_DUAL_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_NO_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_STARTED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_CHOOSE_MAFIA_BOSS_BY_HONIBAL_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_FINISHED_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_ASSINED_CARD_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_CHECK_OFFER_MAFIA_BOSS_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_APPROVE_OR_REJECT_MAFIA_BOSS_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_ASSIGNED_MAFIA_BOSS_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_KILLED_ONE_PERSON_BY_EXIT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_HONIBAL_SENARIO_NATO_SENSE_EVENT_HAPPENED_STATE.getEvent());
                break;
            // Kind 6: five off calls, listing the terror and devise-turn keys in the opposite
            // order from bind; each call names one key, so order between them does not change the
            // outcome.
            case 6:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_MYTHIC_EVENTS_ACT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_MYTHIC_KOS_STATE_STARTED.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_MYTHIC_KOS_STATE_FINISHED.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_MYTHIC_STARTED_DEVISE_TURN_SPEAK_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_MYTHIC_TERROR_EVENT_STATE.getEvent());
                break;
            // Kind 7: 35 off calls, covering the factory, DayActionListener and
            // NightActionListener keys.
            case 7:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_CHOOSEN_ABILITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_KAVEH_TURN_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_DOCTOR_TURN_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_BAL_OWNERS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_BAL_OWNER_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_GUN_SHOT_EVENT_HAPPENED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_AFRASIAB_CORRECT_ARASRH_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_AFRASIAB_CHOOSE_ROSTAM_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_AFRASIAB_CORRECT_ROSTAM_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_LAST_WORD_OF_SHOOTED_BY_GUN_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_PUBLIC_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_PRIVATE_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_REJECTED_SHOT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_SHOOTED_FAILED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_GUN_SHOOTED_SUCCESS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_PLAYER_KILLED_BY_GUN_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_POTK_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_ROSTAM_PRIVATE_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_POTK_SUCCESS_STATE.getEvent());
                // Key of the one NightActionListener registration in the binder.
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_POTK_FAILED_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_PROTECTION_SHOULD_SHOT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_OWNER_OF_PROTECTION_DECISION_TAREGT_SHOT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_COMMUNITY_PROC_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_WAITING_FOR_PLAYER_TO_VOTE_FOR_FIGHTER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_CHOOSE_PLAYER_TO_VOTE_FOR_FIGHT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_FINISHED_TIME_FOR_PLAYER_TO_VOTE_FOR_FIGHT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_NO_FIGHT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_FIGHT_RESULT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_STARTED_TEMP_NIGHT_FOR_HIDDEN_COMMUNITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_FINISHED_TEMP_NIGHT_FOR_HIDDEN_COMMUNITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_STARTED_VOTE_OF_HIDDEN_COMMUNITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_FINISHED_VOTE_OF_HIDDEN_COMMUNITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_FIGHT_ACCEPTED_BY_HIDDEN_COMMUNITY_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_SHAHNAMEH_FIGHT_REJECTED_BY_HIDDEN_COMMUNITY_STATE.getEvent());
                break;
            // Kind 8: nine off calls in the same order as bind's registrations.
            case 8:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_STARTED_TEMP_NIGHT_MAFIA_GP_TO_SELECT_SENARIO_TYPE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_FOR_BOSS_TO_SELECT_SENARIO_TYPE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_CHOOSE_SENARIO_TYPE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_SELECTED_SENARIO_TYPE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_CHOOSING_MAFIA_PARTNERS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_CHOOSE_MAFIA_PARTNERS_BY_BOSS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_ASSINED_CARD_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_BROADCAST_LEFT_CARDS_ROLE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TARGET_SENARIO_FULLY_READY_STATE.getEvent());
                break;
            // Kind 9: 20 off calls, covering the five direct GameStateListener keys and the 15
            // helper keys; no HONIBAL key is included.
            case 9:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_MONIKA_GAVE_SILENCE_TO_PLAYER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_MONIKA_GAVE_VOTING_TO_PLAYER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_BAZPORS_INVESTIGATION_RESULT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_CHOOSE_SHOTTER_PERSON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_FIND_MAFIA_BOSS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_CHOOSE_ONE_PERSON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_SELECT_ONE_PERSON_TO_EXIT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_KILLED_ONE_PERSON_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_FOR_JUDGE_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_ACCEPT_OR_DENY_STATE.getEvent());
                // Key of the judge stay event that only kind 9 registers.
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_STAY_WITH_JUDGE_ACT_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_TO_START_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_SECOND_PLAYER_SHOULD_CHOOSE_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PROCCESS_STARTED.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_NO_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS.getEvent());
                // Key of the last kind 9 registration.
                eventBus.off(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WONT_EXIT_DUE_TO_AHANGAR_WORK_STATE.getEvent());
                break;
            // Default Zodiac branch: 16 off calls, one per RoomEventListener registration.
            default:
                room = null;
                if (!bound) return;
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_BOMB_ACTIVED_ON_PLAYER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_NEW_LETTER_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_SHOT_ABILITY_TURN_STATE.getEvent());
                // Uses the same GAME-less constant as bind's Zodiac branch.
                eventBus.off(GameRoomEvent.EVENT_ZODIAC_LETTER_ABILITY_TURN_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_OCEAN_ABILITY_TURN_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_STARTED_TALKING_FOR_OCEAN_LINK_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_FINISHED_TALKING_FOR_OCEAN_LINK_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_TALKING_INFO_TO_OCEAN_LINK_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_DECISION_FOR_NEUTRALIZATION_BOMB_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_PRIVATE_DECISION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_ACCEPTED_BOMB_NEUTRALIZATION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_PROTECTOR_DENIED_BOMB_NEUTRALIZATION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_STARTED_TIMER_FOR_BOMB_NEUTRALIZATION_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_CHOOSE_CODE_TO_NEUTRALIZATION_BOMB_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_BOMB_NEUTRALIZED_SUCCESS_STATE.getEvent());
                eventBus.off(GameRoomEvent.EVENT_GAME_ZODIAC_BOMB_NEUTRALIZED_FAILED_STATE.getEvent());
                break;
        }
    }

    // Each of the following binds one event shared by the triple and dual scenarios;
    // kind 3 goes through the triple helper, the others register their own listener.

    public void onDualSecondPersonChosen() {
        // Called from bind for kinds 3 and 5. Kind 3 gets triple index 6, and every other kind a
        // RoomActionHandler with index 6. It checks neither room nor bound, so a call outside bind
        // registers the event again whatever was registered before.
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 6, eventBus,
                        GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_DUAL_PROCCESS.getEvent());
                break;
            default:
                // Reached from bind only with kind 5; any other stateKind outside 3 that calls
                // this directly also lands here.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_DUAL_PROCCESS.getEvent(),
                        new RoomActionHandler(this, 6));
                break;
        }
    }

    /**
     * Called from bind for kinds 3 and 5. Kind 3 gets triple index 12, others RoomActionHandler
     * index 10, so the two branches use unrelated numbers for the same event.
     */
    public void onDualPlayerWillExit() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 12, eventBus,
                        GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS.getEvent());
                break;
            default:
                // Reached from bind only with kind 5, after that branch has registered the no-exit
                // event with index 7.
                eventBus.on(GameRoomEvent.EVENT_GAME_HONIBAL_PLAYER_WILL_EXIT_OF_DUAL_PROCCESS.getEvent(),
                        new RoomActionHandler(this, 10));
                break;
        }
    }

    /**
     * Called from bind for kinds 3 and 9 only. Triple index 17 for kind 3, GameStateListener index
     * 16 otherwise.
     */
    public void onInvestigationResult() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 17, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_BAZPORS_INVESTIGATION_RESULT_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9; it is the first helper that branch calls.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_BAZPORS_INVESTIGATION_RESULT_STATE.getEvent(),
                        new GameStateListener(this, 16));
                break;
        }
    }

    /**
     * Triple index 19 for kind 3, GameStateListener index 11 otherwise; changing one index does
     * not move the other.
     */
    public void onShotterChoice() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 19, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_CHOOSE_SHOTTER_PERSON_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_CHOOSE_SHOTTER_PERSON_STATE.getEvent(),
                        new GameStateListener(this, 11));
                break;
        }
    }

    /**
     * Triple index 3 for kind 3, GameStateListener index 10 otherwise.
     */
    public void onFindMafiaBoss() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 3, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_FIND_MAFIA_BOSS.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_CAROLIN_FIND_MAFIA_BOSS.getEvent(),
                        new GameStateListener(this, 10));
                break;
        }
    }

    /**
     * Triple index 10 for kind 3, GameStateListener index 9 otherwise.
     */
    public void onJudgeAcceptOrDeny() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 10, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_ACCEPT_OR_DENY_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9, where the judge stay event is registered
                // directly right after this call.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_ACCEPT_OR_DENY_STATE.getEvent(),
                        new GameStateListener(this, 9));
                break;
        }
    }

    /**
     * Triple index 0 for kind 3, GameStateListener index 7 otherwise.
     */
    public void onJudgeDecision() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 0, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_DECISION_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_JUDGE_DECISION_STATE.getEvent(),
                        new GameStateListener(this, 7));
                break;
        }
    }

    /**
     * Triple index 22, the highest in kind 3, and GameStateListener index 4 otherwise.
     */
    public void onTripleSecondPersonChosen() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 22, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_SECOND_PERSON_OF_TRIPLE_PROCCESS.getEvent(),
                        new GameStateListener(this, 4));
                break;
        }
    }

    /**
     * Triple index 14 for kind 3, GameStateListener index 15 otherwise.
     */
    public void onTripleThirdPersonChosen() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 14, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_AS_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent(),
                        new GameStateListener(this, 15));
                break;
        }
    }

    /**
     * Triple index 16 for kind 3, GameStateListener index 2 otherwise; bind calls it first among
     * the process helpers in both kinds.
     */
    public void onTripleStartChosen() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 16, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_TO_START_TRIPLE_PROCCESS.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_NUMBER_HAS_BEEN_CHOOSED_TO_START_TRIPLE_PROCCESS.getEvent(),
                        new GameStateListener(this, 2));
                break;
        }
    }

    /**
     * Triple index 5 for kind 3, GameStateListener index 18 otherwise; both kinds call it last
     * among their helpers.
     */
    public void onTripleExit() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 5, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS.getEvent());
                break;
            default:
                // Reached from bind only with kind 9, right after the no-exit event is registered
                // with index 0.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_EXIT_OF_TRIPLE_PROCCESS.getEvent(),
                        new GameStateListener(this, 18));
                break;
        }
    }

    /**
     * Triple index 1 for kind 3, GameStateListener index 6 otherwise.
     */
    public void onWillForJudge() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 1, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_FOR_JUDGE_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PLAYER_WILL_FOR_JUDGE_STATE.getEvent(),
                        new GameStateListener(this, 6));
                break;
        }
    }

    /**
     * Triple index 9 for kind 3, GameStateListener index 3 otherwise.
     */
    public void onTripleStarted() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 9, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_PROCCESS_STARTED.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_PROCCESS_STARTED.getEvent(),
                        new GameStateListener(this, 3));
                break;
        }
    }

    /**
     * Triple index 8 for kind 3, GameStateListener index 12 otherwise.
     */
    public void onSecondChoosesThird() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 8, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_SECOND_PLAYER_SHOULD_CHOOSE_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_SECOND_PLAYER_SHOULD_CHOOSE_THIRD_PERSON_OF_TRIPLE_PROCCESS.getEvent(),
                        new GameStateListener(this, 12));
                break;
        }
    }

    /**
     * Triple index 11 for kind 3, GameStateListener index 17 otherwise.
     */
    public void onTerroristChoice() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 11, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_CHOOSE_ONE_PERSON_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_CHOOSE_ONE_PERSON_STATE.getEvent(),
                        new GameStateListener(this, 17));
                break;
        }
    }

    /**
     * Triple index 13 for kind 3, GameStateListener index 8 otherwise.
     */
    public void onTerroristKill() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 13, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_KILLED_ONE_PERSON_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_KILLED_ONE_PERSON_STATE.getEvent(),
                        new GameStateListener(this, 8));
                break;
        }
    }

    /**
     * Triple index 15 for kind 3, GameStateListener index 1 otherwise; like every helper it adds
     * one registration per call and nothing more.
     */
    public void onTerroristSelectExit() {
        switch (stateKind) {
            case 3:
                VoiceListFactory.bindTripleListener(this, 15, eventBus,
                        GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_SELECT_ONE_PERSON_TO_EXIT_STATE.getEvent());
                break;
            default:
                // Reached from bind only with kind 9; unbind case 9 removes this key along with
                // the other terrorist keys.
                eventBus.on(GameRoomEvent.EVENT_GAME_TRIPLE_TERRORIST_SELECT_ONE_PERSON_TO_EXIT_STATE.getEvent(),
                        new GameStateListener(this, 1));
                break;
        }
    }
}
