/*
 * Describes one group avatar offered for purchase, with its ID, name, gem price, status and bought
 * flag taken from JSON. It also keeps a client-side currentSelected flag. Two instances are equal
 * when their IDs and resolved names match.
 */
package Models.Groups;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GPAvatarsResModel {
    private static final String TAG = "GPAvatarsResModel";

    /**
     * Has no JSON mapping; it is false from the constructor until setCurrentSelected changes it.
     */
    private boolean currentSelected;

    @SerializedName("id")
    private int gpAvatarID;

    @SerializedName("isBought")
    private boolean isBought;

    @SerializedName("name")
    private String name;

    @SerializedName("neededGemsToBuy")
    private long neededGemsToBuy;

    @SerializedName("status")
    private int status;

    public GPAvatarsResModel() {
        currentSelected = false;
    }

    /**
     * The comparison goes through getName, so a null name and an empty name both resolve to
     * "gp_avatar_1" and match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GPAvatarsResModel gpAvatarsResModel = (GPAvatarsResModel) o;
        return Integer.valueOf(getGpAvatarID()).equals(gpAvatarsResModel.getGpAvatarID()) &&
                Objects.equals(getName(), gpAvatarsResModel.getName());
    }

    public int getGpAvatarID() {
        return gpAvatarID;
    }

    public String getName() {
        // A null or empty name falls back to "gp_avatar_1", so this getter never returns null.
        return name != null && !name.equals("") ? name : "gp_avatar_1";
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

    public boolean isCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(boolean currentSelected) {
        this.currentSelected = currentSelected;
    }
}
