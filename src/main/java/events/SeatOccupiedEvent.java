package events;

/** The seat number from which this user now talks. */
public final class SeatOccupiedEvent {

    public int seat;
}
