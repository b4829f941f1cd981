package Models.AppRoles;

import game.model.RoleRequirement;

import q5.b_2;

public class AppRolesModel {
    private static final String TAG = "AppRolesModel";

    @b_2("number")
    private double number;

    @b_2("content")
    private String content;

    @b_2("playingType")
    private int playingType;

    /**
     * The stored int is converted on every call instead of being cached.
     */
    public RoleRequirement getPlayingType() {
        return RoleRequirement.getType(playingType);
    }

    /**
     * Equality uses number only, through Double.equals. Two NaN values compare equal, while 0.0
     * and -0.0 do not.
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
