/*
 * Turns one incoming room event into its screen and audio effects. The constructor stores a
 * numeric kind, a holder for the room view model and the socket payload, and run() switches on the
 * kind. Each branch reads the view model from the holder and does nothing if it is null. Otherwise
 * it decodes what it needs from the payload through the view model's event bus, updates the
 * RoomFragment that owns the view model (popups, dialogs, seat waves, vote badges) and usually
 * queues one narrator clip chosen for the current narrator. Some branches hand the next step to a
 * TaskDispatcher or RoomActionRunner posted on a Handler after a fixed delay, and dialogs get
 * their data through ArgumentStore keys while their Bundle stays empty.
 */
package app.room.events;

import ViewModel.RoomActionRunner;
import Models.BazporsDefenseVotingModel;
import Models.BonaparteAwakeModel;
import Models.Game.BazporsPlayerChooseToVoteModel;
import Models.Game.ChooseOneSeatToActionModel;
import Models.Game.GameFinishedModel;
import Models.Game.GameRoleCardInfoModel;
import Models.Game.VotesToPlayerModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;

import app.ui.binding.RoomBinding3;

import ViewModel.RoomViewModel;
import ViewModel.TaskDispatcher;
import ViewModel.ViewModelTask;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.ui.BazporsConfirmationFragment;
import app.ui.BazporsSelectionOnePlayerToVoteFragment;
import app.ui.BonaparteWakedUpDialog;
import app.ui.RoomFragment;
import app.ui.SelectionOnePlayerToVoteForTrusteeAgentFragment;
import app.tasks.SeatViewController;
import app.viewmodel2.BaseViewModel;

import store.ArgumentStore;
import helpers.VoiceListFactory;
import app.game.ViewModelHolder;
import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.VoicePlaybackTask;

import game.model.HidingCommand;
import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Scenario;

import java.util.ArrayList;

/**
 * All three fields are final and public, so the branch and the payload are fixed when the task is
 * built, and run() only reads them.
 */
