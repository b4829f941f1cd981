/*
 * Numbers the game lifecycle states 0 to 4 and resolves a code back to its state, giving null for
 * codes outside that range.
 */
package game.model;

import java.io.Serializable;

public enum GameState implements Serializable {

    WAITING(0),
    CLOSED(1),
    GAME_RUNNING(2),
    GAME_PAUSED(3),
    GAME_ENDED(4),
    ;

    private int code;

    GameState(Integer code) {
        this.code = code;
    }

    public static GameState getType(Integer code) {
        for (GameState type : GameState.values()) {
            if (type.code == code) return type;
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
