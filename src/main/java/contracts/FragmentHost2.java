package contracts;

/**
 * Marks HomeFragment. It declares no members.
 */
public interface FragmentHost2 {
}
