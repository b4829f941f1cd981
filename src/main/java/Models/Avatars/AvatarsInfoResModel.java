package Models.Avatars;

import java.util.ArrayList;

import q5.b_2;

/**
 * One page of avatars. total is the overall count. isExistNextPage tells whether another page can
 * be requested.
 */
public class AvatarsInfoResModel {

    private static final String TAG = "AvatarsInfoResModel";


    @b_2("avatars")
    private ArrayList<AvatarResModel> avatars;

    @b_2("total")
    private long total;

    @b_2("isExistNextPage")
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
