package ViewModel;

import game.model.AbilityAction;

import app.tasks.AbilityCallback;

import callbacks.DialogAction;
import callbacks.RoomSettingsCallback;

import java.util.ArrayList;

/**
 * The room screen's own flow callback. As the answer of the leave-room confirmation (onResult) it
 * leaves the room; as the ability boxes' callback it routes an ability used on a seat the way
 * AbilityEventHandler does; and it is the screen that opened the room settings.
 */
public final class AbilityFlowCallback implements DialogAction, AbilityCallback, RoomSettingsCallback {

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
}
