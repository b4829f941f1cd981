package E0;

/*
 * Stand-in for media3's AnalyticsListener.EventTime, under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class b_2 {
}
