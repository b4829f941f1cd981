package contracts;

/**
 * Marks RegisterFragment. It declares no members.
 */
public interface ActivityHost {
}
