/*
 * Carries out one step of the Shahnameh scenario on the UI thread, chosen by the mode given at
 * construction. The steps are opening a seat-picking dialog, announcing a shot between two seats,
 * opening the Afrasiab decision dialog in one of two variants, or starting the Afrasiab
 * role-choice phase. Each branch first reads the RoomViewModel from the binder and does nothing if
 * it is null, then decodes the data it needs from the socket model through the view model's event
 * bus. The view model's owner is cast to RoomFragment in every branch, so it must be one. Dialog
 * input is put in the ArgumentStore singleton under fixed keys, and the Bundle attached to those
 * dialogs stays empty.
 */
package app.agent.events;

import app.room.events.StateEventBinder;

import Models.LastMoveCard.LastMoveCardChoosenModel;
import Models.SocketDataModel;

import ViewModel.RoomViewModel;

import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Role;

import android.os.Bundle;

import app.ui.RoomFragment;
import app.ui.ShahnamehAfrasiabChooseRoleFragment;
import app.ui.ShahnamehAfrasiabDecisionFragment;
import app.ui.ShahnamehBalOwnerDecisionFragment;

import contract.GameView;

import store.ArgumentStore;
import helpers.VoiceListFactory;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import java.util.ArrayList;

public final class ShahnamehDecisionTask implements  Runnable {

    /**
     * Picks the branch of run(): values 0 to 3 have their own case, and every other value runs the
     * default.
     */
    public final int mode;

    public final StateEventBinder room;

    public final SocketDataModel model;