public final class RoomEventTask implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 28 have their own cases; any other value, including
     * a negative one, falls to the default branch, which opens the seat selection dialog for
     * Scenario.CAPO.
     */
    public final int kind;
    /**
     * Only its viewModel field is read, always cast to RoomViewModel. The holder itself must be
     * non-null, because every branch dereferences it before the null check on the view model.
     */
    public final ViewModelHolder viewModelHolder;
    /**
     * Each getter call on this payload passes the view model's eventBus. Cases 26 and 27 hand the
     * whole payload to handleSeatValue, and several branches do not read it at all.
     */
    public final SocketDataModel socketData;
    /**
     * Stores the three arguments without validation. The parameter order (holder, payload, kind)
     * differs from the order of the fields.
     */
    public RoomEventTask(ViewModelHolder holder, SocketDataModel socketDataModel, int kind) {
        this.kind = kind;
        this.viewModelHolder = holder;
        this.socketData = socketDataModel;
    }
    @Override
    public final void run() {
        int kind = this.kind;
        SocketDataModel socketDataModel = socketData;
        ViewModelHolder holder = viewModelHolder;
        // Several codes share one effect: 8, 10 and 11 each only play the gunshot sound, and 26
        // and 27 each call handleSeatValue. So a change to one code's behaviour must be made in
        // its own case.
        switch (kind) {
            case 0: {
                // Every branch starts the same way: cast the holder's view model and skip all work
                // when it is null, so an event that arrives with no live view model is dropped
                // silently.
                RoomViewModel viewModel21 = (RoomViewModel) holder.viewModel;
                if (viewModel21 != null) {
                    ((RoomFragment) viewModel21.owner).clearHighlight();
                    // The decoded result is used twice: its winner picks the clip below, and the
                    // same object is the payload of the delayed dispatcher at the end of this
                    // branch.
                    GameFinishedModel finishedModel = socketDataModel.getFinishedGameInfo(viewModel21.eventBus);
                    // winner ordinal: 1 citizens, 2 mafia, 3 independent role (Sherlock, Churchill or Zodiac)
                    switch (finishedModel.getWinner().ordinal()) {
                        // Citizens win. SHAHNAMEH has its own winner clip and every other scenario
                        // uses the generic CITIZEN_WINNER clip. The scenario comes from the room
                        // field here, while the ordinal 3 branch reads roomLiveData.
                        case 1:
                            if (viewModel21.room.getRoomSenario() == Scenario.SHAHNAMEH) {
                                Narrator narratorType = viewModel21.getNarratorType();
                                NarratorVoicePlayer voicePlayer = viewModel21.voicePlayer;
                                // The list comes from the factory for this voice player, and the
                                // winner clip id, resolved for the current narrator type, is
                                // appended to it.
                                ArrayList citizenList = VoiceListFactory.createVoiceList(voicePlayer);
                                citizenList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_CITIZEN_WINNER, narratorType)));
                                // Queues the list with the voice player's background volume. The
                                // same call shape is repeated in most branches below.
                                new VoicePlaybackTask(citizenList, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                            } else {
                                Narrator narratorType2 = viewModel21.getNarratorType();
                                NarratorVoicePlayer voicePlayer2 = viewModel21.voicePlayer;
                                ArrayList citizenList2 = VoiceListFactory.createVoiceList(voicePlayer2);
                                citizenList2.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CITIZEN_WINNER, narratorType2)));
                                new VoicePlaybackTask(citizenList2, voicePlayer2.backgroundVolume, 0).execute(new Void[0]);
                            }
                            break;
                        // Mafia wins. The branch has the same structure as the citizen case, with
                        // SHAHNAMEH_MAFIA_WINNER for SHAHNAMEH and MAFIA_WINNER otherwise.
                        case 2:
                            if (viewModel21.room.getRoomSenario() == Scenario.SHAHNAMEH) {
                                Narrator narratorType3 = viewModel21.getNarratorType();
                                NarratorVoicePlayer voicePlayer3 = viewModel21.voicePlayer;
                                ArrayList mafiaList = VoiceListFactory.createVoiceList(voicePlayer3);
                                mafiaList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_MAFIA_WINNER, narratorType3)));
                                new VoicePlaybackTask(mafiaList, voicePlayer3.backgroundVolume, 0).execute(new Void[0]);
                            } else {
                                Narrator narratorType4 = viewModel21.getNarratorType();
                                NarratorVoicePlayer voicePlayer4 = viewModel21.voicePlayer;
                                ArrayList mafiaList2 = VoiceListFactory.createVoiceList(voicePlayer4);
                                mafiaList2.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.MAFIA_WINNER, narratorType4)));
                                new VoicePlaybackTask(mafiaList2, voicePlayer4.backgroundVolume, 0).execute(new Void[0]);
                            }
                            break;
                        // These are three separate ifs on the roomLiveData scenario: SHERLOCK,
                        // ELCLASICO and ZODIAC each map to their own winner clip. Any other
                        // scenario plays no clip here, but the dispatcher below is still
                        // scheduled.
                        case 3:
                            // Precondition: roomLiveData holds a RoomResModel. The value is cast
                            // and dereferenced without a null check, here and in the two checks
                            // after it.
                            RoomResModel room3 = (RoomResModel) viewModel21.roomLiveData.getValue();
                            if (room3.getRoomSenario() == Scenario.SHERLOCK) {
                                Narrator narratorType5 = viewModel21.getNarratorType();
                                NarratorVoicePlayer voicePlayer5 = viewModel21.voicePlayer;
                                ArrayList sherlockList = VoiceListFactory.createVoiceList(voicePlayer5);
                                sherlockList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHERLOCK_WINNER, narratorType5)));
                                new VoicePlaybackTask(sherlockList, voicePlayer5.backgroundVolume, 0).execute(new Void[0]);
                            }
                            if (((RoomResModel) viewModel21.roomLiveData.getValue()).getRoomSenario() == Scenario.ELCLASICO) {
                                Narrator narratorType6 = viewModel21.getNarratorType();
                                ArrayList churchillList = VoiceListFactory.createVoiceList(viewModel21.voicePlayer);
                                churchillList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CHURCHILL_WINNER, narratorType6)));
                                new VoicePlaybackTask(churchillList, viewModel21.voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                            }
                            if (((RoomResModel) viewModel21.roomLiveData.getValue()).getRoomSenario() == Scenario.ZODIAC) {
                                Narrator narratorType7 = viewModel21.getNarratorType();
                                NarratorVoicePlayer voicePlayer6 = viewModel21.voicePlayer;
                                ArrayList zodiarList = VoiceListFactory.createVoiceList(voicePlayer6);
                                zodiarList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.ZODIAC_WINNER, narratorType7)));
                                new VoicePlaybackTask(zodiarList, voicePlayer6.backgroundVolume, 0).execute(new Void[0]);
                            }
                            break;
                    }
                    // This runs for every winner ordinal, including values outside 1 to 3 that
                    // queue no clip. Example: a SHAHNAMEH game posts TaskDispatcher code 1 with
                    // finishedModel after 8000 ms, and any other scenario after 12000 ms. new
                    // Handler() binds to the calling thread's Looper, so this task must run on a
                    // thread that has one.
                    new Handler().postDelayed(new TaskDispatcher((RoomViewModel) viewModel21, 1, finishedModel), viewModel21.room.getRoomSenario() == Scenario.SHAHNAMEH ? 8000 : 12000);
                    // Returning here has the same effect as the break used by the other cases,
                    // because nothing follows the switch.
                    return;
                }
                return;
            }
            // Shows a fixed popup and queues the
            // NOSTRADAMUS_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_STATE clip. The payload is not read.
            case 1: {
                RoomViewModel vmm = (RoomViewModel) holder.viewModel;
                if (vmm != null) {
                    ((RoomFragment) vmm.owner).showNotifyPopup("با یک تشخیص درست و جانانه ، نوستراداموس از بازی خارج میشود و این بازیکن همچنان رقابت را ادامه خواهد داد !");
                    Narrator narratorType8 = vmm.getNarratorType();
                    NarratorVoicePlayer voicePlayer7 = vmm.voicePlayer;
                    ArrayList nostradamusList = VoiceListFactory.createVoiceList(voicePlayer7);
                    nostradamusList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.NOSTRADAMUS_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_STATE, narratorType8)));
                    new VoicePlaybackTask(nostradamusList, voicePlayer7.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Fixed popup plus the SHERLOCK_SHOWED_ON_BEAUTIFUL_MIND_CARD_STATE clip. The payload
            // is not read.
            case 2: {
                RoomViewModel sherlockViewModel = (RoomViewModel) holder.viewModel;
                if (sherlockViewModel != null) {
                    ((RoomFragment) sherlockViewModel.owner).showNotifyPopup("این بازیکن شرلوک بود و از بازی خارج نمیشود !");
                    Narrator narrator = sherlockViewModel.getNarratorType();
                    NarratorVoicePlayer voicePlayer = sherlockViewModel.voicePlayer;
                    ArrayList sherlockShowedList = VoiceListFactory.createVoiceList(voicePlayer);
                    sherlockShowedList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHERLOCK_SHOWED_ON_BEAUTIFUL_MIND_CARD_STATE, narrator)));
                    new VoicePlaybackTask(sherlockShowedList, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            case 3: {
                RoomViewModel guardViewModel = (RoomViewModel) holder.viewModel;
                // The popup text embeds an integer decoded from the payload as the seat number
                // before the guard clip is queued. This is the only popup in these cases that
                // depends on the payload.
                if (guardViewModel != null) {
                    ((RoomFragment) guardViewModel.owner).showNotifyPopup("بازیکن شماره "
                            + socketDataModel.getIntegerValue(guardViewModel.eventBus)
                            + " نگهبان بود و از بازی خارج نمیشود !");
                    Narrator narrator = guardViewModel.getNarratorType();
                    NarratorVoicePlayer voicePlayer = guardViewModel.voicePlayer;
                    ArrayList guardList = VoiceListFactory.createVoiceList(voicePlayer);
                    guardList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.GUARD_SHOWED_ON_EXIT_VOTES_IN_RIFLEMAN_GAME_STATE, narrator)));
                    new VoicePlaybackTask(guardList, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Fixed popup plus the SHERLOCK_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_STATE clip.
            case 4: {
                RoomViewModel sherlockExitViewModel = (RoomViewModel) holder.viewModel;
                if (sherlockExitViewModel != null) {
                    ((RoomFragment) sherlockExitViewModel.owner).showNotifyPopup("با یک تشخیص درست و جانانه ، شرلوک از بازی خارج میشود و این بازیکن همچنان رقابت را ادامه خواهد داد !");
                    Narrator narrator = sherlockExitViewModel.getNarratorType();
                    NarratorVoicePlayer voicePlayer = sherlockExitViewModel.voicePlayer;
                    ArrayList sherlockExitList = VoiceListFactory.createVoiceList(voicePlayer);
                    sherlockExitList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHERLOCK_SHOULD_EXIT_ON_BEAUTIFUL_MIND_CARD_STATE, narrator)));
                    new VoicePlaybackTask(sherlockExitList, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Fixed popup plus the GOD_FATHER_SIXTH_SENSE_HAPPENED_STATE clip. Case 6 follows the
            // same steps with the SHERLOCK clip.
            case 5: {
                RoomViewModel godFatherViewModel = (RoomViewModel) holder.viewModel;
                if (godFatherViewModel != null) {
                    ((RoomFragment) godFatherViewModel.owner).showNotifyPopup("پدر خوانده قراره امشب شخصی را سلاخی کند !");
                    Narrator narrator = godFatherViewModel.getNarratorType();
                    NarratorVoicePlayer voicePlayer = godFatherViewModel.voicePlayer;
                    ArrayList sixthSenseList = VoiceListFactory.createVoiceList(voicePlayer);
                    sixthSenseList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.GOD_FATHER_SIXTH_SENSE_HAPPENED_STATE, narrator)));
                    new VoicePlaybackTask(sixthSenseList, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            case 6: {
                RoomViewModel sherlockSenseViewModel = (RoomViewModel) holder.viewModel;
                if (sherlockSenseViewModel != null) {
                    ((RoomFragment) sherlockSenseViewModel.owner).showNotifyPopup("شواهد نشان میدهد دیشب سلاخی اتفاق افتاده است !");
                    Narrator narrator = sherlockSenseViewModel.getNarratorType();
                    NarratorVoicePlayer voicePlayer = sherlockSenseViewModel.voicePlayer;
                    ArrayList sixthSenseList = VoiceListFactory.createVoiceList(voicePlayer);
                    sixthSenseList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHERLOCK_SIXTH_SENSE_HAPPENED_STATE, narrator)));
                    new VoicePlaybackTask(sixthSenseList, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // All the work is delegated to the view model. The fragment and the payload are not
            // touched here.
            case 7: {
                RoomViewModel roomViewModel = (RoomViewModel) holder.viewModel;
                if (roomViewModel != null) {
                    roomViewModel.announceNatoSense();
                }
                break;
            }
            // Only the gunshot sound. Cases 10 and 11 do exactly the same.
            case 8: {
                RoomViewModel viewModel6 = (RoomViewModel) holder.viewModel;
                if (viewModel6 != null) {
                    viewModel6.playGunShotSound();
                }
                break;
            }
            // Game start. Code 9 resets the room view and audio, starts the waves and god
            // controls, adjusts scenario views and the room name, and then queues the scenario's
            // start clip.
            case 9: {
                RoomViewModel viewModel7 = (RoomViewModel) holder.viewModel;
                if (viewModel7 != null) {
                    // The reset and stopSounds come first, so clips and state from before the
                    // start do not carry over into the start sequence.
                    viewModel7.resetRoomView();
                    NarratorVoicePlayer voicePlayer9 = viewModel7.voicePlayer;
                    voicePlayer9.stopSounds();
                    RoomFragment fragment5 = (RoomFragment) viewModel7.owner;
                    SeatViewController controller2 = fragment5.overlayHelper;
                    // Plays the wave animation at positions 1 and 2 through the fragment's overlay
                    // helper.
                    controller2.playWaveAt(1);
                    controller2.playWaveAt(2);
                    ((RoomFragment) viewModel7.owner).startMicWave();
                    viewModel7.showGodControls();
                    // Only DAMAGE shows the damage scenario view. This branch never hides it for
                    // other scenarios.
                    if (viewModel7.room.getRoomSenario() == Scenario.DAMAGE) {
                        ((RoomBinding3) ((RoomFragment) viewModel7.owner).binding).content.damageScenarioView.setVisibility(View.VISIBLE);
                    }
                    // Every scenario except MYTHIC gets the fixed room name.
                    if (viewModel7.room.getRoomSenario() != Scenario.MYTHIC) {
                        ((RoomFragment) viewModel7.owner).setRoomName("روز معارفه");
                    }
                    // These lists are created empty rather than through VoiceListFactory, so each
                    // one holds only the start clip. stopSounds is called again just before each
                    // list is queued.
                    if (viewModel7.room.getRoomSenario() == Scenario.SHAHNAMEH) {
                        Narrator narratorType14 = viewModel7.getNarratorType();
                        viewModel7.voicePlayer.stopSounds();
                        ArrayList shahnamehList = new ArrayList();
                        shahnamehList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_STARTED_GAME, narratorType14)));
                        // voicePlayer9 is the same object as viewModel7.voicePlayer, so its
                        // background volume is used for whichever start clip is chosen.
                        new VoicePlaybackTask(shahnamehList, voicePlayer9.backgroundVolume, 0).execute(new Void[0]);
                    } else if (viewModel7.room.getRoomSenario() == Scenario.MYTHIC) {
                        Narrator narratorType22 = viewModel7.getNarratorType();
                        viewModel7.voicePlayer.stopSounds();
                        ArrayList mythicList = new ArrayList();
                        mythicList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.MYTHIC_STARTED_GAME, narratorType22)));
                        new VoicePlaybackTask(mythicList, voicePlayer9.backgroundVolume, 0).execute(new Void[0]);
                    } else {
                        Narrator narratorType5 = viewModel7.getNarratorType();
                        viewModel7.voicePlayer.stopSounds();
                        ArrayList normalList = new ArrayList();
                        normalList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.STARTED_GAME, narratorType5)));
                        new VoicePlaybackTask(normalList, voicePlayer9.backgroundVolume, 0).execute(new Void[0]);
                    }
                }
                break;
            }
            // Same effect as cases 8 and 11.
            case 10: {
                RoomViewModel vm = (RoomViewModel) holder.viewModel;
                if (vm != null) {
                    vm.playGunShotSound();
                }
                break;
            }
            // Same effect as cases 8 and 10.
            case 11: {
                RoomViewModel vm6 = (RoomViewModel) holder.viewModel;
                if (vm6 != null) {
                    vm6.playGunShotSound();

                }
                break;
            }
            // Fixed popup plus the BONAPARTE_WAS_KILLED_STATE clip.
            case 12: {
                RoomViewModel vm223 = (RoomViewModel) holder.viewModel;
                if (vm223 != null) {
                    ((RoomFragment) vm223.owner).showNotifyPopup("ژنرال بازی دیشب کشته شد !");

                    Narrator narrator = vm223.getNarratorType();
                    NarratorVoicePlayer voicePlayer123 = vm223.voicePlayer;
                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer123);
                    list.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BONAPARTE_WAS_KILLED_STATE, narrator)));
                    new VoicePlaybackTask(list, voicePlayer123.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Fixed popup plus the BLANKO_TARDED_STATE clip.
            case 13: {
                RoomViewModel vm1 = (RoomViewModel) holder.viewModel;
                if (vm1 != null) {
                    ((RoomFragment) vm1.owner).showNotifyPopup("بلانکو امشب تصمیم گرفته دست به خریداری بزند ...");

                    Narrator n = vm1.getNarratorType();
                    NarratorVoicePlayer voicePlayer = vm1.voicePlayer;
                    ArrayList list = VoiceListFactory.createVoiceList(voicePlayer);
                    list.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BLANKO_TARDED_STATE, n)));
                    new VoicePlaybackTask(list, voicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Popup only, with no clip. The cast result is held as BaseViewModel, which is enough
            // because only owner is read.
            case 14: {
                BaseViewModel viewModel5 = (RoomViewModel) holder.viewModel;
                if (viewModel5 != null) {
                    ((RoomFragment) viewModel5.owner).showNotifyPopup("شما توسط بلانکو خریداری شدید و عضوی از تیم مافیا هستید");
                }
                break;
            }
            // Clip only, with no popup: CHURCHILL_CHOOSE_ONE_PLAYER_TURN_STATE for the current
            // narrator.
            case 15: {
                RoomViewModel viewModel6 = (RoomViewModel) holder.viewModel;
                if (viewModel6 != null) {
                    Narrator narratorType12 = viewModel6.getNarratorType();
                    NarratorVoicePlayer voicePlayer3 = viewModel6.voicePlayer;
                    ArrayList chooseOnePlayerList = VoiceListFactory.createVoiceList(voicePlayer3);
                    chooseOnePlayerList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CHURCHILL_CHOOSE_ONE_PLAYER_TURN_STATE, narratorType12)));
                    new VoicePlaybackTask(chooseOnePlayerList, voicePlayer3.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Clip only: CHURCHILL_ABILITY_TURN_STATE.
            case 16: {
                RoomViewModel viewModel7 = (RoomViewModel) holder.viewModel;
                if (viewModel7 != null) {
                    Narrator narratorType16 = viewModel7.getNarratorType();
                    NarratorVoicePlayer voicePlayer5 = viewModel7.voicePlayer;
                    ArrayList chooseOneActionList = VoiceListFactory.createVoiceList(voicePlayer5);
                    chooseOneActionList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CHURCHILL_ABILITY_TURN_STATE, narratorType16)));
                    new VoicePlaybackTask(chooseOneActionList, voicePlayer5.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // The room view is reset before the CHAPLIN_TURN_STATE clip is queued. Case 18 does
            // the same with BONAPARTE_TURN_STATE.
            case 17: {
                RoomViewModel viewModel8 = (RoomViewModel) holder.viewModel;
                if (viewModel8 != null) {
                    ((RoomViewModel) viewModel8).resetRoomView();
                    Narrator narratorType18 = viewModel8.getNarratorType();
                    NarratorVoicePlayer voicePlayer7 = viewModel8.voicePlayer;
                    ArrayList chooseTwoActionList = VoiceListFactory.createVoiceList(voicePlayer7);
                    chooseTwoActionList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.CHAPLIN_TURN_STATE, narratorType18)));
                    new VoicePlaybackTask(chooseTwoActionList, voicePlayer7.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            case 18: {
                RoomViewModel viewModel9 = (RoomViewModel) holder.viewModel;
                if (viewModel9 != null) {
                    ((RoomViewModel) viewModel9).resetRoomView();
                    Narrator narratorType20 = viewModel9.getNarratorType();
                    NarratorVoicePlayer voicePlayer9 = viewModel9.voicePlayer;
                    ArrayList bonaList = VoiceListFactory.createVoiceList(voicePlayer9);
                    bonaList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BONAPARTE_TURN_STATE, narratorType20)));
                    new VoicePlaybackTask(bonaList, voicePlayer9.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // The dialog opens only when the payload decodes to a non-null model. Otherwise the
            // event does nothing visible.
            case 19: {
                RoomViewModel viewModel10 = (RoomViewModel) holder.viewModel;
                if (viewModel10 != null) {
                    BonaparteAwakeModel awakeModel = socketDataModel.getBonaparteAwakeInfo(viewModel10.eventBus);
                    if (awakeModel != null) {
                        FragmentHelper fragmentHelper = ((RoomFragment) viewModel10.owner).fragmentHelper;
                        // The dialog receives its model through this ArgumentStore key, and the
                        // Bundle passed to setArguments stays empty. The key is the link between
                        // this code and the dialog.
                        ArgumentStore.getInstance().put("BonaparteWakedUpFrg", awakeModel);
                        Bundle bundle = new Bundle();
                        BonaparteWakedUpDialog dialog = new BonaparteWakedUpDialog();
                        dialog.setArguments(bundle);
                        fragmentHelper.showDialog(dialog);
                    }
                }
                break;
            }
            // roleCardLiveData is set even when roleCardInfo is null, so observers then receive
            // null. The hidden role card is shown only for a non-null value.
            case 20: {
                RoomViewModel viewModel11 = (RoomViewModel) holder.viewModel;
                if (viewModel11 != null) {
                    GameRoleCardInfoModel roleCardInfo = socketDataModel.getGameRoleCardInfo(viewModel11.eventBus);
                    ((RoomViewModel) viewModel11).roleCardLiveData.setValue(roleCardInfo);
                    if (roleCardInfo != null) {
                        RoomFragment fragment6 = (RoomFragment) viewModel11.owner;
                        // The scenario for the card comes from roomLiveData, which must hold a
                        // RoomResModel.
                        Scenario scenario5 = ((RoomResModel) ((RoomViewModel) viewModel11).roomLiveData.getValue()).getRoomSenario();
                        int gameCardRole5 = roleCardInfo.getGameCardRole();
                        fragment6.showHiddenRoleCard(scenario5, gameCardRole5, false);
                    }

                }
                break;
            }
            // The mic is disabled first, then the investigation clip is queued and the defense
            // step is scheduled.
            case 21: {
                RoomViewModel viewModel12 = (RoomViewModel) holder.viewModel;
                if (viewModel12 != null) {
                    ((RoomViewModel) viewModel12).setMicEnabled(false);
                    NarratorVoicePlayer voicePlayer12 = ((RoomViewModel) viewModel12).voicePlayer;
                    ArrayList voiceList = VoiceListFactory.createVoiceList(voicePlayer12);
                    // Unlike the other branches, this clip uses getVoice without a narrator type,
                    // and the task uses the one-argument VoicePlaybackTask constructor with no
                    // background volume.
                    voiceList.add(Integer.valueOf(NarratorVoice.getVoice(NarratorVoice.BAZPORS_INVESTIGATION_PROCESS_STATE)));
                    new VoicePlaybackTask(voiceList).execute(new Void[0]);
                    // The defense info is decoded now, before the delay, so the dispatcher posted
                    // below carries this event's payload.
                    BazporsDefenseVotingModel bazporsDefense = socketDataModel.getBazporsDefenseProcessInfo(viewModel12.eventBus);
                    // Example: 3000 ms after this event, TaskDispatcher code 0 runs with
                    // bazporsDefense, which may be null if decoding returned none.
                    new Handler().postDelayed(new TaskDispatcher((RoomViewModel) viewModel12, 0, bazporsDefense), 3000);
                }
                break;
            }
            // Clip only: BAZPORS_SELECTION_TO_CONTINUE_OR_CANCEL_STATE_SOUND.
            case 22: {
                RoomViewModel viewModel13 = (RoomViewModel) holder.viewModel;
                if (viewModel13 != null) {
                    Narrator narratorType24 = viewModel13.getNarratorType();
                    NarratorVoicePlayer voicePlayer13 = viewModel13.voicePlayer;
                    ArrayList bazporsList = VoiceListFactory.createVoiceList(voicePlayer13);
                    bazporsList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BAZPORS_SELECTION_TO_CONTINUE_OR_CANCEL_STATE_SOUND, narratorType24)));
                    new VoicePlaybackTask(bazporsList, voicePlayer13.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Opens the confirmation dialog with this room's ID and scenario code, both read from
            // the room field.
            case 23: {
                RoomViewModel viewModel14 = (RoomViewModel) holder.viewModel;
                if (viewModel14 != null) {
                    RoomFragment fragment = (RoomFragment) viewModel14.owner;
                    int roomID = viewModel14.room.getRoomID();
                    Integer code = viewModel14.room.getRoomSenario().getCode();
                    FragmentHelper fragmentHelper = fragment.fragmentHelper;
                    // Both values travel through ArgumentStore under these two keys, and the
                    // Bundle stays empty. Renaming a key here requires the matching change
                    // wherever the dialog reads it.
                    ArgumentStore.getInstance().put("BazporsConfirmationOfProcessFrg", roomID);
                    ArgumentStore.getInstance().put("BazporsConfirmationOfProcessFrgscenario", code);
                    Bundle bundle = new Bundle();
                    BazporsConfirmationFragment confirmationFragment = new BazporsConfirmationFragment();
                    confirmationFragment.setArguments(bundle);
                    fragmentHelper.showDialog(confirmationFragment);
                }
                break;
            }
            // The investigation continues. The branch shows the first two seats, queues the
            // confirmation clip, sets the hiding state to EXIT, silences the mic, and schedules
            // the next action.
            case 24: {
                RoomViewModel viewModel15 = (RoomViewModel) holder.viewModel;
                if (viewModel15 != null) {
                    ArrayList<Integer> seatNumberList = socketDataModel.getSeatNumbers(viewModel15.eventBus);
                    if (seatNumberList != null) {
                        RoomFragment fragment7 = (RoomFragment) viewModel15.owner;
                        // Requires at least two seat numbers, since indices 0 and 1 are read. Each
                        // seat gets a VotesToPlayerModel built with 0 and false, which is passed
                        // to showVotes.
                        VotesToPlayerModel voteModel1 = new VotesToPlayerModel(seatNumberList.get(0).intValue(), 0, false);
                        fragment7.showVotes(voteModel1);
                        RoomFragment fragment8 = (RoomFragment) viewModel15.owner;
                        VotesToPlayerModel voteModel2 = new VotesToPlayerModel(seatNumberList.get(1).intValue(), 0, false);
                        fragment8.showVotes(voteModel2);
                    }
                    // The clip and the steps after it run even when seatNumberList is null.
                    Narrator narratorType32 = viewModel15.getNarratorType();
                    NarratorVoicePlayer voicePlayer15 = viewModel15.voicePlayer;
                    ArrayList confirmBazporsList = VoiceListFactory.createVoiceList(voicePlayer15);
                    confirmBazporsList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BAZPORS_CHOOSED_TO_CONTINUE_VOTING_STATE_SOUND, narratorType32)));
                    new VoicePlaybackTask(confirmBazporsList, voicePlayer15.backgroundVolume, 0).execute(new Void[0]);
                    // Setting this LiveData notifies its observers with HidingCommand.EXIT.
                    viewModel15.hidingStateLiveData.setValue(HidingCommand.EXIT);

                    ((RoomViewModel) viewModel15).setMicEnabled(false);
                    ((RoomFragment) viewModel15.owner).startMicWave();
                    // Example: 6000 ms after this event, RoomActionRunner code 3 runs for this
                    // view model on the calling thread's Looper.
                    new Handler().postDelayed(new RoomActionRunner(viewModel15, 3), 6000L);
                }
                break;
            }
            // Fixed popup plus the BAZPORS_CHOOSED_TO_CANCEL_VOTING_STATE_SOUND clip.
            case 25: {
                RoomViewModel viewModel16 = (RoomViewModel) holder.viewModel;
                if (viewModel16 != null) {
                    ((RoomFragment) viewModel16.owner).showNotifyPopup("فرآیند بازپرسی لغو شد !");

                    Narrator narratorType34 = viewModel16.getNarratorType();
                    NarratorVoicePlayer voicePlayer17 = viewModel16.voicePlayer;
                    ArrayList cancelBazporsList = VoiceListFactory.createVoiceList(voicePlayer17);
                    cancelBazporsList.add(Integer.valueOf(NarratorVoice.getVoiceByNarrator(NarratorVoice.BAZPORS_CHOOSED_TO_CANCEL_VOTING_STATE_SOUND, narratorType34)));
                    new VoicePlaybackTask(cancelBazporsList, voicePlayer17.backgroundVolume, 0).execute(new Void[0]);
                }
                break;
            }
            // Hands the whole payload to handleSeatValue, exactly as case 27 does.
            case 26: {
                RoomViewModel m11 = (RoomViewModel) holder.viewModel;
                if (m11 != null) {
                    ((RoomViewModel) m11).handleSeatValue(socketDataModel);
                }
                break;
            }
            case 27: {
                RoomViewModel m12 = (RoomViewModel) holder.viewModel;
                if (m12 != null) {
                    ((RoomViewModel) m12).handleSeatValue(socketDataModel);
                }
                break;
            }
            // Opens the one-player vote dialog when the payload yields the chosen players.
            case 28: {
                RoomViewModel m13 = (RoomViewModel) holder.viewModel;

                if (m13 != null) {
                    BazporsPlayerChooseToVoteModel voiceModel = socketDataModel.getChoosenPlayersForVotingInBazporsAction(((RoomViewModel) m13).eventBus);

                    if (voiceModel != null) {

                        // The decoded model is completed with the room ID, the local player's seat
                        // and the scenario code before it is stored, so the dialog has everything
                        // it needs to send a vote.
                        voiceModel.setRoomID(((RoomViewModel) m13).room.getRoomID());
                        voiceModel.setFromSeat(((RoomViewModel) m13).getMySeatNumber());
                        voiceModel.setScenario(((RoomViewModel) m13).room.getRoomSenario().getCode());

                        FragmentHelper fragmentHelper = ((RoomFragment) ((RoomViewModel) m13).owner).fragmentHelper;
                        // The model is passed under this ArgumentStore key, and the Bundle stays
                        // empty.
                        ArgumentStore.getInstance().put("BazporsSelectionOnePlayerToVoteFrg", voiceModel);
                        Bundle bundle = new Bundle();
                        BazporsSelectionOnePlayerToVoteFragment selectionFragment = new BazporsSelectionOnePlayerToVoteFragment();
                        selectionFragment.setArguments(bundle);
                        fragmentHelper.showDialog(selectionFragment);

                    }
                }
                break;
            }
            // Handles every kind not listed above. It reads seat numbers and opens the
            // trustee-agent selection dialog when the list is non-null.
            default: {
                RoomViewModel m2 = (RoomViewModel) holder.viewModel;
                if (m2 != null) {
                    ArrayList<Integer> seatNumbers1 = socketDataModel.getSeatNumbers(m2.eventBus);
                    if (seatNumbers1 != null) {
                        RoomFragment owner7 = (RoomFragment) m2.owner;
                        // The action model bundles the offered seats with the room ID and the
                        // local player's seat number.
                        ChooseOneSeatToActionModel actionModel = new ChooseOneSeatToActionModel(seatNumbers1, m2.room.getRoomID(), ((RoomViewModel) m2).getMySeatNumber());
                        // The scenario passed is always CAPO, whatever scenario the room is
                        // playing.
                        owner7.fragmentHelper.showDialog(SelectionOnePlayerToVoteForTrusteeAgentFragment.newInstance(actionModel, Scenario.CAPO));
                    }
                }
                break;
            }
        }


    }
}
