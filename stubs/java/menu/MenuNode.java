package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/*
 * Stand-in for AppCompat's MenuBuilder; it hands on to the served MenuBuilder, which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class MenuNode extends MenuBuilder {
    public MenuNode(Context context) {
        super(context);
    }

    @Override
    public MenuNode getRootMenu() {
        return (MenuNode) super.getRootMenu();
    }
}
