/*
 * Maps MemberAction constants to switch case numbers: JOIN to 1, LEAVE to 2, KICK to 3. Any other
 * constant stays 0. Each entry is guarded, so a constant missing from the runtime enum is skipped
 * instead of failing class initialization.
 */
package app.adapters2;

import game.model.MemberAction;

public abstract class RoomActionSwitchMap {
    public static final int[] $SwitchMap$game$model$MemberAction = new int[MemberAction.values().length];

    static {
        try {
            $SwitchMap$game$model$MemberAction[MemberAction.JOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$MemberAction[MemberAction.LEAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$game$model$MemberAction[MemberAction.KICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
