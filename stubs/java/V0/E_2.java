package V0;

/*
 * Stand-in for media3's SeekMap (g isSeekable), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public interface E_2 {
    long getDurationUs();

    boolean g();
}
