package D0;

/*
 * Stand-in for media3's ExoPlaybackException, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class m_2 extends Exception {
}
