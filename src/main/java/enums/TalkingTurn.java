package enums;

import java.io.Serializable;

/**
 * The speaking turns of a game with the default length of each, in milliseconds, that a new room
 * starts with (CreateRoomViewModel). The game times screen shows them in seconds and accepts 20 to
 * 200, so every default lies in that range.
 */
public enum TalkingTurn implements Serializable {
    INTRODUCTION_TURN(60000),
    NORMAL_TURN(60000),
    CHALLENGE_TURN(30000),
    DEFENSE_TURN(45000),
    LAST_WORD_TURN(30000),
    MAFIA_NIGHT_TURN(60000),
    CITIZEN_NIGHT_TURN(30000),
    KOS_TURN(40000);

    private final int time;

    TalkingTurn(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
