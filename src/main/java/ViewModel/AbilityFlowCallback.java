package ViewModel;

import game.model.AbilityAction;
import game.model.GameMode;
import game.model.MessageType;

import app.tasks.AbilityCallback;

import callbacks.DialogAction;
import callbacks.RoomSettingsCallback;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.App;

/**
 * The room screen's own flow callback. As the answer of the leave-room confirmation (onResult) it
 * leaves the room; as the ability boxes' callback it routes an ability used on a seat the way
 * AbilityEventHandler does; and it is the screen that opened the room settings, which hands it the
 * day/night, lock and message-lock settings to send for the room.
 */
public final class AbilityFlowCallback implements DialogAction, AbilityCallback, RoomSettingsCallback, RoomSettingsHandler {

    public final RoomViewModel owner;

    public AbilityFlowCallback(RoomViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        owner.leaveRoom();
    }

    @Override
    public void onAbilityUpdated(int forSeat, AbilityAction abilityAction, int exSeat, ArrayList manPositions, ArrayList godPositions) {
        new AbilityEventHandler(owner).onAbilityUpdated(forSeat, abilityAction, exSeat, manPositions, godPositions);
    }

    /** Sends the setting as the settings dialog's other cases do: mode code, room id, account id, device. */
    @Override
    public void onSettingSelected(GameMode mode) {
        owner.socketManager.send(MessageType.NEW_SETTINGS_IN_ROOM.getMessage(), mode.getCode(), owner.room.getRoomID(),
                owner.userRepository.getAccountId(), App.mafiaSecUser(App.appContext));
    }
}
