package app.room.events;

/**
 * What the forgotten-password request reports to: ForgetPasswordViewModel, which ForgetPasswordCallback,
 * MultiTypeCallback and ResponseDispatcher cast it back to. It has no members of its own.
 */
public interface ListenerTask {
}
