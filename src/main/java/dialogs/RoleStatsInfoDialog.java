package dialogs;

/**
 * The name under which a binding knows RoleStatsInfoFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface RoleStatsInfoDialog {
    void dismiss();
}
