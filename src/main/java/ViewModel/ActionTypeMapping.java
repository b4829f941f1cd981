package ViewModel;

public abstract class ActionTypeMapping {
    // Maps PhaseType constants to switch case indices
    public static final int[] $SwitchMap$ViewModel$PhaseType = new int[PhaseType.values().length];

    static {
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
        try {
            $SwitchMap$ViewModel$PhaseType[PhaseType.GO_TO_NIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
