package z1;

/**
 * Stand-in for a shortened choice list of the app's shrunk media player UI (not served): e holds
 * the entries, f the index of the selected one, g the control view that shows the list.
 */
public class k_2 {
    public final String[] e;
    public int f;
    public final t_2 g;

    public k_2(t_2 g, String[] e, int f) {
        this.g = g;
        this.e = e;
        this.f = f;
    }
}
