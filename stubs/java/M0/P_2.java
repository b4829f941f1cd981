package M0;

/*
 * Stand-in for media3's ProgressiveMediaPeriod, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class P_2 {
    public V0.E_2 y;
    public Object r;
    public long z;
    public boolean F;
    public boolean A;
    public int B;
    public boolean v;
    public Listener g = new Listener();

    public static class Listener {
        public void s(long durationUs, boolean isSeekable, boolean isLive) {
        }
    }

    public void q() {
    }
}
