package listeners;

/**
 * The room settings screen that takes the scenario picked in ChangeGameSenarioModel.
 */
public interface GameScenarioSetter {
}
