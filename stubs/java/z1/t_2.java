package z1;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for the shortened player control view of the app's shrunk media player UI (not
 * served): the members app.tasks.ClickDispatcher and app.listener.ColorClickListener use. D0 is
 * the player it controls, k the settings popup, f, g and i the lists the popup shows, z the view
 * the popup is anchored at.
 */
public class t_2 extends FrameLayout {
    public x0.a0_2 D0;
    public final PopupWindow k;
    public final k_2 f;
    public final k_2 g;
    public final k_2 i;
    public View z;
    /** The entry last picked through b. */
    public String choice;

    public t_2(Context context) {
        super(context);
        k = new PopupWindow(context);
        f = new k_2(this, new String[2], 0);
        g = new k_2(this, new String[0], 0);
        i = new k_2(this, new String[0], 0);
        z = this;
    }

    /** Shows the list in the settings popup below the anchor. */
    public void f(k_2 list, View anchor) {
        k.dismiss();
        k.showAsDropDown(anchor);
    }

    /** Takes the picked entry. */
    public static void b(t_2 view, String entry) {
        view.choice = entry;
    }
}
