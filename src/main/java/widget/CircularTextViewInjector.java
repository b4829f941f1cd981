package widget;

/**
 * The view component's side of CircularTextView's injection: CircularTextView reaches its
 * singleton component through the view component that implements this.
 */
public interface CircularTextViewInjector {
}
