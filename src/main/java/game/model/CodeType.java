/*
 * Ties three code kinds to integer codes 1 to 3; getType does a linear scan and returns null when
 * no constant matches.
 */
package game.model;

import java.io.Serializable;

public enum CodeType implements Serializable {
    NUMBER_1(1) , NUMBER_2(2), NO_CODE(3);
    private int code;

    private CodeType(Integer code) {
        this.code = code;
    }

    public static CodeType getType(Integer type) {
        for (CodeType m : CodeType.values())
            if (m.code == type)
                return m;
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
