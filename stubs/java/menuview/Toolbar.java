package menuview;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for AppCompat's Toolbar internals: its menu view (a) with the presenter (t) and its menu host helper (G) with the listeners (b), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuView a = new MenuView();
    public final MenuHostHelper G = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuView {
        public ActionMenuPresenter t;
    }

    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<menuhost.Listener> b = new CopyOnWriteArrayList<>();
    }
}
