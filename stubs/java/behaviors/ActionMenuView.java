package behaviors;

import android.content.Context;

/*
 * Stand-in for appcompat's ActionMenuView as the toolbar's show-overflow runnable sees it (the
 * served class keeps the presenter private), written from its caller in app/tasks
 * (ViewActionTask): t is the menu presenter.
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public y.j_2 t;

    public ActionMenuView(Context context) {
        super(context);
    }
}
