/*
 * Carries a selected scenario number together with a GameScenarioSetter listener; both are stored
 * as passed, so a reader of the model reaches the very listener object the creator supplied.
 */
package Models;

import listeners.GameScenarioSetter;

public class ChangeGameSenarioModel {
    private static final String TAG = "ChangeGameSenarioModel";

    private int selectedSenario;
    private GameScenarioSetter onGameSenarioSet;

    public ChangeGameSenarioModel(int selectedSenario, GameScenarioSetter onGameSenarioSet) {
        this.selectedSenario = selectedSenario;
        this.onGameSenarioSet = onGameSenarioSet;
    }

    public GameScenarioSetter getOnGameSenarioSet() {
        return onGameSenarioSet;
    }

    public int getSelectedSenario() {
        return selectedSenario;
    }
}
