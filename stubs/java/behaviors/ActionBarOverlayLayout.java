package behaviors;

import android.content.Context;
import android.view.ViewPropertyAnimator;

/*
 * Stand-in for appcompat's ActionBarOverlayLayout as its hide/show animator listener sees it (the
 * served class keeps the running animator and the animating flag private), written from its
 * caller in app/tasks (AnimatorCallback): w is the current animator, k whether one runs.
 */
public class ActionBarOverlayLayout extends androidx.appcompat.widget.ActionBarOverlayLayout {
    public ViewPropertyAnimator w;
    public boolean k;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
