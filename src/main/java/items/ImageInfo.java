package items;

/**
 * One row of the Sticker table (id, stickerID, name, gemsToBuy, status, isBought), as the sticker
 * shop, the sticker dialog and the room's quick stickers show it. A sticker's name is also the
 * name of its drawable, so url and imageUrl carry the name, and count and price the gems needed.
 */
public class ImageInfo {
    public int id;
    public int stickerId;
    public String name;
    public long neededGemsToBuy;
    public int status;
    /** 1 when bought, 0 otherwise, as stored in the isBought column. */
    public int bought;
    /** 1-based place across the shop's pages, set when a page is built. */
    public int number;
    public String url;
    public String imageUrl;
    public long price;
    public long count;

    public ImageInfo() {
    }

    public ImageInfo(int id, int stickerId, String name, long neededGemsToBuy, int status, int bought) {
        this.id = id;
        this.stickerId = stickerId;
        this.name = name;
        this.neededGemsToBuy = neededGemsToBuy;
        this.status = status;
        this.bought = bought;
        this.url = name;
        this.imageUrl = name;
        this.price = neededGemsToBuy;
        this.count = neededGemsToBuy;
    }

    public boolean isPurchased() {
        return bought == 1;
    }

    public boolean isUnlimited() {
        return isPurchased();
    }

    public boolean isUnlocked() {
        return isPurchased();
    }

    public boolean isSelected() {
        return isPurchased();
    }

    public boolean isSelectable() {
        return isPurchased();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageInfo)) return false;
        ImageInfo that = (ImageInfo) o;
        return id == that.id && stickerId == that.stickerId && neededGemsToBuy == that.neededGemsToBuy
                && status == that.status && bought == that.bought && java.util.Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, stickerId, name, neededGemsToBuy, status, bought);
    }
}
