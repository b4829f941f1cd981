package Q0;

/**
 * Stand-in for the shortened builder of Q0.i_2 (not served), started from current settings:
 * a sets a flag, h a type, u a value (app.tasks.ClickDispatcher kinds 6 and 8).
 */
public final class h_2 {
    public int flags;
    public int type;
    public int u;

    public h_2() {
    }

    public h_2(i_2 params) {
        this.flags = params.flags;
        this.type = params.type;
        this.u = params.u;
    }

    public h_2 a(int flag) {
        flags |= flag;
        return this;
    }

    public h_2 h(int type) {
        this.type = type;
        return this;
    }
}
