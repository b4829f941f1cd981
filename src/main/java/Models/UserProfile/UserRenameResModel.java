/*
 * Gson response model returned after a rename, carrying the resulting display name and a gem
 * count, both read through getters.
 */
package Models.UserProfile;

import com.google.gson.annotations.SerializedName;

public class UserRenameResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "UserRenameResModel";

    @SerializedName("gems")
    private int gems;

    @SerializedName("displayName")
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public int getGems() {
        return gems;
    }
}
