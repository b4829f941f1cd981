/*
 * Turns a chosen ability on a target seat into either a socket message or an ability-specific
 * dialog, reading the socket, room id and own seat from the shared RoomViewModel. onAbilityUpdated
 * switches on the AbilityAction. Some cases send a message at once. Others build a model, put it
 * into the ArgumentStore singleton under a fixed key and open a fragment through the room
 * fragment's navigator with an empty Bundle, so each fragment has to read its model back from the
 * store. onResult reacts to a dialog result by sending a join message. Both paths cast
 * roomViewModel.owner to RoomFragment and roomLiveData's value to RoomResModel, so they need a
 * live room screen.
 */
package ViewModel;

import Models.AgentShotTypeModel;
import Models.BonaparteSelectionCodeModel;
import Models.Game.ChooseOneSeatToActionModel;
import Models.GuessRoleModel;
import Models.Room.RoomResModel;
import Models.SixthSenseModel;
import Models.YakuzaCitizenChooseModel;

import game.model.AbilityAction;
import game.model.MessageType;
import game.model.Scenario;

import android.os.Build;
import android.os.Bundle;

import app.ui.AgentHackerNextStepDialog;
import app.ui.AgentShotTypeFragment;
import app.ui.BonaparteSelectionCodeFragment;
import app.ui.GuessRoleFragment;
import app.ui.MythicShotTypeDialogFragment;
import app.ui.RoomFragment;
import app.ui.SixthSenseFragment;
import app.ui.YakuzaChooseCitizenFragment;
import app.ui.ZodiacBomberAbilitySelectionFragment;

import app.tasks.AbilityCallback;
import app.tasks.LabeledCode;

import callbacks.DialogAction;

import store.ArgumentStore;

import utils.Navigator;
import utils.MatchIdPredicate;

import contract.GameView;

import java.util.ArrayList;
import java.util.Iterator;

import studio.raltevio.mafiakiller.App;

public final class AbilityEventHandler implements DialogAction, AbilityCallback {

    /**
     * Shared room state: supplies the socket manager, user repository, current room, live room
     * data and the owning view for every branch below.
     */
    public final RoomViewModel roomViewModel;

    public AbilityEventHandler(RoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
    }

    /**
     * Sends the join message only for a non-null result, passing the account id, room id, the
     * result's String.valueOf text and the app security value; a null result sends nothing.
     */
    @Override
    public void onResult(Object item) {
        if (item != null) {
            roomViewModel.socketManager.send(MessageType.MSG_JOIN_PRIVATE_GAME_ROOM.getMessage(),
                    roomViewModel.userRepository.getAccountId(), roomViewModel.room.getRoomID(), String.valueOf(item),
                    App.mafiaSecUser(App.appContext));
        }
    }

