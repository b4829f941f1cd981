/*
 * Numbers each game-mode setting with a fixed integer code and resolves codes back to constants by
 * linear search.
 */
package game.model;

import java.io.Serializable;

public enum GameMode implements Serializable {

    DAY_NIGHT_MODE(0),
    LOCK_UNLOCK_MODE(1),
    GAME_TIMES_MODE(2),
    LOCK_UNLOCK_MESSAGES(3),
    GAME_SENARIO_MODE(4),
    GAME_NARRATOR_MODE(5),
    GAME_BACK_SCENE_ROOM_MODE(6),
    GAME_CHAIR_ROOM_MODE(7),
    LOCK_UNLOCK_EMOJI_MODE(8),
    LOCK_UNLOCK_MIC_MODE(9),
    PERMISSION_VOTE_TO_HIMSELF(10),
    TOGGLE_TCA(11),
    /**
     * Codes 12 and 13 are unassigned, so getType(12) returns null.
     */
    LOCK_UNLOCK_EMOJI_LIVE_GAME_MODE(14),
    TOGGLE_ADVANCED_CHALLENGE(15),
    TOGGLE_FAST_DEFENCE_VOTING(16),
    CHANGE_TO_CHALLENGE_ONCE_TYPE(17),
    CHANGE_TO_CHALLENGE_FREE_TYPE(18),
    CHANGE_TO_CHALLENGE_NO_TYPE(19),
    HISTORY_DEFENCE(20),
    ;

    private int code;

    GameMode(Integer code) {
        this.code = code;
    }

    /**
     * Compares after unboxing code, so a null argument throws NullPointerException; an unknown
     * code returns null.
     */
    public static GameMode getType(Integer code) {
        for (GameMode type : GameMode.values()) {
            if (type.code == code) return type;
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
