package dialog;

/**
 * The name under which a binding knows SenarioStatsInfoFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface SenarioStatsInfoDialog {
    void dismiss();
}
