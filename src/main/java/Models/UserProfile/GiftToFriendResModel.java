package Models.UserProfile;

import q5.b_2;

public class GiftToFriendResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "GiftToFriendResModel";

    /**
     * Held as an int, while the gems history models use long counts.
     */
    @b_2("remainGems")
    private int remainGems;

    public int getRemainGems() {
        return remainGems;
    }
}
