package app.room.events;

/**
 * What the register request ("user/v2/register") reports to: RegisterViewModel, which
 * RegisterResponseCallback and ResponseDispatcher cast it back to. It has no members of its own.
 */
public interface RegisterViewModelHolder {
}
