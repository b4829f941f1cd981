/*
 * Pairs each defended-player relation with an integer code and finds the constant for a code,
 * returning null when none matches.
 */
package game.model;

import java.io.Serializable;

public enum DefendedPlayerRelation implements Serializable {
    ABOUT(1),
    TARGET(2),
    COVER(3);

    private int type;

    DefendedPlayerRelation(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public static DefendedPlayerRelation getType(Integer type) {
        for (DefendedPlayerRelation relation : DefendedPlayerRelation.values()) {
            // Unboxes the Integer argument, so codes compare by number.
            if (relation.type == type) {
                return relation;
            }
        }
        return null;
    }
}
