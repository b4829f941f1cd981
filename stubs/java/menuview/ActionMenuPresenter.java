package menuview;

/*
 * Stand-in for AppCompat's ActionMenuPresenter (whether the overflow menu is open), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class ActionMenuPresenter {
    public boolean overflowOpen;

    public boolean isOverflowOpen() {
        return overflowOpen;
    }
}
