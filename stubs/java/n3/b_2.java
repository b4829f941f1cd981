package n3;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback) and app/adapters (DispatchAdapter): a function applied to an input.
 */
public interface b_2 {
    Object apply(Object input);
}
