package i0;

/*
 * Stand-in for DataStore's SingleProcessDataStore (k the lock of j, the set of active file paths; g its state; d() its file), under the shortened name ui/ActionLambda uses (not served under it).
 * Written from that caller, with only the members it uses.
 */
public class L_2 {
    public static final Object k = new Object();
    public static final java.util.Set j = new java.util.HashSet();
    public final State g = new State();
    public java.io.File file;

    public java.io.File d() {
        return file;
    }

    /** The store's current state (f sets it). */
    public static class State {
        public volatile Object value;

        public void f(Object newValue) {
            value = newValue;
        }
    }
}
