package delegate;

import android.view.Menu;
import android.view.Window;

/*
 * Stand-in for AppCompat's AppCompatDelegateImpl (its window, panels and panel closing), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public abstract class MenuHost {
    public boolean open;
    public Window window;
    public boolean suppressCallbacks;
    public PanelState[] panels;

    public abstract void callOnPanelClosed(int featureId, PanelState panel, Menu menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}
