package U0;

/*
 * Stand-in for media3's spherical surface view listener holder, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class k_2 {
    public final java.util.concurrent.CopyOnWriteArrayList a = new java.util.concurrent.CopyOnWriteArrayList();
    public android.graphics.SurfaceTexture g;
    public android.view.Surface h;
}
