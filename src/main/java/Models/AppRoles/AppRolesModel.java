/*
 * Holds a role entry decoded by Gson: a numeric id, its text and a raw playing type turned into a
 * RoleRequirement on read.
 */
package Models.AppRoles;

import game.model.RoleRequirement;

import com.google.gson.annotations.SerializedName;

public class AppRolesModel {
    private static final String TAG = "AppRolesModel";

    @SerializedName("number")
    private double number;

    @SerializedName("content")
    private String content;

    @SerializedName("playingType")
    private int playingType;

    /**
     * Converts the stored int through RoleRequirement.getType on each call, so callers never see
     * the raw value.
     */
    public RoleRequirement getPlayingType() {
        return RoleRequirement.getType(playingType);
    }

    /**
     * Compares only number, through Double.equals, which counts NaN as equal to NaN but 0.0 as
     * unequal to -0.0; content and playing type do not count.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())){
            return false;
        }

        final AppRolesModel model = (AppRolesModel) obj;
        return Double.valueOf(getNumber())
                .equals(Double.valueOf(model.getNumber()));

    }

    public String getContent() {
        return content;
    }

    public double getNumber() {
        return number;
    }

}
