/*
 * Pairs each team constant with an integer code and finds a constant by code with a linear scan,
 * returning null when none matches. It also turns a team into display text from string resources
 * through App.stringOf.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum Team2 implements Serializable {
    UNKNOWN(0),
    CITIZEN(1),
    MAFIA(2),
    INDEPENDENT(3);

    private int code;

    Team2(Integer code) {
        this.code = code;
    }

    public static Team2 getType(Integer code) {
        for (Team2 team : Team2.values()) {
            if (team.code == code) {
                return team;
            }
        }
        return null;
    }

    public static String getWinnerName(Team2 team) {
        if (team == null)
            return "";
        switch (team) {
            case MAFIA:
                return App.stringOf(R.string.team_name_mafia);
            // UNKNOWN shares the citizen name; a null team gives an empty string.
            case UNKNOWN:
            case CITIZEN:
                return App.stringOf(R.string.team_name_citizen);
            case INDEPENDENT:
                return App.stringOf(R.string.team_name_independent);
            default:
                return "";
        }
    }

    public Integer getCode() {
        return code;
    }
}
