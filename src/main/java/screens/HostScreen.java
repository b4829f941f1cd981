package screens;

/**
 * The name under which a binding knows MyCustomScenarioFragment: it casts the view model's owner to this type
 * to reach it.
 */
public interface HostScreen {
}
