package events;

import Models.ErrorMsgModel;

/** Asks for the error dialog; the room socket disconnects on it. */
public final class ErrorDialogEvent {

    public final ErrorMsgModel error;

    public ErrorDialogEvent(ErrorMsgModel error) {
        this.error = error;
    }
}
