/*
 * Sends a role-ability message for the mythic scenario over messageSender, carrying the chosen
 * shot type with the seats and room id taken from _data; it does nothing while _data is null.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import game.model.Scenario;
import app.room.events.SocketManager;

import Models.AgentShotTypeModel;

public class MythicShotTypeViewModel extends BaseViewModel {

    public SocketManager messageSender;

    public AgentShotTypeModel _data;

    public final void sendAbilityEvent(int shotType) {
        if (_data == null) return;

        int scenarioNumber = Scenario.MYTHIC.getCode();

        String message = MessageType.MSG_ROLE_ABILITY_EVENT_IN_GAME.getMessage();
        // The argument order is scenario code, shot type, from seat, target seat, then room id.
        messageSender.send(
                message,
                new Object[]{
                        scenarioNumber,
                        shotType,
                        _data.getFromSeat(),
                        _data.getTargetSeat(),
                        _data.getRoomID()
                }
        );
    }
}
