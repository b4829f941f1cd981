/*
 * Gives eleven Scenario constants case numbers 1 to 11 by ordinal, covering the BAZPORS, COVER and
 * CAPO scenarios with their target and versioned forms. Every other Scenario keeps 0, which
 * matches none of these numbers.
 */
package ViewModel;

import game.model.Scenario;

// Ordinal lookup table for switches over RoleType.
public abstract class RoleSwitchMap {
    /**
     * Sized by Scenario.values().length, so every Scenario ordinal has a slot, listed or not.
     */
    public static final int[] $SwitchMap$enums$RoleType = new int[Scenario.values().length];

    static {
        // A constant gone from Scenario at run time throws NoSuchFieldError here. It is caught, so
        // only that slot stays 0 and the class still loads.
        try {
            $SwitchMap$enums$RoleType[Scenario.BAZPORS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.BAZPORS_V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.TARGET_BAZPORS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.BAZPORS_V3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.COVER_V3.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.TARGET_BAZPORS_V3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow this list, not the names, so COVER gets 7 while COVER_V3 has 5.
            $SwitchMap$enums$RoleType[Scenario.COVER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.CAPO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.CAPO_V2.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.TARGET_CAPO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$RoleType[Scenario.TARGET_CAPO_V2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
