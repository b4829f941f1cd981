/*
 * One sticker entry parsed by Gson: its ID from JSON "id", a name, a status code, a gem price and
 * whether it is already bought, exposed only through getters.
 */
package Models.Stickers;

import com.google.gson.annotations.SerializedName;

public class StickersResModel {
    private static final String TAG = "StickersResModel";

    public String getName() {
        return name;
    }

    /**
     * The price is a long, unlike the int gem counts in the shop responses.
     */
    public long getNeededGemsToBuy() {
        return neededGemsToBuy;
    }

    public int getStatus() {
        return status;
    }

    public int getStickerID() {
        return stickerID;
    }

    /**
     * Gson fills the field through the "isBought" annotation, not through this getter's name.
     */
    public boolean isBought() {
        return isBought;
    }

    /**
     * JSON key "id" maps to stickerID; a missing key leaves 0.
     */
    @SerializedName("id")
    private int stickerID;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private int status;
    @SerializedName("neededGemsToBuy")
    private long neededGemsToBuy;
    @SerializedName("isBought")
    private boolean isBought;
}
