package events;

/** Asks the group screen to remove (block) a member, by the member's user id. */
public final class BlockPlayerEvent {

    public long userId;
}
