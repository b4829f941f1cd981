package E0;

/*
 * Stand-in for media3's DefaultAnalyticsCollector (T the current event time, U sends an event), under the shortened name app/anim/TaskRunner uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class w_2 {
    public b_2 T() {
        return new b_2();
    }

    public void U(b_2 eventTime, int eventFlag, Object event) {
    }
}
