/*
 * Maps chat room kinds to fixed integer codes and back; getType scans every constant and returns
 * null for an unknown code.
 */
package game.model;

import java.io.Serializable;

public enum ChatRoomType implements Serializable {
    MAFIA_GP(1), CITIZEN_GP(2), PUBLIC(3) , ONE_TO_ONE(4);
    private int code;

    private ChatRoomType(Integer code) {
        this.code = code;
    }

    public static ChatRoomType getType(Integer type) {
        for (ChatRoomType m : ChatRoomType.values())
            if (m.code == type)
                return m;
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
