/*
 * Grades how required a role is, with codes 1 to 3 that getType maps back to a constant.
 */
package game.model;

import java.io.Serializable;

public enum RoleRequirement implements Serializable {

    MANDATORY(1),
    OPTIONAL(2),
    NONE(3);

    private int code;

    RoleRequirement(Integer value) {
        this.code = value;
    }

    /**
     * Unknown codes such as 7 fall back to NONE rather than null.
     */
    public static RoleRequirement getType(Integer value) {
        for (RoleRequirement type : RoleRequirement.values()) {
            if (type.code == value)
                return type;
        }
        return NONE;
    }

    public Integer getCode() {
        return code;
    }

}
