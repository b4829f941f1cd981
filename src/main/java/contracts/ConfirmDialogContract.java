package contracts;

/**
 * Marks UserOptionsFragment. It declares no members.
 */
public interface ConfirmDialogContract {
}
