package entity;

/**
 * One row of the Avatar table.
 */
public final class AvatarInfo {
    public int id;
    public int avatarId;
    public String name;
    public long gemsToBuy;
    public int status;
    public int isBought;
}