    public ShahnamehDecisionTask(StateEventBinder room, SocketDataModel model, int i) {
        this.mode = i;
        this.room = room;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RoomViewModel roomVM1 = this.room.room;
                if (roomVM1 != null) {
                    SocketDataModel serverModel1 = this.model;
                    // Seats offered in the picker, decoded from the event. An empty list ends the
                    // branch with no dialog shown.
                    ArrayList<Integer> alives = serverModel1.getSeatNumbers(roomVM1.eventBus);

                    if (alives.isEmpty()) {
                        return;
                    }

                    GameView gameView1 = (GameView) roomVM1.owner;
                    int roomId1 = roomVM1.room.getRoomID();
                    int myRoomSeatId = roomVM1.getMySeatNumber();

                    FragmentHelper fragmentHelper1 = ((RoomFragment) gameView1).fragmentHelper;
                    // The room id, own seat and seat list are put in ArgumentStore under fixed
                    // keys before the dialog is shown; the Bundle set below carries none of them.
                    ArgumentStore.getInstance().put("ShahnamehBalOwnerDecisionFrg", roomId1);
                    ArgumentStore.getInstance().put("ShahnamehBalOwnerDecisionFrgfromSeat", myRoomSeatId);
                    ArgumentStore.getInstance().put("ShahnamehBalOwnerDecisionFrgaliveSeats", alives);
                    Bundle bundle1 = new Bundle();
                    ShahnamehBalOwnerDecisionFragment dialog1 = new ShahnamehBalOwnerDecisionFragment();
                    dialog1.setArguments(bundle1);
                    fragmentHelper1.show(dialog1);
                }
                return;

            case 1:
                RoomViewModel roomVM = this.room.room;

                if (roomVM == null) {
                    return;
                }

                SocketDataModel serverModel = this.model;
                // Null when the event carries no shot details; the branch then ends before any
                // dialog is dismissed, popup shown or voice played.
                LastMoveCardChoosenModel  lastMoveInfo=  serverModel.getLastMoveCardChoosenInfo(roomVM.eventBus) ;
                if (lastMoveInfo == null) {
                    return;
                }

                ((RoomFragment) roomVM.owner).dismissDialogs();

                // The Persian popup text names the shooting seat first and the target seat second,
                // in the same order as the voice below.
                String message = " کمان از بازیکن شماره "
                        + lastMoveInfo.getFromSeat()
                        + " به بازیکن شماره "+
                        lastMoveInfo.getTargetSeat()
                        +" نشانه رفت ! ";

                ((RoomFragment) roomVM.owner).showNotifyPopup( message  );

                int  fromSeat=	lastMoveInfo.getFromSeat();
                int  targetSeat=	lastMoveInfo.getTargetSeat();

                Narrator narratorType9 = roomVM.getNarratorType();
                // The announcement is seven clips in order: an opening clip; the "player with
                // number" clip paired with 600; the shooter's seat number paired with the
                // narrator's number delay; a middle clip; the same pair for the target seat; and a
                // closing clip. For shooter 3 and target 5, the number clips come from
                // getNumberVoiceByNarrator(3, …) and getNumberVoiceByNarrator(5, …).
                ArrayList<TimedVoice> voiceList9 = VoiceListFactory.newVoiceList(roomVM.voicePlayer);

                voiceList9.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_GUN_SHOT_TO_SEAT_STATE_1  , narratorType9 )  , 0 ));
                voiceList9.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER , narratorType9 ) ,  600));
                voiceList9.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(fromSeat,   narratorType9  ) , NarratorVoicePlayer.getNumberDelay(narratorType9)  ));
                voiceList9.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_GUN_SHOT_TO_SEAT_STATE_2  , narratorType9 )  , 0 ));
                voiceList9.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.PLAYER_WITH_NUMBER , narratorType9 ) ,  600));
                voiceList9.add(new TimedVoice(NarratorVoice.getNumberVoiceByNarrator(targetSeat,   narratorType9  ) , NarratorVoicePlayer.getNumberDelay(narratorType9)  ));
                voiceList9.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_GUN_SHOT_TO_SEAT_STATE_3  , narratorType9 )  , 0 ));

                // Lists of TimedVoice are always played with 1 as the last argument, both here and
                // in TargetStateTask, while plain Integer clip lists are always played with 0.
                new VoicePlaybackTask(voiceList9, roomVM.voicePlayer.backgroundVolume , 1).execute();

                return;

            case 2:
                RoomViewModel roomVM2 = this.room.room;
                if (roomVM2 != null) {
                    GameView gameView2 = (GameView) roomVM2.owner;
                    int roomId2 = roomVM2.room.getRoomID();
                    int roomSeatId2 = roomVM2.getMySeatNumber();

                    FragmentHelper fragmentHelper2 = ((RoomFragment) gameView2).fragmentHelper;
                    // Mode 2 and the default branch differ only in this boolean: mode 2 passes
                    // true, and every other unhandled mode passes false.
                    ShahnamehAfrasiabDecisionFragment dialog2 = ShahnamehAfrasiabDecisionFragment.newInstance(roomId2, roomSeatId2, true);
                    fragmentHelper2.show(dialog2);
                }
                return;

            case 3:
                RoomViewModel roomVM3 = this.room.room;
                if ( roomVM3 != null) {
                    // The view reset, title change and voice happen before the role check, so
                    // every client gets them, including players without the Afrasiab card.
                    roomVM3.resetRoomView();
                    ((RoomFragment) roomVM3.owner ).setRoomName( "انتخاب افراسیاب ..." );
                    //Play Voice
                    Narrator narratorType3 = roomVM3.getNarratorType();
                    ArrayList<Integer> voiceList3 = VoiceListFactory.newVoiceList(roomVM3.voicePlayer);
                    voiceList3.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.SHAHNAMEH_AFRASIAB_CHOOSE_ROSTAM_ROLE_STATE, narratorType3));
                    new VoicePlaybackTask(voiceList3, roomVM3.voicePlayer.backgroundVolume , 0).execute();


                    // role picker for the Afrasiab card, only while spectatorLocked is off
                    if (roomVM3.hasGameCardRole(Role.AFRASIAB.getCode())
                            && !(Boolean) roomVM3.isSpectatorLocked.getValue()) {
                        SocketDataModel serverModel3 = this.model;
                        // Same empty check as mode 0, but here it comes after the voice has
                        // already started.
                        ArrayList<Integer> alives3 = serverModel3.getSeatNumbers(roomVM3.eventBus);
                        if (alives3.isEmpty())
                            return;

                        GameView gameView3 = (GameView) roomVM3.owner;
                        int roomId3 = roomVM3.room.getRoomID();
                        int myRoomSeatId = roomVM3.getMySeatNumber();

                        FragmentHelper fragmentHelper3 = ((RoomFragment) gameView3).fragmentHelper;
                        // Stores the same three kinds of values as mode 0 under its own keys, plus
                        // a fourth flag that is always FALSE on this path.
                        ArgumentStore.getInstance().put("ShahnamehAfrasiabChooseArashRoleFrg", roomId3);
                        ArgumentStore.getInstance().put("ShahnamehAfrasiabChooseArashRoleFrgfromSeat", myRoomSeatId);
                        ArgumentStore.getInstance().put("ShahnamehAfrasiabChooseArashRoleFrgaliveSeats", alives3);
                        ArgumentStore.getInstance().put("ShahnamehAfrasiabChooseArashRoleFrgisForArashRole", Boolean.FALSE);
                        Bundle bundle3 = new Bundle();
                        ShahnamehAfrasiabChooseRoleFragment dialog3 = new ShahnamehAfrasiabChooseRoleFragment();
                        dialog3.setArguments(bundle3);
                        fragmentHelper3.show(dialog3);

                    }
                }
                return;

            default:
                RoomViewModel roomVM5 = this.room.room;

                if (roomVM5 != null) {
                    GameView gameView5 = (GameView) roomVM5.owner;
                    int roomId5 = roomVM5.room.getRoomID();
                    int roomSeatId5 = roomVM5.getMySeatNumber();

                    FragmentHelper fragmentHelper5 = ((RoomFragment) gameView5).fragmentHelper;
                    ShahnamehAfrasiabDecisionFragment dialog5 = ShahnamehAfrasiabDecisionFragment.newInstance(roomId5, roomSeatId5, false);
                    fragmentHelper5.show(dialog5);
                }
        }
    }

}
