package navigation;

/**
 * The name under which a binding knows MyCustomScenarioFragment: it casts the view model's owner to this type
 * and goes back from it.
 */
public interface BackNavigator {
    void navigateBack();
}
