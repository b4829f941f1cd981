/*
 * Gson response model holding only the remaining gem count after a gift, read through one getter.
 */
package Models.UserProfile;

import com.google.gson.annotations.SerializedName;

public class GiftToFriendResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "GiftToFriendResModel";

    @SerializedName("remainGems")
    private int remainGems;

    public int getRemainGems() {
        return remainGems;
    }
}
