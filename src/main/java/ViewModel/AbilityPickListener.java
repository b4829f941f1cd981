package ViewModel;

import app.tasks.AbilityCallback;

import game.model.AbilityAction;

import java.util.ArrayList;

/**
 * What the ability picker reports its choice to: the room's view model and the seat the picked
 * ability is aimed at (target).
 */
public final class AbilityPickListener implements AbilityCallback {
    public final RoomViewModel viewModel;
    public final int target;

    public AbilityPickListener(RoomViewModel viewModel, int target) {
        this.viewModel = viewModel;
        this.target = target;
    }

    /** The picker's listener hears only the pick (through viewModel), no ability updates. */
    @Override
    public void onAbilityUpdated(int seatId, AbilityAction action, int abilitiesLeft, ArrayList seats, ArrayList forSeatIds) {
    }
}
