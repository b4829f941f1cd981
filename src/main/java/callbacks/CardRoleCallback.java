package callbacks;

/**
 * Marks ChooseCardRoleFragment. It declares no members.
 */
public interface CardRoleCallback {
}
