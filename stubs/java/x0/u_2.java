package x0;

/*
 * Stand-in for media3's Format (q width, r height), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class u_2 {
    public int q = -1;
    public int r = -1;

    public u_2() {
    }

    /** From a builder: its width and height. */
    public u_2(t_2 builder) {
        q = builder.p;
        r = builder.q;
    }

    /** A builder starting from this format. */
    public t_2 b() {
        t_2 builder = new t_2();
        builder.p = q;
        builder.q = r;
        return builder;
    }

    /** The pixel count, or -1 when width or height is unknown. */
    public int c() {
        return q == -1 || r == -1 ? -1 : q * r;
    }
}
