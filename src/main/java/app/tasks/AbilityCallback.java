/*
 * Reports one ability used from a seat, with counts and seat lists.
 */
package app.tasks;

import java.util.ArrayList;

import game.model.AbilityAction;

public interface AbilityCallback {
    void onAbilityUpdated(int seatId, AbilityAction action, int abilitiesLeft, ArrayList seats, ArrayList forSeatIds);
}
