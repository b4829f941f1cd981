/*
 * Converts four font weights to codes 0 to 3 and back, with null standing for a missing weight in
 * both directions: getType returns null for an unknown code and getTypeInt returns null for a null
 * weight.
 */
package game.model;

import java.io.Serializable;

public enum FontWeight implements Serializable {
    REGULAR(0), MEDIUM(1), BOLD(2), EXTRA_BOLD(3);

    private int code;

    FontWeight(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static FontWeight getType(Integer code) {
        for (FontWeight t : FontWeight.values()) {
            // A null code throws NullPointerException here, because the comparison with the int
            // field unboxes it.
            if (t.code == code)
                return t;
        }
        return null;
    }

    public static Integer getTypeInt(FontWeight t) {
        if (t != null)
            return t.getCode();
        return null;
    }
}
