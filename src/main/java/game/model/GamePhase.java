/*
 * Lists the twelve game phases with codes 1 to 12 in declaration order; getType maps a code back
 * to its phase and returns null for any other code.
 */
package game.model;

import java.io.Serializable;

public enum GamePhase implements Serializable {
    JUST_STARTED_MODE(1), TALKING_MODE(2), CHALLENGE_MODE(3), DEFENSE_TALKING_MODE(4),
    DEFENSE_VOTE_MODE(5), EXIT_VOTE_MODE(6), LAST_WORD_MODE(7), MAFIA_TURN_MODE(8),
    CITIZEN_TURN_MODE(9), KOS_MODE(10), LAST_MOVE_CARD_MODE(11), EXIT_HIDING_VOTE_MODE(12);

    private int code;

    GamePhase(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static GamePhase getType(Integer code) {
        for (GamePhase t : GamePhase.values()) {
            // A null code throws NullPointerException here, because comparing it with the int
            // field unboxes it.
            if (t.code == code)
                return t;
        }
        return null;
    }
}
