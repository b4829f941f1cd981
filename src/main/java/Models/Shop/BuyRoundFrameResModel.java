package Models.Shop;

import json.JsonField;

public class BuyRoundFrameResModel {
    private static final String TAG = "BuyRoundFrameResModel";

    public String getBoughtRoundFrame() {
        return boughtRoundFrame;
    }

    public int getUserGems() {
        return userGems;
    }

    /**
     * The JSON key "boughtRoundFrame" must match the server's field name exactly.
     */
    @JsonField("boughtRoundFrame")
    private String boughtRoundFrame;
    @JsonField("gems")
    private int userGems;
}
