package events;

/** A god opened (true) or closed (false) a private one-to-one mic in the game. */
public final class OneToOneMicEvent {

    public final boolean opened;

    public OneToOneMicEvent(boolean opened) {
        this.opened = opened;
    }
}
