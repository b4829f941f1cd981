package Models.Groups;

import java.util.Objects;

import q5.b_2;

public class GPAvatarsResModel {
    private static final String TAG = "GPAvatarsResModel";

    /**
     * Local selection state, not bound to any key. The constructor starts it false.
     */
    private boolean currentSelected;

    @b_2("id")
    private int gpAvatarID;

    @b_2("isBought")
    private boolean isBought;

    @b_2("name")
    private String name;

    @b_2("neededGemsToBuy")
    private long neededGemsToBuy;

    @b_2("status")
    private int status;

    public GPAvatarsResModel() {
        currentSelected = false;
    }

    /**
     * Compares id and getName(), so a null or empty name matches "gp_avatar_1". Status, price and
     * bought state are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GPAvatarsResModel gpAvatarsResModel = (GPAvatarsResModel) o;
        // Comparing against an int autoboxes it to Integer, so this compares values.
        return Integer.valueOf(getGpAvatarID()).equals(gpAvatarsResModel.getGpAvatarID()) &&
                Objects.equals(getName(), gpAvatarsResModel.getName());
    }

    public int getGpAvatarID() {
        return gpAvatarID;
    }

    public String getName() {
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
