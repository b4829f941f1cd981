/*
 * Lists the eleven roles of another scenario with codes 1 to 11 and maps each role to a card image
 * name and a display name. getType resolves codes by linear scan, returning null for codes outside
 * 1 to 11 and throwing NullPointerException for a null code. Both lookups switch over every
 * constant, so no role leaves the initial null in place.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum ScenarioSixRole implements Serializable {

    MAFIA_BOSS(1),
    KHOAN(2),
    BLANKO(3),
    SIMPLE_MAFIA(4),
    DOCTOR(5),
    MORENO(6),
    BONAPARTE(7),
    MARTINEZ(8),
    CHAPLIN(9),
    SIMPLE_CITIZEN(10),
    /**
     * CHURCHILL is declared last with code 11, after SIMPLE_CITIZEN's 10; the lookups key on the
     * constant, not on order.
     */
    CHURCHILL(11)
    ;

    private int code;

    ScenarioSixRole(Integer code) {
        this.code = code;
    }

    public static ScenarioSixRole getType(Integer code) {
        for (ScenarioSixRole type : ScenarioSixRole.values()) {
            if (type.code == code) return type;
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns a String image name typed as Object; a null roles argument throws
     * NullPointerException at the switch.
     */
    public static Object getRoleCardAvatar(ScenarioSixRole roles) {

        String avatar = null;

        switch (roles) {
            case MAFIA_BOSS:
                avatar = "senario_6_mafia_boss_card";
                break;

            case KHOAN:
                avatar = "senario_6_khoan_card";
                break;

            case BLANKO:
                avatar = "senario_6_blanko_card";
                break;

            // SIMPLE_MAFIA and SIMPLE_CITIZEN return senario_5_ names while every other role
            // returns a senario_6_ name, so these two cards come from a differently prefixed
            // image.
            case SIMPLE_MAFIA:
                avatar = "senario_5_simple_mafia_card";
                break;

            case DOCTOR:
                avatar = "senario_6_doctor_card";
                break;

            case MORENO:
                avatar = "senario_6_moreno_card";
                break;

            case MARTINEZ:
                avatar = "senario_6_martinez_card";
                break;

            case BONAPARTE:
                avatar = "senario_6_bonaparte_card";
                break;

            case CHAPLIN:
                avatar = "senario_6_chaplin_card";
                break;

            case CHURCHILL:
                avatar = "senario_6_churchill_card";
                break;

            case SIMPLE_CITIZEN:
                avatar = "senario_5_simple_citizen_card";
                break;
        }

        return avatar;
    }

    /**
     * Some roles use scenario-specific entries (scenario_six_mafia_boss, scenario_six_doctor)
     * rather than the generic role strings, and the simple roles use the shared
     * state_simple_citizen and state_simple_mafia entries.
     */
    public static String getRoleName(ScenarioSixRole roles) {

        String roleName = null;
        switch (roles) {
            case MAFIA_BOSS:
                roleName = App.stringOf(R.string.scenario_six_mafia_boss);
                break;

            case KHOAN:
                roleName = App.stringOf(R.string.khoan);
                break;

            case DOCTOR:
                roleName = App.stringOf(R.string.scenario_six_doctor);
                break;

            case SIMPLE_CITIZEN:
                roleName = App.stringOf(R.string.state_simple_citizen);
                break;

            case SIMPLE_MAFIA:
                roleName = App.stringOf(R.string.state_simple_mafia);
                break;

            case BLANKO:
                roleName = App.stringOf(R.string.blanko);
                break;

            case MARTINEZ:
                roleName = App.stringOf(R.string.martinez);
                break;

            case MORENO:
                roleName = App.stringOf(R.string.moreno);
                break;

            case BONAPARTE:
                roleName = App.stringOf(R.string.bonaparte);
                break;

            case CHAPLIN:
                roleName = App.stringOf(R.string.chaplin);
                break;

            case CHURCHILL:
                roleName = App.stringOf(R.string.churchill);
                break;
        }

        // A null roles argument throws NullPointerException at the switch instead of reaching this
        // return.
        return roleName;
    }

}
