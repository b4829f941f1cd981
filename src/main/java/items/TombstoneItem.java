package items;

import Models.Tombstones.TombstoneResModel;

/**
 * One row of the Tombstone table (id, tombstoneID, name, gemsToBuy, status, isBought), shown in
 * the accessories list and the tombstone dialog. The name is the Tombstone type key, so c,
 * tombstoneCode and userId (the value written to the user's row after a change) carry it; d,
 * price and count are the gems needed.
 */
public class TombstoneItem {
    public int id;
    public int tombstoneId;
    public String name;
    public long neededGemsToBuy;
    public int status;
    /** 1 when bought, 0 otherwise, as stored in the isBought column. */
    public int bought;
    public String c;
    public String tombstoneCode;
    public String userId;
    public long d;
    public long price;
    public long count;

    public TombstoneItem(int id, int tombstoneId, String name, long neededGemsToBuy, int status, int bought) {
        this.id = id;
        this.tombstoneId = tombstoneId;
        this.name = name;
        this.neededGemsToBuy = neededGemsToBuy;
        this.status = status;
        this.bought = bought;
        this.c = name;
        this.tombstoneCode = name;
        this.userId = name;
        this.d = neededGemsToBuy;
        this.price = neededGemsToBuy;
        this.count = neededGemsToBuy;
    }

    /** The row id is the server's id too: callers send id as the tombstoneID. */
    public static TombstoneItem from(TombstoneResModel model) {
        return new TombstoneItem(model.getTombstoneID(), model.getTombstoneID(), model.getName(),
                model.getNeededGemsToBuy(), model.getStatus(), model.isBought() ? 1 : 0);
    }

    public boolean isOwned() {
        return bought == 1;
    }

    public boolean isUnlimited() {
        return isOwned();
    }

    public boolean b() {
        return isOwned();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TombstoneItem)) return false;
        TombstoneItem that = (TombstoneItem) o;
        return id == that.id && tombstoneId == that.tombstoneId && neededGemsToBuy == that.neededGemsToBuy
                && status == that.status && bought == that.bought && java.util.Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, tombstoneId, name, neededGemsToBuy, status, bought);
    }
}
