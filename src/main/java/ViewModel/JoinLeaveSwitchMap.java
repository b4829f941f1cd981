/*
 * Gives GroupJoinAction constants case numbers by ordinal, JOIN 1 and LEAVE 2. Unlisted slots stay
 * 0, and a constant missing at run time is skipped.
 */
package ViewModel;

// Ordinal lookup table for switches over JoinAction.
public abstract class JoinLeaveSwitchMap {
    public static final int[] $SwitchMap$ViewModel$JoinAction = new int[GroupJoinAction.values().length];

    static {
        try {
            $SwitchMap$ViewModel$JoinAction[GroupJoinAction.JOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ViewModel$JoinAction[GroupJoinAction.LEAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
