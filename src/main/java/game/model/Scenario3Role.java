/*
 * Defines the ten roles of one game scenario, each with a code from 1 to 10, and maps a role to
 * the name of its card image and to its localized title. Card images come back as plain
 * resource-name strings typed as Object, while titles come through App.stringOf with string
 * resource IDs. Any role without its own case, including SIMPLE_CITIZEN, gets the simple-citizen
 * card and title.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum Scenario3Role implements Serializable {
    MAFIA_BOSS(1), NATO(2), HOSTAGE_TAKER(3), SIMPLE_MAFIA(4), DOCTOR(5), DETECTIVE(6)
    ,GUARD(7),SNIPER(8),RIFLEMAN(9),SIMPLE_CITIZEN(10);

    private int code;

    private Scenario3Role(Integer code) {
        this.code = code;
    }

    /**
     * Switching on a null role throws NullPointerException, so a value from getType must be
     * checked for null before it is passed here.
     */
    public static Object getRoleCardAvatar(Scenario3Role role) {
        switch (role) {
            case MAFIA_BOSS   : return  "senario_3_mafia_boss";
            case NATO   : return  "senario_3_nato";
            case HOSTAGE_TAKER   : return  "senario_3_hostage_taker";
            case SIMPLE_MAFIA : return  "senario_3_simple_mafia_card";
            case SNIPER       : return  "senario_3_sniper_card";
            case DOCTOR     : return  "senario_3_doctor_card";
            case DETECTIVE    : return  "senario_3_detective_card";
            case RIFLEMAN    : return  "senario_3_rifleman";
            case GUARD       : return  "senario_3_guard";
            case SIMPLE_CITIZEN :
            default    : return  "senario_3_simple_citizen_card";
        }
    }

    /**
     * Several titles reuse string resources that Scenario4Role also reads, so editing those
     * resources changes both scenarios.
     */
    public static String getRoleName(Scenario3Role role) {
        switch (role) {
            case MAFIA_BOSS   : return  App.stringOf(R.string.role_bazpors_mafia_boss);
            case NATO   : return  App.stringOf(R.string.role_bazpors_nato);
            case HOSTAGE_TAKER   : return  App.stringOf(R.string.role_3p_hostage_taker);
            case SIMPLE_MAFIA : return  App.stringOf(R.string.role_bazpors_simple_mafia);
            case SNIPER       : return  App.stringOf(R.string.role_3p_sniper);
            case DOCTOR     : return  App.stringOf(R.string.role_bazpors_doctor);
            case DETECTIVE    : return  App.stringOf(R.string.role_bazpors_detective);
            case RIFLEMAN    : return  App.stringOf(R.string.role_bazpors_rifleman);
            case GUARD       : return  App.stringOf(R.string.role_bazpors_guard);
            default    :
            case SIMPLE_CITIZEN : return  App.stringOf(R.string.role_simple_citizen);
        }
    }

    /**
     * Linear scan by code; unknown codes give null.
     */
    public static Scenario3Role getType(Integer type) {
        for (Scenario3Role m : Scenario3Role.values())
            if (m.code == type)
                return m;
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
