package app.hosts;

/**
 * Marks ReactionsFragment. It declares no members.
 */
public interface ReactionsHost {
}
