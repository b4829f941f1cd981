package behaviors;

import android.content.Context;

/*
 * Stand-in for appcompat's Toolbar as its show-overflow runnable sees it (the served class keeps the
 * menu view private), written from its caller in app/tasks (ViewActionTask): a is the menu view.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public ActionMenuView a;

    public Toolbar(Context context) {
        super(context);
    }
}
