/*
 * Builds a lookup table from each Scenario constant's ordinal to a fixed case number from 1 to 20.
 * Code can switch on these small numbers instead of on the enum itself. The table is static and
 * filled once, when the class is first initialized.
 */
package ViewModel;

import game.model.Scenario;

public abstract class RoleTypeSwitchMap2 {
    /**
     * Sized by Scenario.values().length, so every ordinal indexes in range. Any constant not
     * listed below keeps 0, which none of the assigned numbers use.
     */
    public static final int[] $SwitchMap$types$Scenario = new int[Scenario.values().length];

    static {
        // Each assignment sits in its own try block. If a constant is absent from the enum at run
        // time, only that NoSuchFieldError is swallowed and the remaining entries still fill. For
        // example, a missing BAZPORS_V2 leaves its slot at 0 while CAPO still maps to 12, and
        // class initialization does not fail.
        try {
            $SwitchMap$types$Scenario[Scenario.RIFLEMAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.TARGET_RIFLEMAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.BAZPORS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.BAZPORS_V2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.BAZPORS_V3.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.COVER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.COVER_V3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.TARGET_BAZPORS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.TARGET_BAZPORS_V3.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.GOD_FATHER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.SHERLOCK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.CAPO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.CAPO_V2.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.TARGET_CAPO.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.TARGET_CAPO_V2.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.ELCLASICO.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.TRIPLE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.HONIBAL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.AGENT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$types$Scenario[Scenario.TARGET_AGENT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
    }
}
