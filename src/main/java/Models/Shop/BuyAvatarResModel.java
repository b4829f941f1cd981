package Models.Shop;

import json.JsonField;

public class BuyAvatarResModel {
    private static final String TAG = "BuyAvatarResModel";

    public String getBoughtAvatarName() {
        return boughtAvatarName;
    }

    public int getUserGems() {
        return userGems;
    }

    /**
     * The JSON key "boughtAvatar" differs from the field name, so both must be kept in step.
     */
    @JsonField("boughtAvatar")
    private String boughtAvatarName;
    @JsonField("gems")
    private int userGems;
}
