package Models.UserProfile;

import q5.b_2;

/**
 * Nothing in this class assigns gems or displayName; they read 0 or null until set from outside.
 */
public class UserRenameResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "UserRenameResModel";

    @b_2("gems")
    private int gems;

    @b_2("displayName")
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public int getGems() {
        return gems;
    }
}
