package items;

import Models.RoundFrames.RoundFrameResModel;

/**
 * One row of the RoundFrame table (id, roundFrameID, name, gemsToBuy, status, isBought), shown in
 * the accessories list and the round-frame dialog. The name is the frame's FrameType key, so
 * frameType and frameCode carry it; frameId is the server's roundFrameID, and score and count the
 * gems needed.
 */
public class PlayerInfo {
    public int id;
    public int roundFrameId;
    public String name;
    public long neededGemsToBuy;
    public int status;
    /** 1 when bought, 0 otherwise, as stored in the isBought column. */
    public int bought;
    /** 1-based place across the accessories pages, set when a page is built. */
    public int level;
    public String frameType;
    public String frameCode;
    public int frameId;
    public long score;
    public long count;
    /** The gems needed, as the round-frame dialog reads it. */
    public long price;

    public PlayerInfo(int id, int roundFrameId, String name, long neededGemsToBuy, int status, int bought) {
        this.id = id;
        this.roundFrameId = roundFrameId;
        this.name = name;
        this.neededGemsToBuy = neededGemsToBuy;
        this.status = status;
        this.bought = bought;
        this.frameType = name;
        this.frameCode = name;
        this.frameId = roundFrameId;
        this.score = neededGemsToBuy;
        this.count = neededGemsToBuy;
        this.price = neededGemsToBuy;
    }

    /** The row id is the server's id too, so storing the list keeps one row per frame. */
    public static PlayerInfo convert(RoundFrameResModel model) {
        return new PlayerInfo(model.getRoundFrameID(), model.getRoundFrameID(), model.getName(),
                model.getNeededGemsToBuy(), model.getStatus(), model.isBought() ? 1 : 0);
    }

    public static PlayerInfo from(RoundFrameResModel model) {
        return convert(model);
    }

    public boolean isOwned() {
        return bought == 1;
    }

    public boolean isUnlimited() {
        return bought == 1;
    }

    public boolean isHidden() {
        return isUnlimited();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerInfo)) return false;
        PlayerInfo that = (PlayerInfo) o;
        return id == that.id && roundFrameId == that.roundFrameId && neededGemsToBuy == that.neededGemsToBuy
                && status == that.status && bought == that.bought && java.util.Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, roundFrameId, name, neededGemsToBuy, status, bought);
    }
}
