package app.ui.dialogs;

/**
 * Marks ChangeBackSceneFragment. It declares no members.
 */
public interface DialogClickListener {
}
