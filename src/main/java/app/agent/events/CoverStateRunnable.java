/*
 * Turns one cover-scenario socket event into room UI changes and narrator audio, and the
 * constructor's type picks which step runs. run() reads holder.room when it executes and does
 * nothing when that is null. Otherwise it updates the RoomFragment behind room.owner (title,
 * popups, countdown, dialogs), the room's LiveData and mic mode, and queues narrator clips on a
 * VoicePlaybackTask. Dialog branches put their model into the ArgumentStore singleton before
 * showing the fragment. Selector 0 also schedules a follow-up RoomActionRunner four seconds later,
 * and any selector outside 0 to 6 falls to the role-card announcement branch.
 */
package app.agent.events;

import ViewModel.RoomActionRunner;
import app.room.events.StateEventBinder;

import Models.Game.ChooseOneSeatToActionModel;
import Models.Game.GameRoleCardInfoModel;
import Models.OfferOfMafiaBossModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import contract.GameView;
import app.ui.CoverChooseMafiaBossFragment;
import app.ui.OfferOfMafiaBossFragment;
import app.ui.RoomFragment;

import game.model.ChatRoomType;
import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Scenario;
import game.model.Scenario4Role2;

import helpers.VoiceListFactory;
import store.ArgumentStore;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.VoicePlaybackTask;

import android.os.Bundle;
import android.os.Handler;


import java.util.ArrayList;

/**
 * {@link Runnable} for the cover scenario socket events. The {@code type}
 * selector identifies the specific action; dispatch lives in the
 * {@code run()} switch.
 */
public final class CoverStateRunnable implements Runnable {

    /**
     * Selects the branch of run(). Values 0 to 6 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int type;
    /**
     * Supplies the RoomViewModel through its room field. Each branch reads it fresh, so a room
     * cleared before run() executes makes the event a no-op.
     */
    public final StateEventBinder holder;
    /**
     * Socket payload. Only branches 3 and 6 read from it, and each passes room.eventBus to the
     * getter.
     */
    public final SocketDataModel model;

