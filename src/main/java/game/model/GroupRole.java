/*
 * Defines group roles with integer states 1 to 4, converts stored states to roles, and turns roles
 * into localized display labels through App.stringOf.
 */
package game.model;

import java.io.Serializable;
import java.util.Objects;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

@SuppressWarnings({"unused", "ConstantConditions", "WeakerAccess"})
public enum GroupRole implements Serializable {

    LEADER(1),
    CO_LEADER(2),
    NORMAL(3),
    OFFICIAL_GOD(4);

    private Integer state;

    GroupRole(Integer state) {
        this.state = state;
    }

    // NORMAL yields an empty string, so plain members get no label. A null role makes the switch
    // throw NullPointerException.
    public static String getRoleName(GroupRole role) {
        switch (role) {
            case LEADER:
                return App.stringOf(R.string.role_leader);
            case CO_LEADER:
                return App.stringOf(R.string.role_co_leader);
            case OFFICIAL_GOD:
                return App.stringOf(R.string.role_official_god);
            case NORMAL:
                return "";
            default:
                return App.stringOf(R.string.role_role);
        }
    }

    // Compares with Objects.equals, so a null or unknown state, for example 9, falls back to
    // NORMAL instead of returning null.
    public static GroupRole getType(Integer state) {
        for (GroupRole role : values())
            if (Objects.equals(role.state, state))
                return role;
        return GroupRole.NORMAL;
    }

    public Integer getState() {
        return this.state;
    }
}
