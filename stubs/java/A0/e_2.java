package A0;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback): an event handed to each listener.
 */
public interface e_2 {
    void b(Object listener);
}
