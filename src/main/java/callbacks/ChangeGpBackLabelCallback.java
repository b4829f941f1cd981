package callbacks;

/**
 * Receives the value chosen on a group screen (a label, banner, avatar, joining option or sort
 * order) and applies it.
 */
public interface ChangeGpBackLabelCallback {
    void onValueChanged(Object value);
}
