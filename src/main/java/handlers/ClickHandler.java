package handlers;

/**
 * Marks EditorBoxDialog. It declares no members.
 */
public interface ClickHandler {
}
