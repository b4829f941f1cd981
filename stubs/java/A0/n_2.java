package A0;

/*
 * Stand-in for media3's ListenerSet.IterationFinishedEvent (h gets a listener and the event flags), under the shortened name app/adapters/DispatchAdapter uses (not served
 * under it). Written from that caller, with only the members it uses.
 */
public interface n_2 {
    void h(Object listener, x0.s_2 flags);
}
