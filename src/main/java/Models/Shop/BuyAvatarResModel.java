/*
 * Purchase response in which Gson maps "boughtAvatar" into boughtAvatarName and "gems" into
 * userGems, so the field names differ from the JSON keys.
 */
package Models.Shop;

import com.google.gson.annotations.SerializedName;

public class BuyAvatarResModel {
    private static final String TAG = "BuyAvatarResModel";

    public String getBoughtAvatarName() {
        return boughtAvatarName;
    }

    public int getUserGems() {
        return userGems;
    }

    @SerializedName("boughtAvatar")
    private String boughtAvatarName;
    /**
     * Renaming this field leaves parsing unchanged because the key comes from the annotation.
     */
    @SerializedName("gems")
    private int userGems;
}
