package app.data;

import app.room.events.RequestExecutor;

/**
 * The signed-in user's repository together with the REST client their requests go through, as the
 * avatar screens use them. One instance, created by the application component.
 */
public final class RemoteSession {
    public UserRepository userRepository;
    public RequestExecutor requestExecutor;
}
