package callbacks;

/**
 * Marks GPPlayerOptionsFragment. It declares no members.
 */
public interface DialogFragmentBase {
}
