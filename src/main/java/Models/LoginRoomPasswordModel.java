/*
 * Carries the two DialogAction callbacks for a room password prompt, one for confirm and one for
 * deny; this class stores them and never invokes them.
 */
package Models;

import callbacks.DialogAction;

public class LoginRoomPasswordModel {

    private static final String TAG = "LoginRoomPasswordModel";
    private DialogAction onConfirmAction, onDenyAction;

    public LoginRoomPasswordModel(DialogAction onConfirmAction, DialogAction onDenyAction) {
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
