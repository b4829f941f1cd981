package c;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback).
 */
public interface h_2 {
    boolean f(B4.d_2 contentInfo, int flags, android.os.Bundle opts);
}
