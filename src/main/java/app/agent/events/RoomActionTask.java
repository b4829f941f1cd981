/*
 * Performs one room-level reaction to a socket message, chosen by the action code given at
 * construction. Every branch first reads binder.room and returns without doing anything when it is
 * null, so a message that arrives with no room view model is dropped. The branches do three kinds
 * of work. Some reset or update the room view model. Some queue narrator clips in a list from
 * VoiceListFactory.newVoiceList and start a VoicePlaybackTask. Others open a dialog fragment whose
 * argument model is stored in ArgumentStore under a string key, while the fragment's Bundle stays
 * empty. Message contents are parsed through the room's eventBus, and a null parse result skips
 * that branch's UI work.
 */
package app.agent.events;

import app.room.events.StateEventBinder;

import Models.Game.ChooseOneSeatToActionModel;
import Models.Game.GameRoleCardInfoModel;
import Models.Honibal.HonibalKilledOnePersonByExitModel;
import Models.OfferOfMafiaBossModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;

import ViewModel.RoomViewModel;

import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Role2;
import game.model.Scenario;

import android.os.Bundle;

import app.ui.HonibalAvengerFindMafiaFragment;
import app.ui.HonibalChooseMafiaBossFragment;
import app.ui.OfferOfMafiaBossFragment;
import app.ui.RoomFragment;

import app.viewmodel2.BaseViewModel;

import contract.GameView;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import store.ArgumentStore;

import helpers.VoiceListFactory;

import java.util.ArrayList;

public final class RoomActionTask implements Runnable
{
    /**
     * Codes 0–14 have their own branches; any other value, including 15, runs the default branch.
     */
    public final int action;
    /**
     * Source of the room view model; it is read again on each run rather than cached, so a run
     * sees whichever room is current.
     */
    public final StateEventBinder binder;
    /**
     * Socket payload, used only by branches 1, 6, 10, 11, 13 and the default; the other branches
     * ignore it.
     */
    public final SocketDataModel data;
    
