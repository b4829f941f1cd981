/*
 * Describes one avatar offered in a list: its id, name, gem price, status, and whether the user
 * has bought it, each bound to a JSON key.
 */
package Models.Avatars;

import com.google.gson.annotations.SerializedName;

public class AvatarResModel {

    private static final String TAG = "AvatarResModel";


    @SerializedName("id")
    private int avatarID;

    @SerializedName("name")
    private String name;

    @SerializedName("neededGemsToBuy")
    private long neededGemsToBuy;

    @SerializedName("status")
    private int status;

    @SerializedName("isBought")
    private boolean isBought;

    /**
     * Two avatars are equal when their id, price and bought flag all match; name and status are
     * ignored. For example, avatar 5 at 100 gems counts as changed once isBought flips from false
     * to true. The boxed valueOf(...).equals calls give the same results as comparing the
     * primitives with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AvatarResModel that = (AvatarResModel) o;

        return Integer.valueOf(getAvatarID()).equals(Integer.valueOf(that.getAvatarID())) &&
                Long.valueOf(getNeededGemsToBuy()).equals(Long.valueOf(that.getNeededGemsToBuy())) &&
                Boolean.valueOf(isBought()).equals(Boolean.valueOf(that.isBought()));
    }

    public int getAvatarID() {
        return avatarID;
    }

    public String getName() {
        return name;
    }

    public long getNeededGemsToBuy() {
        return neededGemsToBuy;
    }

    public int getStatus() {
        return status;
    }

    public boolean isBought() {
        return isBought;
    }
}
