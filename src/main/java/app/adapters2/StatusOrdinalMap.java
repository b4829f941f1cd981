/*
 * Maps each ApprovalStatus ordinal to a switch label: 1 for WAITING, 2 for APPROVED and 3 for
 * REJECTED. Any other slot stays 0.
 */
package app.adapters2;

import game.model.ApprovalStatus;

public abstract class StatusOrdinalMap {
    // Switch case label for each ApprovalStatus ordinal
    public static final int[] STATUS_SWITCH_MAP = new int[ApprovalStatus.values().length];

    static {
        // Each entry is guarded, so if a constant is missing at run time the NoSuchFieldError is
        // caught, that slot stays 0, and class setup still succeeds.
        try {
            STATUS_SWITCH_MAP[ApprovalStatus.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[ApprovalStatus.APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[ApprovalStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
