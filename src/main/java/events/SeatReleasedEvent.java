package events;

/** The seat numbers of the room changed; carries this user's seat. */
public final class SeatReleasedEvent {

    public int seat;
}
