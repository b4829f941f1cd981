package Models.Shop;

import json.JsonField;

public class BuyTombstoneResModel {
    private static final String TAG = "BuyTombstoneResModel";

    public String getBoughtTombstone() {
        return boughtTombstone;
    }

    public int getUserGems() {
        return userGems;
    }

    /**
     * The JSON key "boughtTombstone" must match the server's field name exactly.
     */
    @JsonField("boughtTombstone")
    private String boughtTombstone;
    @JsonField("gems")
    private int userGems;
}
