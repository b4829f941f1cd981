package callbacks;

/**
 * Marks ZodiacProtectorSelectionFragment. It declares no members.
 */
public interface ZodiacProtectorSelectionCallback extends navigator.ZodiacProtectorSelectionNavigator {
}
