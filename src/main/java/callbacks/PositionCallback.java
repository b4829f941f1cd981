package callbacks;

/**
 * Receives the clicks that app.adapters2.ClickHandler routes by default: a binding passes itself
 * with the id of the clicked listener, and an adapter's holder with the item position.
 */
public interface PositionCallback {
    void onPosition(int position);
}
