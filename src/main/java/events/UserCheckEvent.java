package events;

import game.model.AccountStatus;

/** The result of checking the signed-in user at start; message is set for a server error. */
public final class UserCheckEvent {

    public final AccountStatus status;
    public final String message;

    public UserCheckEvent(AccountStatus status, String message) {
        this.status = status;
        this.message = message;
    }
}
