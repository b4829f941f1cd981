/*
 * Gson response model for one tombstone, carrying its name, numeric id, gem price, a status code
 * and whether it is already bought, each read through a getter with no setters.
 */
package Models.Tombstones;

import com.google.gson.annotations.SerializedName;

public class TombstoneResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "TombstoneResModel";

    @SerializedName("name")
    private String name;

    /**
     * Gson fills this from the JSON key "id", so the annotation, not the field name, decides which
     * key it reads.
     */
    @SerializedName("id")
    private int tombstoneID;

    @SerializedName("neededGemsToBuy")
    private long neededGemsToBuy;

    @SerializedName("status")
    private int status;

    @SerializedName("isBought")
    private boolean isBought;

    public String getName() {
        return name;
    }

    public long getNeededGemsToBuy() {
        return neededGemsToBuy;
    }

    public int getStatus() {
        return status;
    }

    public boolean isBought() {
        return isBought;
    }

    public int getTombstoneID() {
        return tombstoneID;
    }
}
