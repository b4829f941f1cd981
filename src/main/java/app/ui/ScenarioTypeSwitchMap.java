/*
 * Maps each Scenario ordinal to a case number: FACT gets 1, every other constant keeps 0.
 */
package app.ui;

import game.model.Scenario;

public abstract class ScenarioTypeSwitchMap {
    public static final int[] $SwitchMap$game$model$Scenario = new int[Scenario.values().length];

    static {
        try {
            $SwitchMap$game$model$Scenario[Scenario.FACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
