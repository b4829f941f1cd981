package A0;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback) and app/adapters (DispatchAdapter, SentryAdapter): an event handed to each listener.
 */
public interface m_2 {
    void d(Object listener);
}
