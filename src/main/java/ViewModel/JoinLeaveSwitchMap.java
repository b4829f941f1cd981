package ViewModel;

// Ordinal lookup table for switches over JoinAction.
public abstract class JoinLeaveSwitchMap {
    /**
     * JOIN maps to 1 and LEAVE to 2. Any other JoinAction reads 0.
     */
    public static final int[] $SwitchMap$ViewModel$JoinAction = new int[JoinAction.values().length];

    static {
        try {
            $SwitchMap$ViewModel$JoinAction[JoinAction.JOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ViewModel$JoinAction[JoinAction.LEAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
