/*
 * Describes one group banner offered for purchase, with its ID, name, gem price, status and bought
 * flag taken from JSON. It also keeps a client-side currentSelected flag. Two instances are equal
 * when their IDs and resolved names match.
 */
package Models.Groups;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GPBannersResModel {
    private static final String TAG = "GPBannersResModel";

    /**
     * Has no JSON mapping; it is false from the constructor until setCurrentSelected changes it.
     */
    private boolean currentSelected;

    @SerializedName("id")
    private int gpBannerID;

    @SerializedName("isBought")
    private boolean isBought;

    @SerializedName("name")
    private String name;

    @SerializedName("neededGemsToBuy")
    private long neededGemsToBuy;

    @SerializedName("status")
    private int status;

    public GPBannersResModel() {
        currentSelected = false;
    }

    /**
     * The comparison goes through getName, so a null name and an empty name both resolve to
     * "gp_banner_1" and match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GPBannersResModel gpBannersResModel = (GPBannersResModel) o;
        return Integer.valueOf(getGpBannerID()).equals(gpBannersResModel.getGpBannerID()) &&
                Objects.equals(getName(), gpBannersResModel.getName());
    }

    public int getGpBannerID() {
        return gpBannerID;
    }

    public String getName() {
        // A null or empty name falls back to "gp_banner_1", so this getter never returns null.
        return name != null && !name.equals("") ? name : "gp_banner_1";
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
