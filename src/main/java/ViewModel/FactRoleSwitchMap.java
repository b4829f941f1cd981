package ViewModel;

import game.model.Scenario;

// Ordinal lookup table for switches over RoleType.
public abstract class FactRoleSwitchMap {
    /**
     * Only FACT is mapped, to 1. Every other RoleType reads 0.
     */
    public static final int[] $SwitchMap$enums$RoleType = new int[Scenario.values().length];

    static {
        try {
            $SwitchMap$enums$RoleType[Scenario.FACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
