package menu;

/*
 * Stand-in for AppCompat's MenuPresenter.Callback (a sub-menu opened, a menu closed), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public interface MenuItemListener {
    boolean notifyMenuOpened(MenuNode menuNode);

    void onCloseMenu(MenuNode menuNode, boolean allMenusClosing);
}
