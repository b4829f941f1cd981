package callbacks;

/**
 * Marks RoleStatsInfoFragment. It declares no members.
 */
public interface RoleStatsInfoCallback extends dialogs.RoleStatsInfoDialog {
}
