package B;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback) and app/adapters (DispatchAdapter): a section of work run under a guard.
 */
public interface a_2 {
    Object c();

    // Also the function app/adapters/DispatchAdapter calls as a mapper (androidx.arch Function).
    Object apply(Object value);
}
