/*
 * Carries out one step of the Target scenarios on the UI thread, chosen by the mode given at
 * construction. The steps are the temporary night, scenario choice and announcement, mafia partner
 * choice, role card handout, and the switch to the introduction day. Each branch reads the
 * RoomViewModel from the binder and has no effect if it is null. The rest decodes event data
 * through the view model's event bus, plays narrator clips with VoicePlaybackTask, updates the
 * RoomFragment that owns the view model, or opens a dialog whose input is put in ArgumentStore.
 * Mode 3 writes the chosen scenario into the room, the game event router and the room LiveData,
 * and mode 6 publishes the new role card.
 */
package app.agent.events;

import ViewModel.RoomActionRunner;
import app.room.events.StateEventBinder;

import Models.Game.ChooseMafiaPartnerModel;
import Models.Game.GameRoleCardInfoModel;
import Models.Room.RoomResModel;
import Models.SocketDataModel;
import Models.Target.TargetChooseMafiaPartnerModel;
import Models.TargetChoosingSenarioTypeModel;

import ViewModel.MathUtils;
import ViewModel.RoomViewModel;

import game.model.Narrator;
import game.model.NarratorVoice;
import game.model.Scenario;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.ui.RoomFragment;
import app.ui.TargetChooseMafiaPartnerDialog;
import app.ui.TargetChoosingScenarioFragment;

import contract.GameView;

import store.ArgumentStore;
import helpers.VoiceListFactory;

import utils.FragmentHelper;
import utils.RoleEventHelper;
import utils.TimedVoice;
import utils.VoicePlaybackTask;

import java.util.ArrayList;

public final class TargetStateTask implements Runnable {

    /**
     * RoomTaskListener passes 8, which has no case of its own and so lands in the default branch,
     * as does any value above 7 or below 0.
     */
    public final int mode;

    public final StateEventBinder room;

    public final SocketDataModel model;

    public TargetStateTask(StateEventBinder room, SocketDataModel model, int i) {
        this.mode = i;
        this.room = room;
        this.model = model;
    }

    @Override
    public final void run() {

        RoomViewModel roomVM;

        switch (this.mode)
        {
            case 0:
                roomVM = this.room.room;

                if (roomVM != null) {
                    ((RoomFragment) roomVM.owner).startMicWave();

                    roomVM.requestStop(false  );

                    //Play Voice
                    Narrator narratorType16 = roomVM.getNarratorType();
                    ArrayList<Integer> voiceList16 = VoiceListFactory.newVoiceList(roomVM.voicePlayer);
                    voiceList16.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_STARTED_TEMP_NIGHT, narratorType16));
                    new VoicePlaybackTask(voiceList16, roomVM.voicePlayer.backgroundVolume , 0).execute();


                    roomVM.showGodControls();
                    // The no-argument Handler binds to the current thread's looper, which is the
                    // main thread when this task was posted with runOnUiThread. RoomActionRunner
                    // with code 4 therefore runs there 7000 ms later, and nothing here cancels it.
                    new Handler().postDelayed(new RoomActionRunner(roomVM, 4), 7000L);
                }
                return;

            case 1:
                roomVM = this.room.room;

