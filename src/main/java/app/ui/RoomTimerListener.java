package app.ui;

/**
 * The room screen and the seat a countdown belongs to. Seat 0 is the room's own timer bar; any
 * other seat also shows the countdown on its ring.
 */
public final class RoomTimerListener {
    public final RoomFragment fragment;
    public final int seatNumber;

    public RoomTimerListener(RoomFragment fragment, int seatNumber) {
        this.fragment = fragment;
        this.seatNumber = seatNumber;
    }
}
