package behaviors;

import android.view.View;
import android.view.ViewPropertyAnimator;

/*
 * Stand-in for Material's HideBottomViewOnScrollBehavior as its animator listener sees it (the
 * served class keeps the current animator private), written from its caller in app/tasks
 * (AnimatorCallback): c is the running animator.
 */
public class HideBottomViewOnScrollBehavior<V extends View> extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<V> {
    public ViewPropertyAnimator c;
}
