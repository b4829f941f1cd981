package Models.Tombstones;

import q5.b_2;

/**
 * Read-only holder: nothing in this class assigns the fields, so they read 0, false or null unless
 * set from outside.
 */
public class TombstoneResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "TombstoneResModel";

    @b_2("name")
    private String name;

    /**
     * The field is tombstoneID but its annotation value is "id".
     */
    @b_2("id")
    private int tombstoneID;

    @b_2("neededGemsToBuy")
    private long neededGemsToBuy;

    @b_2("status")
    private int status;

    @b_2("isBought")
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
