/*
 * Holds two dialog actions, one for confirm and one for deny, set once in the constructor and read
 * back unchanged. Either action may be null, because nothing checks the arguments.
 */
package Models;

import callbacks.DialogAction;

public class SetRoomPasswordModel {
    private static final String TAG = SetRoomPasswordModel.class.getSimpleName();
    private DialogAction onConfirmAction, onDenyAction;

    public SetRoomPasswordModel(DialogAction onConfirmAction, DialogAction onDenyAction) {
        this.onConfirmAction = onConfirmAction;
        this.onDenyAction = onDenyAction;
    }

    public DialogAction getOnConfirmAction() {
        return onConfirmAction;
    }

    public DialogAction getOnDenyAction() {
        return onDenyAction;
    }
}
