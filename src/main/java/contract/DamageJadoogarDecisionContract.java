package contract;

/**
 * The name under which a binding knows DamageJadoogarDecisionFragment: it casts the view model's owner to this type
 * and closes it.
 */
public interface DamageJadoogarDecisionContract {
    void dismiss();
}