    public CoverStateRunnable(StateEventBinder holder, SocketDataModel model, int type) {
        this.type = type;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    Narrator narratorType = room.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = room.voicePlayer;
                    // The list comes from VoiceListFactory for this player and gets one plain
                    // Integer clip id, the narrator-specific decision-start voice. The final 0
                    // passed to VoicePlaybackTask goes with Integer-id lists, while the TimedVoice
                    // lists in RoomEventRunnable pass 1.
                    ArrayList actionSet = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                    int voiceByNarrator = NarratorVoice.getVoiceByNarrator(NarratorVoice.COVER_STARTED_DECISION_TO_CHOOSE_MAFIA_BOSS, narratorType);
                    actionSet.add(Integer.valueOf(voiceByNarrator));
                    new VoicePlaybackTask(actionSet, narratorVoicePlayer.backgroundVolume, 0).execute(new Void[0]);
                    ((RoomFragment) (GameView) room.owner).setRoomName("انتخاب رییس مافیا ...");
                    // Only players allowed to see role info switch the mic to the mafia group
                    // channel and get the countdown. Others just hear the narrator and see the new
                    // title.
                    if (room.canSeeRoleInfo()) {
                        if (room.canSeeRoleInfo()) {
                            room.micPrivacyMode.setValue(ChatRoomType.MAFIA_GP);
                        }
                        ((RoomFragment) (GameView) room.owner).showActiveCountdown();
                    }
                    // Handler() binds to the looper of the calling thread, so RoomActionRunner
                    // with selector 5 runs on that same thread 4000 ms later. It keeps a reference
                    // to room and is posted whatever the player can see.
                    new Handler().postDelayed(new RoomActionRunner(room, 5), 4000L);
                }
                return;
            }
            case 1: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    // The mic goes back to PUBLIC before the stop request and the mafia notice, so
                    // both run with the public mode already set.
                    room.micPrivacyMode.setValue(ChatRoomType.PUBLIC);
                    room.requestStop(false);
                    room.notifyMafiaIfNeeded();
                }
                return;
            }
            case 2: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    ((RoomFragment) (GameView) room.owner).setRoomName("منتظر تصمیم ناتو ...");
                    // The popup goes only to players whose cards lack the NATO role code; a NATO
                    // holder gets just the new title.
                    if (!room.hasGameCardRole(Scenario4Role2.NATO.getCode())) {
                        ((RoomFragment) (GameView) room.owner).showNotifyPopup("منتظر تصمیم ناتو برای انتخاب رییس مافیا  !");
                    }
                }
                return;
            }
            case 3: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    // Clears the room view before the chooser opens. A null seat list from the
                    // payload means no chooser is shown, though the view stays reset.
                    room.resetRoomView();
                    ArrayList<Integer> seatNumbers = model.getSeatNumbers(room.eventBus);
                    if (seatNumbers != null) {
                        GameView owner = (GameView) room.owner;
                        ChooseOneSeatToActionModel chooseOneSeatToActionModel =
                                new ChooseOneSeatToActionModel(seatNumbers, room.room.getRoomID(), room.getMySeatNumber());
                        FragmentHelper navigator = ((RoomFragment) owner).fragmentHelper;
                        // The Bundle stays empty. The model reaches the fragment only through
                        // ArgumentStore under this key, and it is stored before show().
                        ArgumentStore.getInstance().put("CoverChooseMafiaBossFrg", chooseOneSeatToActionModel);
                        Bundle bundle = new Bundle();
                        CoverChooseMafiaBossFragment fragment = new CoverChooseMafiaBossFragment();
                        fragment.setArguments(bundle);
                        navigator.show(fragment);
                    }
                }
                return;
            }
            case 4: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    // The same reset as the chooser branch, followed by a new title and one
                    // COVER_CHECK_OFFER_OF_MAFIA_BOSS_ROLE_CARD narrator clip.
                    room.resetRoomView();
                    ((RoomFragment) (GameView) room.owner).setRoomName("قبول / رد نقش ...");
                    Narrator narratorType = room.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = room.voicePlayer;
                    ArrayList actionSet = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                    int voiceByNarrator = NarratorVoice.getVoiceByNarrator(NarratorVoice.COVER_CHECK_OFFER_OF_MAFIA_BOSS_ROLE_CARD, narratorType);
                    actionSet.add(Integer.valueOf(voiceByNarrator));
                    new VoicePlaybackTask(actionSet, narratorVoicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                return;
            }
            case 5: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    GameView owner = (GameView) room.owner;
                    OfferOfMafiaBossModel offerOfMafiaBossModel =
                            new OfferOfMafiaBossModel(room.room.getRoomID(), room.getMySeatNumber(), Scenario.COVER);
                    FragmentHelper navigator = ((RoomFragment) owner).fragmentHelper;
                    // As in case 3, the model goes through ArgumentStore under this key, not the
                    // Bundle. This branch reads nothing from the socket data.
                    ArgumentStore.getInstance().put("OfferOfMafiaBossFrg", offerOfMafiaBossModel);
                    Bundle bundle = new Bundle();
                    OfferOfMafiaBossFragment fragment = new OfferOfMafiaBossFragment();
                    fragment.setArguments(bundle);
                    navigator.show(fragment);
                }
                return;
            }
            case 6: {
                RoomViewModel room = holder.room;
                if (room != null) {
                    GameRoleCardInfoModel gameRoleCardInfo = model.getGameRoleCardInfo(room.eventBus);
                    // The role card LiveData is set even when the payload yields null, so
                    // observers also see the cleared value.
                    room.roleCardLiveData.setValue(gameRoleCardInfo);
                    androidx.lifecycle.MutableLiveData roomLiveData = room.roomLiveData;
                    if (gameRoleCardInfo != null) {
                        GameView owner = (GameView) room.owner;
                        // Reads the scenario from roomLiveData's current value, so this branch
                        // expects a RoomResModel to be loaded already. The card is then shown with
                        // false as the last argument.
                        Scenario roomSenario = ((RoomResModel) roomLiveData.getValue()).getRoomSenario();
                        int gameCardRole = gameRoleCardInfo.getGameCardRole();
                        ((RoomFragment) owner).showRoleCard(roomSenario, gameCardRole, false);
                    }

                    if (gameRoleCardInfo != null) {
                        Scenario roomSenario2 = ((RoomResModel) roomLiveData.getValue()).getRoomSenario();
                        int gameCardRole2 = gameRoleCardInfo.getGameCardRole();
                        // The popup repeats the new role by name, resolved through timerController
                        // for the same scenario and card role and wrapped in [c=#00ccff] colour
                        // tags.
                        String string = "نقش جدید شما :  [c=#00ccff]"
                                + room.timerController.getRoleName(roomSenario2, gameCardRole2) + "[/c]";
                        ((RoomFragment) (GameView) room.owner).showNotifyPopup(string);
                    }
                }
                return;
            }
            default: {
                // Reached for every selector outside 0 to 6. It sets the title and plays the
                // COVER_ASSIGNED_MAFIA_BOSS_ROLE_CARD clip, with no view reset, no dialog and no
                // payload read.
                RoomViewModel room = holder.room;
                if (room != null) {
                    ((RoomFragment) (GameView) room.owner).setRoomName("شب معارفه ...");
                    Narrator narratorType = room.getNarratorType();
                    NarratorVoicePlayer narratorVoicePlayer = room.voicePlayer;
                    ArrayList actionSet = VoiceListFactory.newVoiceList(narratorVoicePlayer);
                    int voiceByNarrator = NarratorVoice.getVoiceByNarrator(NarratorVoice.COVER_ASSIGNED_MAFIA_BOSS_ROLE_CARD, narratorType);
                    actionSet.add(Integer.valueOf(voiceByNarrator));
                    new VoicePlaybackTask(actionSet, narratorVoicePlayer.backgroundVolume, 0).execute(new Void[0]);
                }
                return;
            }
        }
    }
}
