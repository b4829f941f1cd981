package Models.Shop;

import json.JsonField;

public class BuyGPAvatarResModel {
    private static final String TAG = "BuyGPAvatarResModel";

    public int getBoughtGpAvatarID() {
        return boughtGpAvatarID;
    }

    public String getBoughtGpAvatarName() {
        return boughtGpAvatarName;
    }

    public int getUserGems() {
        return userGems;
    }

    @JsonField("boughtGpAvatarID")
    private int boughtGpAvatarID;
    @JsonField("boughtGpAvatarName")
    private String boughtGpAvatarName;
    /**
     * Uses the same "gems" key as the other buy responses, holding the user's gem count as sent in
     * this response.
     */
    @JsonField("gems")
    private int userGems;
}
