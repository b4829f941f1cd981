package handlers;

/**
 * Marks EditorBoxDialog. It declares no members; its close and colour buttons' binding reaches the
 * dialog as a DialogHost.
 */
public interface ClickHandler extends callbacks.DialogHost {
}
