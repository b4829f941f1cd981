/*
 * Holds one page of an avatar list: the avatars, a total count and a flag telling whether another
 * page exists.
 */
package Models.Avatars;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AvatarsInfoResModel {

    private static final String TAG = "AvatarsInfoResModel";


    @SerializedName("avatars")
    private ArrayList<AvatarResModel> avatars;

    @SerializedName("total")
    private long total;

    /**
     * A caller asks for more only while this is true; total alone does not settle it, because this
     * page's size is not stored.
     */
    @SerializedName("isExistNextPage")
    private boolean isExistNextPage;

    public ArrayList<AvatarResModel> getAvatars() {
        return avatars;
    }

    public long getTotal() {
        return total;
    }

    public boolean isExistNextPage() {
        return isExistNextPage;
    }
}
