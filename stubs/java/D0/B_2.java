package D0;

/**
 * Stand-in for the shortened player of the app's shrunk media player (not served): D gives the
 * current track selection settings, R applies new ones.
 */
public class B_2 extends x0.g_2 {
    private Q0.i_2 params = new Q0.i_2(new Q0.h_2());

    public Q0.i_2 D() {
        return params;
    }

    public void R(Q0.i_2 params) {
        this.params = params;
    }

    // Added for app/anim/TaskRunner (media3 ExoPlayerImpl's internal state under shortened names):
    // H pending operations, I/K discontinuity and change reasons, J a pending discontinuity, i0
    // the playback info, j0/k0 the masked window and position, o the media source holders, n a
    // scratch period, g0 the video size, l the listener set, r the analytics collector.
    public int H;
    public int I;
    public boolean J;
    public int K;
    public Info i0 = new Info();
    public int j0;
    public long k0;
    public final java.util.List o = new java.util.ArrayList();
    public final x0.g0_2 n = new x0.g0_2();
    public Object g0;
    public Listeners l = new Listeners();
    public Object r;

    /** media3's PlaybackInfo: a the timeline, b the period id, d the requested and r the current position. */
    public static class Info {
        public x0.i0_2 a = new x0.i0_2();
        public PeriodId b = new PeriodId();
        public long d;
        public long r;
    }

    /** media3's MediaPeriodId: a the period uid; a() whether it is an ad. */
    public static class PeriodId {
        public Object a;

        public boolean a() {
            return false;
        }
    }

    /** media3's ListenerSet: o sends an event. */
    public static class Listeners {
        public void o(int eventFlag, Object event) {
        }
    }

    public void X(Info info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, boolean positionChanged, int discontinuityReason, long positionUs, int mediaItemIndex, boolean repeat) {
        i0 = info;
    }

    public void S(android.view.Surface surface) {
    }

    // Added by the tasks part (app/tasks/MultiCallback): the current media metadata, handed to
    // listeners.
    public x0.L_2 O;
}
