package Models.Shop;

import json.JsonField;

public class BuyStickerResModel {
    private static final String TAG = "BuyStickerResModel";

    public String getBoughtSticker() {
        return boughtSticker;
    }

    public int getUserGems() {
        return userGems;
    }

    /**
     * The JSON key "boughtSticker" must match the server's field name exactly.
     */
    @JsonField("boughtSticker")
    private String boughtSticker;
    @JsonField("gems")
    private int userGems;
}
