package F0;

/*
 * Stand-in for media3's DefaultAudioSink release state (d0 lock, e0 release executor, f0 pending releases), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public final class F_2 {
    public static final Object d0 = new Object();
    public static java.util.concurrent.ExecutorService e0;
    public static int f0;
}
