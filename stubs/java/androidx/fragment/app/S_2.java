package androidx.fragment.app;

/*
 * Stand-in for fragment's menu provider of a FragmentManager (a: the manager told of menu changes), which the decompiler merged into app/ui/TaggedWrapper under this
 * shortened name (not served under it). Written from that caller, with only the members it uses.
 */
public class S_2 implements menuhost.Listener {
    public final Host a;

    public S_2(Host a) {
        this.a = a;
    }

    public interface Host {
        void o(menu.MenuNode menuNode);
    }
}
