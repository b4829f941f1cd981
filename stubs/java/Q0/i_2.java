package Q0;

/**
 * Stand-in for the shortened track selection settings of the app's shrunk media player (not
 * served), built from a Q0.h_2.
 */
public final class i_2 {
    public final int flags;
    public final int type;
    public final int u;

    public i_2(h_2 builder) {
        this.flags = builder.flags;
        this.type = builder.type;
        this.u = builder.u;
    }

    // Added for app/adapters/DispatchAdapter: i and j the maximum video width and height (no limit
    // by default), k whether the viewport orientation may swap them.
    public int i = Integer.MAX_VALUE;
    public int j = Integer.MAX_VALUE;
    public boolean k = true;
}
