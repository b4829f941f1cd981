package menu;

import android.view.MenuItem;

/*
 * Stand-in for AppCompat's MenuBuilder.Callback (a menu's mode change and item selection), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface MenuListener {
    void notifyMenuListeners(MenuNode menuNode);

    boolean onMenuItemSelected(MenuNode menuNode, MenuItem menuItem);
}
