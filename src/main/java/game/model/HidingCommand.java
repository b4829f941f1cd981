/*
 * Pairs each hiding command with an integer code from 0 to 4 and resolves a code back to its
 * command.
 */
package game.model;

import java.io.Serializable;

public enum HidingCommand implements Serializable {

    DEFENSE(0), EXIT(1), GET_STATUS_INQUIRY(2), EXIT_HIDING(3), FAVOR_CAPO_HIDING(4);

    private int code;

    HidingCommand(Integer value) {
        this.code = value;
    }

    /**
     * The comparison unboxes value, so a null argument throws NullPointerException; an unknown
     * code such as 7 yields null.
     */
    public static HidingCommand getType(Integer value) {
        for (HidingCommand hidingType : HidingCommand.values())
            if (hidingType.getCode().intValue() == value)
                return hidingType;
        return null;
    }

    public Integer getCode() {
        return code;
    }

}
