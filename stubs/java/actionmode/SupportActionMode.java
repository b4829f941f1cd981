package actionmode;

/*
 * Stand-in for appcompat's ActionMode under the name app/messaging/SharedStateHolder uses; it is the
 * served androidx.appcompat.view.ActionMode.
 */
public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
