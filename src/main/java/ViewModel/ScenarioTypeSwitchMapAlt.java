/*
 * Holds the same numbers as ScenarioTypeSwitchMap: ABOUT 1, TARGET 2 and COVER 3, by
 * DefendedPlayerRelation ordinal.
 */
package ViewModel;

import game.model.DefendedPlayerRelation;

// Ordinal lookup table for switches over ProfileSection.
public abstract class ScenarioTypeSwitchMapAlt {
    /**
     * Its own array, filled when this class first loads; unlisted relations read 0 here and a
     * missing constant is skipped.
     */
    public static final int[] $SwitchMap$enums$ProfileSection = new int[DefendedPlayerRelation.values().length];

    static {
        try {
            $SwitchMap$enums$ProfileSection[DefendedPlayerRelation.ABOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$ProfileSection[DefendedPlayerRelation.TARGET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$enums$ProfileSection[DefendedPlayerRelation.COVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
