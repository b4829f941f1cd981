/*
 * Sends the agent's chosen shot type as a role-ability socket event. The event carries the AGENT
 * scenario code, the ability value, and the shooter seat, target seat and room id from shotModel.
 * Calls made before shotModel is set send nothing.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.AgentShotTypeModel;

import game.model.MessageType;
import game.model.Scenario;

import app.viewmodel2.BaseViewModel;

public class AgentShotTypeViewModel extends BaseViewModel {
    public final SocketManager gameRepository;
    public AgentShotTypeModel shotModel;

    public AgentShotTypeViewModel(SocketManager gameRepository) {
        this.gameRepository = gameRepository;
    }

    public final void sendAbility(int ability) {
        if (shotModel == null) return;
        String evtName = MessageType.MSG_ROLE_ABILITY_EVENT_IN_GAME.getMessage();
        gameRepository.send(evtName, new Object[]{Scenario.AGENT.getCode(), ability, shotModel.getFromSeat(), shotModel.getTargetSeat(), shotModel.getRoomID()});
    }
}