    public RoomActionTask(final StateEventBinder binder, final SocketDataModel data, final int action) {
        this.action = action;
        this.binder = binder;
        this.data = data;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            // Codes 0 and 7 behave the same: they only reset the room view.
            case 0: {
                final RoomViewModel room = this.binder.room;
                if (room == null) {
                    return;
                }
                room.resetRoomView();
                break;
            }
            case 1: {
                final RoomViewModel room2 = this.binder.room;
                if (room2 == null) {
                    return;
                }
                room2.resetRoomView();
                // The view is reset before parsing. The parsed card is stored in roleCardLiveData
                // even when it is null, which replaces any earlier value.
                final GameRoleCardInfoModel gameRoleCardInfo = this.data.getGameRoleCardInfo(room2.eventBus);
                room2.roleCardLiveData.setValue(gameRoleCardInfo);
                if (gameRoleCardInfo != null) {
                    // Precondition: the owner must be a RoomFragment, and roomLiveData must hold a
                    // non-null RoomResModel for the scenario lookup. The card is shown with false
                    // as its last argument, and a popup follows with the role name from
                    // Role2.getType and Role2.getRoleName.
                    final GameView owner = (GameView) room2.owner;
                    ((RoomFragment) owner).showHiddenRoleCard(((RoomResModel) room2.roomLiveData.getValue()).getRoomSenario(), gameRoleCardInfo.getGameCardRole(), false);
                    ((RoomFragment) owner).showNotifyPopup("\u0646\u0642\u0634 \u062c\u062f\u06cc\u062f \u0634\u0645\u0627 :  [c=#00ccff]" + Role2.getRoleName(Role2.getType(gameRoleCardInfo.getGameCardRole())) + "[/c]");
                }
                break;
            }
            case 2: {
                final RoomViewModel room3 = this.binder.room;
                if (room3 == null) {
                    return;
                }
                // Single-clip narration: one state clip is picked for the room's narrator type,
                // added to the player's list and played at the player's background volume with 0
                // as the last argument.
                final Narrator narratorType = room3.getNarratorType();
                final NarratorVoicePlayer voicePlayer = room3.voicePlayer;
                final ArrayList voices = VoiceListFactory.newVoiceList(voicePlayer);
                voices.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_CHECK_OFFER_OF_MAFIA_BOSS_ROLE_CARD_STATE, narratorType));
                new VoicePlaybackTask(voices, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                break;
            }
            case 3: {
                final RoomViewModel room4 = this.binder.room;
                if (room4 == null) {
                    return;
                }
                final GameView owner = (GameView) room4.owner;
                // The offer model holds the room id, this client's seat and Scenario.HONIBAL.
                final OfferOfMafiaBossModel offerOfMafiaBossModel = new OfferOfMafiaBossModel(room4.room.getRoomID(), room4.getMySeatNumber(), Scenario.HONIBAL);
                final FragmentHelper fragmentHelper = ((RoomFragment) owner).fragmentHelper;
                // The model is stored before the fragment is built and shown, so it is already in
                // ArgumentStore when the dialog opens.
                ArgumentStore.getInstance().put("OfferOfMafiaBossFrg", offerOfMafiaBossModel);
                final Bundle arguments = new Bundle();
                final OfferOfMafiaBossFragment fragment2 = new OfferOfMafiaBossFragment();
                fragment2.setArguments(arguments);
                // getClass() on a null fragmentHelper throws a NullPointerException, even though
                // showDialog itself is a static call.
                fragmentHelper.getClass();
                FragmentHelper.showDialog(fragment2);
                break;
            }
            case 4: {
                final RoomViewModel room5 = this.binder.room;
                if (room5 == null) {
                    return;
                }
                final Narrator narratorType2 = room5.getNarratorType();
                final NarratorVoicePlayer voicePlayer2 = room5.voicePlayer;
                final ArrayList voices2 = VoiceListFactory.newVoiceList(voicePlayer2);
                // Same single-clip pattern as branch 2, with a different state clip.
                voices2.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_ASSIGNED_MAFIA_BOSS_ROLE_CARD_STATE, narratorType2));
                new VoicePlaybackTask(voices2, voicePlayer2.backgroundVolume, 0).execute(new Void[0]);
                break;
            }
            case 5: {
                final RoomViewModel room6 = this.binder.room;
                if (room6 == null) {
                    return;
                }
                // The whole announcement is handled by the room view model; this task only
                // supplies the null check.
                room6.announceNatoSense();
                break;
            }
            case 6: {
                final RoomViewModel room7 = this.binder.room;
                if (room7 == null) {
                    return;
                }
                // A null parse result skips both the popup and the narration.
                final HonibalKilledOnePersonByExitModel honibalKilledOnePersonByExitInfo = this.data.getHonibalKilledOnePersonByExitInfo(room7.eventBus);
                if (honibalKilledOnePersonByExitInfo != null) {
                    final GameView owner2 = (GameView) room7.owner;
                    ((RoomFragment) owner2).showNotifyPopup("\u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 " + honibalKilledOnePersonByExitInfo.getHonibalSeat() + " \u0647\u0627\u0646\u06cc\u0628\u0627\u0644 \u0628\u0648\u062f \u0648 \u0628\u0627\u0632\u06cc\u06a9\u0646 \u0634\u0645\u0627\u0631\u0647 " + honibalKilledOnePersonByExitInfo.getTargetSeat() + " \u0631\u0627 \u0628\u0627 \u062e\u0648\u062f \u0627\u0632 \u0628\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u06a9\u0631\u062f ! ");
                    // Builds seven clips, each paired with a long value. For Honibal seat 3 and
                    // target seat 7 the order is PLAYER_WITH_NUMBER(600), number 3
                    // (getNumberDelay), PART_1(0), AND (getNarratorDelay),
                    // PLAYER_WITH_NUMBER(600), number 7 (getNumberDelay), PART_2(0). Seat values
                    // are read once here so the popup and the narration use the same numbers.
                    final Narrator narratorType3 = room7.getNarratorType();
                    final int honibalSeat = honibalKilledOnePersonByExitInfo.getHonibalSeat();
                    final int targetSeat = honibalKilledOnePersonByExitInfo.getTargetSeat();
                    final NarratorVoicePlayer voicePlayer3 = room7.voicePlayer;
                    final ArrayList voices3 = VoiceListFactory.newVoiceList(voicePlayer3);
                    voices3.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType3), 600L));
                    voices3.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(honibalSeat, narratorType3), NarratorVoicePlayer.getNumberDelay(narratorType3)));
                    voices3.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_KILLED_ONE_PERSON_PART_1, narratorType3), 0L));
                    voices3.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.AND, narratorType3), NarratorVoicePlayer.getNarratorDelay(narratorType3)));
                    voices3.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER, narratorType3), 600L));
                    voices3.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(targetSeat, narratorType3), NarratorVoicePlayer.getNumberDelay(narratorType3)));
                    voices3.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_KILLED_ONE_PERSON_PART_2, narratorType3), 0L));
                    // Unlike the single-clip branches, this list is played with 1 as the last
                    // argument.
                    new VoicePlaybackTask(voices3, voicePlayer3.backgroundVolume, 1).execute(new Void[0]);
                    break;
                }
                break;
            }
            case 7: {
                final RoomViewModel room8 = this.binder.room;
                if (room8 == null) {
                    return;
                }
                room8.resetRoomView();
                break;
            }
            case 8: {
                final RoomViewModel room9 = this.binder.room;
                if (room9 == null) {
                    return;
                }
                // The view is reset before the clip is queued, the same order as in branch 9
                // below.
                room9.resetRoomView();
                final Narrator narratorType4 = room9.getNarratorType();
                final NarratorVoicePlayer voicePlayer4 = room9.voicePlayer;
                final ArrayList voices4 = VoiceListFactory.newVoiceList(voicePlayer4);
                voices4.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_HERO_CHOOSE_ONE_PERSON_STATE, narratorType4));
                new VoicePlaybackTask(voices4, voicePlayer4.backgroundVolume, 0).execute(new Void[0]);
                break;
            }
            case 9: {
                final RoomViewModel room10 = this.binder.room;
                if (room10 == null) {
                    return;
                }
                room10.resetRoomView();
                final Narrator narratorType5 = room10.getNarratorType();
                final NarratorVoicePlayer voicePlayer5 = room10.voicePlayer;
                final ArrayList voices5 = VoiceListFactory.newVoiceList(voicePlayer5);
                voices5.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_AVENGER_CHOOSE_SHOTER_PERSON_STATE, narratorType5));
                new VoicePlaybackTask(voices5, voicePlayer5.backgroundVolume, 0).execute(new Void[0]);
                break;
            }
            case 10: {
                final RoomViewModel room11 = this.binder.room;
                if (room11 == null) {
                    return;
                }
                // The candidate seats come from the message; when the list is null no dialog is
                // opened.
                final ArrayList<Integer> seatNumbers = this.data.getSeatNumbers(room11.eventBus);
                if (seatNumbers != null) {
                    final GameView owner3 = (GameView) room11.owner;
                    // The model carries the candidate seats, the room id and this client's seat,
                    // and it reaches the fragment only through the ArgumentStore key
                    // "HonibalAvengerFindMafiaFrg".
                    final ChooseOneSeatToActionModel chooseOneSeatToActionModel = new ChooseOneSeatToActionModel(seatNumbers, room11.room.getRoomID(), room11.getMySeatNumber());
                    final FragmentHelper fragmentHelper2 = ((RoomFragment) owner3).fragmentHelper;
                    ArgumentStore.getInstance().put("HonibalAvengerFindMafiaFrg", chooseOneSeatToActionModel);
                    final Bundle arguments2 = new Bundle();
                    final HonibalAvengerFindMafiaFragment fragment4 = new HonibalAvengerFindMafiaFragment();
                    fragment4.setArguments(arguments2);
                    fragmentHelper2.getClass();
                    FragmentHelper.showDialog(fragment4);
                    break;
                }
                break;
            }
            case 11: {
                final RoomViewModel room12 = this.binder.room;
                if (room12 == null) {
                    return;
                }
                // The raw message is handed to the room view model, which does its own parsing.
                room12.announceHonibalDualProcess(this.data);
                break;
            }
            case 12: {
                // Only the owner is needed here, so the room is held as its BaseViewModel
                // supertype. The owner must be a RoomFragment; the branch shows a fixed popup,
                // clears highlights and calls hideVotesExcept with null.
                final BaseViewModel room13 = this.binder.room;
                if (room13 == null) {
                    return;
                }
                ((RoomFragment) room13.owner).showNotifyPopup(" \u0631\u0648\u0646\u062f \u062f\u0648\u0626\u0644 \u0628\u062f\u0648\u0646 \u062e\u0631\u0648\u062c\u06cc !");
                ((RoomFragment) room13.owner).clearHighlight();
                ((RoomFragment) room13.owner).hideVotesExcept(null);
                break;
            }
            case 13: {
                final RoomViewModel room14 = this.binder.room;
                if (room14 == null) {
                    return;
                }
                // The raw message is passed through unparsed, as in branch 11.
                room14.announceTripleExitForJudge(this.data);
                break;
            }
            case 14: {
                final RoomViewModel room15 = this.binder.room;
                if (room15 == null) {
                    return;
                }
                final Narrator narratorType6 = room15.getNarratorType();
                final NarratorVoicePlayer voicePlayer6 = room15.voicePlayer;
                final ArrayList voices6 = VoiceListFactory.newVoiceList(voicePlayer6);
                // Same single-clip pattern as branches 2 and 4, with a different state clip.
                voices6.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.HONIBAL_DECISION_FOR_CHOOSING_MAFIA_BOSS_STATE, narratorType6));
                new VoicePlaybackTask(voices6, voicePlayer6.backgroundVolume, 0).execute(new Void[0]);
                break;
            }
            // Reached by action 15 or any other unlisted code. It follows branch 10's dialog
            // pattern but resets the view first and stores the model under
            // "HonibalChooseMafiaBossFrg".
            default: {
                final RoomViewModel room16 = this.binder.room;
                if (room16 == null) {
                    return;
                }
                room16.resetRoomView();
                // The seats are parsed after the reset, so the view is cleared even when the list
                // is null and no dialog opens.
                final ArrayList<Integer> seatNumbers2 = this.data.getSeatNumbers(room16.eventBus);
                if (seatNumbers2 != null) {
                    final GameView owner4 = (GameView) room16.owner;
                    final ChooseOneSeatToActionModel chooseOneSeatToActionModel2 = new ChooseOneSeatToActionModel(seatNumbers2, room16.room.getRoomID(), room16.getMySeatNumber());
                    final FragmentHelper fragmentHelper3 = ((RoomFragment) owner4).fragmentHelper;
                    ArgumentStore.getInstance().put("HonibalChooseMafiaBossFrg", chooseOneSeatToActionModel2);
                    final Bundle arguments3 = new Bundle();
                    final HonibalChooseMafiaBossFragment fragment7 = new HonibalChooseMafiaBossFragment();
                    fragment7.setArguments(arguments3);
                    // As in branches 3 and 10, a null fragmentHelper throws here before the static
                    // showDialog call.
                    fragmentHelper3.getClass();
                    FragmentHelper.showDialog(fragment7);
                    break;
                }
                break;
            }
        }
    }
}
