package x0;

/*
 * Stand-in for a type of media3/ExoPlayer (an internal of it), under the shortened name its
 * callers in app/tasks use (MultiCallback) with only the members they use.
 */
public class Y_2 {
    public void l(x0.L_2 arg0) { }
    public void f(m0_2 arg0) { }
    public void E(q0_2 arg0) { }
    public void D(z0.c_2 arg0) { }
    public void y(x0.O_2 arg0) { }
    public void w(java.util.List arg0) { }
    public void c(n_2 arg0) { }
}
