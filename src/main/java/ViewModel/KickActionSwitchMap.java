/*
 * Case numbers for KickAction by ordinal: FAST_KICK 1, KICK_AT_NIGHT 2, KILL_AT_NIGHT 3, which is
 * not the order the enum declares.
 */
package ViewModel;

// Ordinal lookup table for switches over KickAction.
public abstract class KickActionSwitchMap {
    public static final int[] $SwitchMap$ViewModel$KickAction = new int[KickAction.values().length];

    static {
        try {
            $SwitchMap$ViewModel$KickAction[KickAction.FAST_KICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ViewModel$KickAction[KickAction.KICK_AT_NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // KILL_AT_NIGHT has ordinal 1 but case number 3, so slot 1 holds 3.
        try {
            $SwitchMap$ViewModel$KickAction[KickAction.KILL_AT_NIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