                if (roomVM != null) {
                    //Play Voice
                    Narrator narratorType15 = roomVM.getNarratorType();
                    ArrayList<Integer> voiceList15 = VoiceListFactory.newVoiceList(roomVM.voicePlayer);
                    voiceList15.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_STARTED_TO_SELECT_SENARIO_TYPE, narratorType15));
                    new VoicePlaybackTask(voiceList15, roomVM.voicePlayer.backgroundVolume , 0).execute();
                }
                return;

            case 2:
                roomVM = this.room.room;

                if (roomVM != null) {
                    SocketDataModel serverModel11 = this.model;
                    // Uses getListOfNumbers rather than the getSeatNumbers call used by the
                    // Shahnameh pickers, and the dialog opens even when this list is empty.
                    ArrayList<Integer> alivesSeatsList = serverModel11.getListOfNumbers(roomVM.eventBus);
                    GameView gameView7 = (GameView) roomVM.owner;
                    TargetChoosingSenarioTypeModel model14 = new TargetChoosingSenarioTypeModel(roomVM.room.getRoomID(), roomVM.getMySeatNumber(), alivesSeatsList);
                    FragmentHelper fragmentHelper7 = ((RoomFragment) gameView7).fragmentHelper;
                    // The scenario dialog gets its input only through this ArgumentStore entry;
                    // the Bundle attached below is empty.
                    ArgumentStore.getInstance().put("TargetChoosingSenarioTypeFrg", model14);
                    Bundle bundle7 = new Bundle();
                    TargetChoosingScenarioFragment dialog7 = new TargetChoosingScenarioFragment();
                    dialog7.setArguments(bundle7);
                    fragmentHelper7.show(dialog7);
                }
                return;

            case 3:
                roomVM = this.room.room;
                if (roomVM == null)
                    return;

                roomVM.resetRoomView();
                SocketDataModel serverModel16 = this.model;
                // Numeric scenario code from the event; this one value drives the popup, the
                // choice of voice clip and the room state stored below.
                int senarioType11  = serverModel16.getValueNumber(roomVM.eventBus);
                // The scenario name is wrapped in a [c=#00ccff] … [/c] tag pair that
                // showNotifyPopup receives as part of the text.
                String message11 = "سناریو بازی :  [c=#00ccff]" + Scenario.getSenarioName(  Scenario.getType(senarioType11) )  +"[/c]";
                ((RoomFragment) roomVM.owner  ).showNotifyPopup(  message11  );

                //Play Voice
                Narrator narratorType17 = roomVM.getNarratorType();
                ArrayList<TimedVoice> voiceList17 = VoiceListFactory.newVoiceList(roomVM.voicePlayer);
                voiceList17.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_CHOOSED_SENARIO_TYPE, narratorType17), 0));
                // The second clip depends on the code. Either capo code gives the capo clip and
                // either bazpors code gives the bazpors clip. Otherwise the rifleman code, then
                // the agent code, are checked, and any other code gives the negotiator clip.
                if (senarioType11 == Scenario.TARGET_CAPO.getCode()
                        || senarioType11 == Scenario.TARGET_CAPO_V2.getCode())
                    voiceList17.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_CHOOSED_SENARIO_TYPE_TO_CAPO, narratorType17), 0));
                else if (senarioType11 == Scenario.TARGET_BAZPORS.getCode()
                        || senarioType11 == Scenario.TARGET_BAZPORS_V3.getCode())
                    voiceList17.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_CHOOSED_SENARIO_TYPE_TO_BAZPORS, narratorType17), 0));
                else if (senarioType11 == Scenario.TARGET_RIFLEMAN.getCode())
                    voiceList17.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_CHOOSED_SENARIO_TYPE_TO_RIFLEMAN, narratorType17), 0));
                else if (senarioType11 == Scenario.TARGET_AGENT.getCode())
                    voiceList17.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_CHOOSED_SENARIO_TYPE_TO_AGENT, narratorType17), 0));
                else
                    voiceList17.add(new TimedVoice(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_CHOOSED_SENARIO_TYPE_TO_NEGOTIATOR, narratorType17), 0));
                new VoicePlaybackTask(voiceList17, roomVM.voicePlayer.backgroundVolume , 1).execute();


                // The same scenario code is written to the room object, to the game event router
                // as a Scenario, and to the LiveData value below.
                roomVM.room.setRoomSenario(   senarioType11);
                Scenario senario11 = Scenario.getType(senarioType11);
                roomVM.gameEventRouter.applyScenario(senario11);

                MutableLiveData  roomSetGame11  = roomVM.roomLiveData;
                RoomResModel valueSetGame11  =  (RoomResModel) roomSetGame11.getValue();
                valueSetGame11.setRoomSenario( senarioType11 );
                // setValue on the same, modified object still notifies observers, because LiveData
                // dispatches on every setValue. The call is allowed here because it runs on the
                // main thread, as it does when queued by RoomTaskListener.
                roomSetGame11.setValue(valueSetGame11);
                return;

            case 4:
                roomVM = this.room.room;

                if (roomVM != null) {
                    //Play Voice
                    Narrator narratorType14 = roomVM.getNarratorType();
                    ArrayList<Integer> voiceList14 = VoiceListFactory.newVoiceList(roomVM.voicePlayer);
                    voiceList14.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_STARTED_TO_CHOOSE_MAFIA_PARTNERS, narratorType14));
                    new VoicePlaybackTask(voiceList14, roomVM.voicePlayer.backgroundVolume , 0).execute();

                    ((RoomFragment) roomVM.owner).setRoomName( "انتخاب اعضای مافیا ..." );
                }
                return;

            case 5:
                roomVM = this.room.room;

                if (roomVM != null) {
                    SocketDataModel serverModel10 = this.model;
                    // Null when the event has no partner data; the branch then ends with no dialog
                    // opened.
                    TargetChooseMafiaPartnerModel model13 = serverModel10.getTargetChooseMafiaPartnerInfo(roomVM.eventBus);

                    if (model13 == null)
                        return;

                    GameView gameView6 = (GameView) roomVM.owner;
                    // Combines this room's id, the own seat and the account id with the decoded
                    // partner info into the single object the dialog reads from ArgumentStore.
                    ChooseMafiaPartnerModel model18 = new ChooseMafiaPartnerModel(roomVM.room.getRoomID(), roomVM.getMySeatNumber() , roomVM.userRepository.getAccountId() , model13);
                    FragmentHelper fragmentHelper6 = ((RoomFragment) gameView6).fragmentHelper;
                    ArgumentStore.getInstance().put("TargetChooseMafiaPartnerFrg", model18);
                    Bundle bundle6 = new Bundle();
                    TargetChooseMafiaPartnerDialog dialog6 = new TargetChooseMafiaPartnerDialog();
                    dialog6.setArguments(bundle6);
                    fragmentHelper6.show(dialog6);
                }
                return;

            case 6:
                roomVM = this.room.room;

                if (roomVM != null) {
                    SocketDataModel serverModel9 = this.model;
                    GameRoleCardInfoModel roleCardInfo2 = serverModel9.getGameRoleCardInfo(roomVM.eventBus);
                    // The LiveData is set before the null check, so a null card is also published
                    // to its observers.
                    roomVM.roleCardLiveData.setValue(roleCardInfo2);
                    androidx.lifecycle.MutableLiveData  roomSetGame7  = roomVM.roomLiveData;

                    if (roleCardInfo2 != null) {
                        ((RoomFragment) roomVM.owner).showHiddenRoleCard(((RoomResModel) roomSetGame7.getValue()).getRoomSenario(), roleCardInfo2.getGameCardRole(), false);

                        // The role name is looked up using the scenario held in the room LiveData,
                        // which is the value that mode 3 updates.
                        String message8 = "نقش جدید شما :  [c=#00ccff]"  +
                                RoleEventHelper.getRoleName( ((RoomResModel) roomSetGame7.getValue()).getRoomSenario() , roleCardInfo2.getGameCardRole() ) +"[/c]";

                        ((RoomFragment) roomVM.owner  ).showNotifyPopup(  message8  );
                    }
                }
                return;

            case 7:
                roomVM = this.room.room;

                if (roomVM != null) {
                    roomVM.resetRoomView();

                    //Play Voice
                    Narrator narratorType12 = roomVM.getNarratorType();
                    ArrayList<Integer> voiceList12 = VoiceListFactory.newVoiceList(roomVM.voicePlayer);
                    voiceList12.add(NarratorVoice.getVoiceByNarrator(NarratorVoice.TARGET_BROADCAST_LEFT_ROLE_CARDS, narratorType12) );
                    new VoicePlaybackTask(voiceList12, roomVM.voicePlayer.backgroundVolume , 0).execute();

                    ((RoomFragment) roomVM.owner).setRoomName( "روند تقسیم نقش ..." );
                }
                return;

            default:
                roomVM = this.room.room;

                if (roomVM != null) {
                    // Any narrator clips still playing are stopped before the title changes to the
                    // introduction day and the room status is updated with both flags false.
                    roomVM.voicePlayer.stopSounds();
                    ((RoomFragment) roomVM.owner).setRoomName("روز معارفه");
                    ((RoomFragment) roomVM.owner).updateRoomStatus(false, false );
                }
        }
    }
}
