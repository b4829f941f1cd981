package events;

/** Moves a group member to a new position in the group's sort order. */
public final class ShotEvent {

    public final int position;
    public final long playerId;

    public ShotEvent(int position, long playerId) {
        this.position = position;
        this.playerId = playerId;
    }
}
