/*
 * Defines eleven roles of another scenario with codes 1 to 11, with SNIPER declared last at code
 * 11. It maps each role to a card image name string and to a localized title via App.stringOf, and
 * unlisted roles fall to the simple-citizen card and title. Several titles reuse string resources
 * that Scenario3Role also reads.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum Scenario4Role implements Serializable {
    MAFIA_BOSS(1), NATO(2), SHAYAD(3) , SIMPLE_MAFIA(4), DOCTOR(5), DETECTIVE(6), ROOEIN_TAN(7),BAZPORS(8), RESEARCHER(9) , SIMPLE_CITIZEN(10) , SNIPER(11);
    private int code;

    private Scenario4Role(Integer code) {
        this.code = code;
    }

    /**
     * Returns an image name rather than a resource ID; a null role throws NullPointerException
     * from the switch.
     */
    public static Object getRoleCardAvatar(Scenario4Role role) {
        switch (role) {
            case MAFIA_BOSS   : return "senario_4_mafia_boss";
            case NATO   : return "senario_4_nato";
            case SHAYAD   : return "senario_4_shayad";
            case SIMPLE_MAFIA : return "senario_bazpors_simple_mafia_card";
            case BAZPORS       : return "senario_4_bazpors_card";
            case DOCTOR     : return "senario_bazpors_doctor_card";
            case DETECTIVE    : return "senario_4_detective_card";
            case ROOEIN_TAN    : return "senario_4_rooeintan_card";
            case RESEARCHER       : return "senario_4_researcher_card";
            case SNIPER       : return "senario_bazpors_sniper_card";
            case SIMPLE_CITIZEN :
            // SIMPLE_CITIZEN shares the default branch, so any constant added later without a case
            // shows the simple-citizen card.
            default    : return "senario_bazpors_simple_citizen_card";
        }
    }

    public static String getRoleName(Scenario4Role role) {
        switch (role) {
            case MAFIA_BOSS   : return  App.stringOf(R.string.role_bazpors_mafia_boss);
            case NATO   : return  App.stringOf(R.string.role_bazpors_nato);
            case SHAYAD   : return  App.stringOf(R.string.role_bazpors_shayad);
            case SIMPLE_MAFIA : return  App.stringOf(R.string.role_bazpors_simple_mafia);
            case BAZPORS       : return  App.stringOf(R.string.role_bazpors_bazpors);
            case DOCTOR     : return  App.stringOf(R.string.role_bazpors_doctor);
            case DETECTIVE    : return  App.stringOf(R.string.role_bazpors_detective);
            case ROOEIN_TAN    : return  App.stringOf(R.string.role_bazpors_rooeintan);
            case RESEARCHER       : return  App.stringOf(R.string.role_bazpors_researcher);
            case SNIPER       : return  App.stringOf(R.string.role_bazpors_sniper);
            default    :
            case SIMPLE_CITIZEN : return  App.stringOf(R.string.role_simple_citizen);
        }
    }

    /**
     * Linear search by code. No match returns null, and a null argument throws on unboxing.
     */
    public static Scenario4Role getType(Integer type) {
        for (Scenario4Role m : Scenario4Role.values())
            if (m.code == type)
                return m;
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
