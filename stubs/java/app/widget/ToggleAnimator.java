package app.widget;

/*
 * Stand-in for a type of Material internals, under the shortened name its
 * callers in app/tasks use (AnimatorCallback) with only the members they use.
 */
public class ToggleAnimator {
    public boolean checkedState;
    public android.widget.CompoundButton toggle;
    public android.animation.Animator nextAnimator;
}
