package components;

/** Something a seat number can be selected on (SeatCallback passes its seat). */
public interface SeatTarget {
    void select(int seat);
}
