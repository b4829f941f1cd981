/*
 * Names the two teams, coded 1 and 2, and gives each a localized label through App.stringOf and a
 * card image name.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

public enum Team implements Serializable {
    MAFIA(1), CITIZEN(2);
    private int code;

    Team(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static Team getType(Integer code) {
        for (Team t : Team.values()) {
            if (t.code == code)
                return t;
        }
        return null;
    }

    // Arguments are string resource ids
    public static String getRoleName(Team team) {
        // CITIZEN falls to default, so any team other than MAFIA gets the citizen label; a null
        // team throws NullPointerException at the switch.
        switch (team) {
            case MAFIA:
                return App.stringOf(2131821071);
            default:
                return App.stringOf(2131820717);
        }
    }

    /**
     * Declared as Object, though each branch returns a String image name.
     */
    public static Object getRoleCardAvatar(Team team) {
        switch (team) {
            case MAFIA:return  "senario_2_mafia_card";
            default: return "senario_2_citizen_card";
        }
    }
}