    /**
     * forSeat is the target of the ability; manPositions and godPositions are used only by the
     * AGENT_HACKER and YAKUZA branches.
     */
    @Override
    public void onAbilityUpdated(int forSeat, AbilityAction abilityAction, int exSeat, ArrayList manPositions, ArrayList godPositions) {
        // An exSeat of 0 clears the seat selection on the room fragment before any branch runs;
        // any other value leaves the selection as it is.
        if (exSeat == 0) {
            ((RoomFragment) (GameView) roomViewModel.owner).resetSelection();
        }

        switch (abilityAction) {
            case CHALLENGE_ABILITY:
                // Challenges are handed to RoomViewModel's static helper, with no dialog or
                // message built here.
                RoomViewModel.requestChallengeSeat(roomViewModel, forSeat);
                break;
            case AGENT_HACKER: {
                // SeatCallback wraps forSeat so MatchIdPredicate can compare each candidate's code
                // against it.
                SeatCallback seatCallback = new SeatCallback(forSeat);
                // Remove the target seat from the candidate positions
                if (Build.VERSION.SDK_INT >= 24) {
                    // removeIf exists only from API 24, so older devices do the same removal with
                    // an explicit iterator; both change the caller's manPositions list in place.
                    // Example: codes [2, 5, 7] with forSeat 5 leave [2, 7].
                    manPositions.removeIf(new MatchIdPredicate(seatCallback));
                } else {
                    Iterator iterator = manPositions.iterator();
                    while (iterator.hasNext()) {
                        if (((LabeledCode) iterator.next()).code == seatCallback.seat) {
                            iterator.remove();
                        }
                    }
                }
                // xxxx holds the remaining LabeledCode codes as plain Integers, because
                // ChooseOneSeatToActionModel takes an Integer list.
                ArrayList<Integer> xxxx = new ArrayList<>();
                for (Object temp : manPositions) {
                    xxxx.add(((LabeledCode) temp).code);
                }
                // The model carries the remaining candidate seats, room id, own seat and target
                // seat for the next-step dialog.
                ChooseOneSeatToActionModel model = new ChooseOneSeatToActionModel(xxxx, roomViewModel.room.getRoomID(), roomViewModel.getMySeatNumber(), forSeat);
                Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                // The dialog finds its model under this key; the Bundle passed to it stays empty.
                ArgumentStore.getInstance().put("AgentHackerNextStepFrg", model);
                Bundle bundle = new Bundle();
                AgentHackerNextStepDialog dialog = new AgentHackerNextStepDialog();
                dialog.setArguments(bundle);
                navigator.open(dialog);
                break;
            }
            case ZODIAC_BOMB_ABILITY: {
                int roomId = roomViewModel.room.getRoomID();
                int fromSeat = roomViewModel.getMySeatNumber();
                Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                // Unlike the other branches, the zodiac selection screen takes three separate
                // store entries (room id, own seat, target seat) instead of one model.
                ArgumentStore.getInstance().put("ZodiacBomberAbilitySelectionCodeFrgroomID", roomId);
                ArgumentStore.getInstance().put("ZodiacBomberAbilitySelectionCodeFrgfromSeat", fromSeat);
                ArgumentStore.getInstance().put("ZodiacBomberAbilitySelectionCodeFrgtargetSeat", forSeat);
                Bundle bundle = new Bundle();
                ZodiacBomberAbilitySelectionFragment fragment = new ZodiacBomberAbilitySelectionFragment();
                fragment.setArguments(bundle);
                navigator.open(fragment);
                break;
            }
            // Builds the same AgentShotTypeModel as the next case; only the store key and the
            // fragment that opens differ.
            case AGENT_MAFIA_GUN_WITH_NEUTRALIZATION: {
                AgentShotTypeModel model = new AgentShotTypeModel(roomViewModel.getMySeatNumber(), forSeat, roomViewModel.room.getRoomID());
                Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                ArgumentStore.getInstance().put("AgentShotTypeFrg", model);
                Bundle bundle = new Bundle();
                AgentShotTypeFragment fragment = new AgentShotTypeFragment();
                fragment.setArguments(bundle);
                navigator.open(fragment);
                break;
            }
            // Same model as the agent case, stored under the mythic key for the mythic shot
            // dialog.
            case MYTHIC_MAFIA_GUN_WITH_JENITORY: {
                AgentShotTypeModel model = new AgentShotTypeModel(roomViewModel.getMySeatNumber(), forSeat, roomViewModel.room.getRoomID());
                Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                ArgumentStore.getInstance().put("MythicShotTypeFrg", model);
                Bundle bundle = new Bundle();
                MythicShotTypeDialogFragment fragment = new MythicShotTypeDialogFragment();
                fragment.setArguments(bundle);
                navigator.open(fragment);
                break;
            }
            // All seven sense actions share one screen; abilityAction goes into the model so it
            // records which of them was used.
            case SIXTH_SENSE:
            case NATO_SENSE:
            case HONIBAL_BOSS_NATO_SENSE:
            case CHURCHILL_SIXTH_SENSE:
            case MARTINEZ_SIXTH_SENSE:
            case SHERLOCK_SENSE:
            case AGENT_BOSS_NATO_SENSE: {
                // The model takes the current room snapshot from roomLiveData, own seat, target
                // seat and the action.
                SixthSenseModel model = new SixthSenseModel((RoomResModel) roomViewModel.roomLiveData.getValue(), roomViewModel.getMySeatNumber(), forSeat, abilityAction);
                Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                ArgumentStore.getInstance().put("SixthSenseFrg", model);
                Bundle bundle = new Bundle();
                SixthSenseFragment fragment = new SixthSenseFragment();
                fragment.setArguments(bundle);
                navigator.open(fragment);
                break;
            }
            case YAKUZA: {
                // Yakuza gets both position lists unchanged, together with the room snapshot and
                // both seats.
                YakuzaCitizenChooseModel model = new YakuzaCitizenChooseModel((RoomResModel) roomViewModel.roomLiveData.getValue(), roomViewModel.getMySeatNumber(), forSeat, manPositions, godPositions);
                Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                ArgumentStore.getInstance().put("YakuzaChooseCitizenFrg", model);
                Bundle bundle = new Bundle();
                YakuzaChooseCitizenFragment fragment = new YakuzaChooseCitizenFragment();
                fragment.setArguments(bundle);
                navigator.open(fragment);
                break;
            }
            case AWAKE:
                // AWAKE opens the Bonaparte code selection only in the ELCLASICO scenario; in any
                // other scenario it sends the same role ability message as the default branch.
                if (((RoomResModel) roomViewModel.roomLiveData.getValue()).getRoomSenario() == Scenario.ELCLASICO) {
                    BonaparteSelectionCodeModel model = new BonaparteSelectionCodeModel(roomViewModel.room.getRoomID(), roomViewModel.getMySeatNumber(), forSeat);
                    Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                    ArgumentStore.getInstance().put("BonaparteSelectionCodeFrg", model);
                    Bundle bundle = new Bundle();
                    BonaparteSelectionCodeFragment fragment = new BonaparteSelectionCodeFragment();
                    fragment.setArguments(bundle);
                    navigator.open(fragment);
                } else {
                    roomViewModel.socketManager.send(MessageType.MSG_ROLE_ABILITY_EVENT_IN_GAME.getMessage()
                            , ((RoomResModel) roomViewModel.roomLiveData.getValue()).getRoomSenario().getCode()
                            , abilityAction.getAction()
                            , roomViewModel.getMySeatNumber(), forSeat, roomViewModel.room.getRoomID());
                }
                break;
            case LAST_MOVE_CARD_MIRROR_ABILITY:
            case LAST_MOVE_CARD_GUESS_ROLE_ABILITY:
            case LAST_MOVE_CARD_DALL_ABILITY:
            case LAST_MOVE_CARD_DIZZINESS_ABILITY:
            case LAST_MOVE_CARD_MONEYSA_ABILITY:
                // The five last-move-card actions share one case, but only the guess-role card
                // opens a dialog, which gets a GuessRoleModel under GuessRoleFrg.
                if (abilityAction == AbilityAction.LAST_MOVE_CARD_GUESS_ROLE_ABILITY) {
                    GuessRoleModel model = new GuessRoleModel((RoomResModel) roomViewModel.roomLiveData.getValue(), roomViewModel.getMySeatNumber(), forSeat);
                    Navigator navigator = ((RoomFragment) (GameView) roomViewModel.owner).fragmentHelper;
                    ArgumentStore.getInstance().put("GuessRoleFrg", model);
                    Bundle bundle = new Bundle();
                    GuessRoleFragment fragment = new GuessRoleFragment();
                    fragment.setArguments(bundle);
                    navigator.open(fragment);
                } else {
                    // The other four cards send the ELCLASICO last-move-card message with the
                    // target seat and room id, plus -1 and an empty string as the last two
                    // arguments.
                    roomViewModel.socketManager.send(MessageType.MSG_ELCLASICO_LAST_MOVE_CARD_ABILITY_EVENT_IN_GAME.getMessage()
                            , forSeat, roomViewModel.room.getRoomID(), -1, "");
                }
                break;
            case BRACELET_ABILITY:
            case SILENCE_ABILITY:
            case FACE_OFF_ABILITY:
            case BEAUTIFUL_MIND_ABILITY:
                // These four actions send only the target seat and room id, with no scenario,
                // action code or own seat.
                roomViewModel.socketManager.send(MessageType.MSG_LAST_MOVE_CARD_ABILITY_EVENT_IN_GAME.getMessage()
                        , forSeat, roomViewModel.room.getRoomID());
                break;
            default:
                // Any action not listed above sends the role ability message with the scenario
                // code, the action's code, own seat, target seat and room id, in that order.
                roomViewModel.socketManager.send(MessageType.MSG_ROLE_ABILITY_EVENT_IN_GAME.getMessage()
                        , ((RoomResModel) roomViewModel.roomLiveData.getValue()).getRoomSenario().getCode()
                        , abilityAction.getAction()
                        , roomViewModel.getMySeatNumber(), forSeat, roomViewModel.room.getRoomID());
                break;
        }
    }
}
