package app.room.events;

import listeners.EditorBoxResultListener;

/**
 * Receives the text the user confirmed in a group text editor; reason says which text it is
 * (1 name, 2 slogan, 3 rules). As the editor box's result listener, the box type is the reason.
 */
public interface GroupTextListener extends EditorBoxResultListener {
    void onTextConfirmed(int reason, String text);

    @Override
    default void onResult(int type, String value) {
        onTextConfirmed(type, value);
    }
}
