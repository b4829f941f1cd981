package delegate;

/*
 * Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState (a panel's feature id and menu), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class PanelState {
    public int featureId;
    public menu.MenuNode menu;
}
