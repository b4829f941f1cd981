package app.ui;

/**
 * Implemented by the generated component that injects {@link GuessRoleFragment}.
 */
public interface ProfileMarker {
}
