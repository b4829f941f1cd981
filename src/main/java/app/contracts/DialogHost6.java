package app.contracts;

/**
 * Marks AvatarFragment. It declares no members.
 */
public interface DialogHost6 {
}
