package entities;

import app.room.events.RoomEventListener2;

/**
 * The avatar that a change-avatar request answered with, as the avatar screen receives it:
 * bought is 1 when the user owns it, 0 otherwise.
 */
public final class AvatarItem implements RoomEventListener2 {
    public int avatarId;
    public String name;
    public long neededGemsToBuy;
    public int status;
    public int bought;
}
