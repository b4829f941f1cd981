/*
 * Builds a static table that turns MemberAction constants into small fixed case numbers.
 */
package app.ui;

import game.model.MemberAction;

// Ordinal lookup used when switching over MembershipChange values
public abstract class RoomActionTypeMap {

    /**
     * Indexed by ordinal: JOIN gives 1, LEAVE 2, KICK 3, and any other constant stays 0.
     */
    public static final int[] membershipChangeOrdinals = new int[MemberAction.values().length];

    static {
        // Guarded one by one, so a constant absent at run time leaves its slot 0.
        try {
            membershipChangeOrdinals[MemberAction.JOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            membershipChangeOrdinals[MemberAction.LEAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            membershipChangeOrdinals[MemberAction.KICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
