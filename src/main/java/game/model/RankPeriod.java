/*
 * Codes ranking windows from 0 for daily to 3 for all time; getType maps a code back and gives
 * null for any other value.
 */
package game.model;

import java.io.Serializable;

public enum RankPeriod implements Serializable {
    DAILY(0), WEEKLY(1), MONTHLY(2), ALL(3);
    private int code;

    private RankPeriod(Integer code) {
        this.code = code;
    }

    public static RankPeriod getType(Integer type) {
        for (RankPeriod m : RankPeriod.values())
            if (m.code == type)
                return m;
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
