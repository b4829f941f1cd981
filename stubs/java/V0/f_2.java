package V0;

/*
 * Stand-in for a shortened library callback interface (not served under this name), written from
 * its implementers in app/tasks (MultiCallback): maps a position to a segment index.
 */
public interface f_2 {
    long e(long positionUs);
}
