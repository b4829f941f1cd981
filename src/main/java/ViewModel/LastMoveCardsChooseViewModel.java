/*
 * Confirms the last-move-card choice. Any click stops narrator voices and sends the choose message
 * with the room id and seat from chooseStateModel. The ELCLASICO scenario uses its own message
 * type. The owner dialog is then dismissed. chooseStateModel, messageDispatcher and utilsHelper
 * must be set from outside before a click.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.LastMoveCard.LastMoveCardChooseStateModel;

import androidx.lifecycle.MutableLiveData;

import game.model.MessageType;
import game.model.Scenario;

import app.ui.LastMoveCardsChooseFragment;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import utils.NarratorVoicePlayer;

import app.contracts.DialogHost4;

public class LastMoveCardsChooseViewModel extends BaseViewModel implements OnItemClickListener {

    public MutableLiveData selectedCards;
    public LastMoveCardChooseStateModel chooseStateModel;
    public SocketManager messageDispatcher;
    public NarratorVoicePlayer utilsHelper;

    @Override
    public void onItemClick(Object item) {
        utilsHelper.stopVoices();
        // ELCLASICO rooms need the scenario-specific message; every other scenario uses the
        // generic one with the same arguments.
        if (chooseStateModel.getRoomSenarioType() == Scenario.ELCLASICO) {
            messageDispatcher.send(MessageType.MSG_ELCLASICO_LAST_MOVE_CARD_CHOOSE_IN_GAME.getMessage(), chooseStateModel.getRoomID(), chooseStateModel.getForSeat());
        } else {
            messageDispatcher.send(MessageType.MSG_LAST_MOVE_CARD_CHOOSE_IN_GAME.getMessage(), chooseStateModel.getRoomID(), chooseStateModel.getForSeat());
        }
        // Voices are stopped both before and after sending, and then the owner is cast to
        // LastMoveCardsChooseFragment to dismiss it.
        utilsHelper.stopVoices();
        ((LastMoveCardsChooseFragment) (DialogHost4) owner).dismiss();
    }

    @Override
    public void onItemLongClick(Object item) {

    }
}
