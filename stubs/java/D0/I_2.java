package D0;

/*
 * Stand-in for media3 ExoPlayer's internal ExoPlayerImplInternal (d delivers a player message), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class I_2 {
    public static void d(Z_2 message) throws m_2 {
    }
}
