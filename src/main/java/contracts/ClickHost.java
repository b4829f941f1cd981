package contracts;

/**
 * Marks MedalInfoDialog, AllCustomRolesFragment. It declares no members.
 */
public interface ClickHost {
}
