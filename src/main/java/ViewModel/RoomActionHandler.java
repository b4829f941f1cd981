/*
 * Runs a confirmed room dialog action chosen by actionId and sends the matching socket message for
 * the room view model. Id 0 asks to finish the live game. Every other id first tells the
 * RoomFragment that the ability is confirmed, then sends a role ability event.
 */
package ViewModel;

import Models.Room.RoomResModel;

import game.model.AbilityAction;
import game.model.MessageType;

import app.ui.RoomFragment;

import callbacks.DialogAction;

import studio.raltevio.mafiakiller.App;

public final class RoomActionHandler implements DialogAction {
    public final int actionId;
    public final RoomViewModel viewModel;

    public RoomActionHandler(RoomViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object unused) {
        int id = this.actionId;
        RoomViewModel viewModel = this.viewModel;
        switch (id) {
            case 0:
                viewModel.socketManager.send(MessageType.REQUEST_TO_FINISH_GAME_LIVE_PROCCESS.getMessage(), viewModel.room.getRoomID(), viewModel.userRepository.getAccountId(), App.mafiaSecUser(App.appContext));
                return;
            default:
                ((RoomFragment) viewModel.owner).onAbilityConfirmed();
                String message = MessageType.MSG_ROLE_ABILITY_EVENT_IN_GAME.getMessage();
                   // The arguments, in order: the scenario code from roomLiveData, the
                   // CAPO_AIR_GUN_FOR_TRUSTEE action, the user's own seat, -1 and the room id.
                   // roomLiveData must hold a RoomResModel.
                   Object[] myArray = {((RoomResModel) viewModel.roomLiveData.getValue()).getRoomSenario().getCode(), AbilityAction.CAPO_AIR_GUN_FOR_TRUSTEE.getAction(), viewModel.getMySeatNumber(), -1, viewModel.room.getRoomID()};
                
                viewModel.socketManager.send(message, myArray);
        }
    }


}
