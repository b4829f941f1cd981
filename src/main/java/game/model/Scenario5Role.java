/*
 * Lists the twelve roles of another game scenario with codes 1 to 12. Each role maps to a
 * senario_5 card image name and to a name resolved from R.string resources through App.stringOf,
 * and getType maps a code back to its role.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum Scenario5Role implements Serializable {
    MAFIA_BOSS(1),
    JALAD(2),
    JADOOGAR(3),
    SIMPLE_MAFIA(4),
    DOCTOR(5),
    DETECTIVE(6),
    MAZNOON(7),
    ATTAR(8),
    VARES(9),
    SIMPLE_CITIZEN(10),
    KHABAR_CHIN(11),
    KADKHODA(12);

    /**
     * Codes are unique across constants, so getType finds at most one match.
     */
    private int code;

    Scenario5Role(Integer code1) {
        this.code = code1;
    }

    /**
     * Every role gets a senario_5 image name, returned as an Object holding a String, and only
     * SIMPLE_CITIZEN falls to the default.
     */
    public static Object getRoleCardAvatar(Scenario5Role scenario5Role) {
        switch (scenario5Role) {
            case MAFIA_BOSS:
                return "senario_5_mafia_boss_card";
            case JALAD:
                return "senario_5_jalad_card";
            case JADOOGAR:
                return "senario_5_jadoogar_card";
            case KHABAR_CHIN:
                return "senario_5_khabarchin_card";
            case SIMPLE_MAFIA:
                return "senario_5_simple_mafia_card";
            case DOCTOR:
                return "senario_5_doctor_card";
            case ATTAR:
                return "senario_5_attar_card";
            case KADKHODA:
                return "senario_5_kadkhoda_card";
            case VARES:
                return "senario_5_vares_card";
            case DETECTIVE:
                return "senario_5_detective_card";
            case MAZNOON:
                return "senario_5_maznoon_card";
            default:
                return "senario_5_simple_citizen_card";
        }
    }

    /**
     * Several resource ids differ from the constant names, for example JADOOGAR uses
     * R.string.magician and VARES uses R.string.heir, so look up the case rather than the constant
     * when renaming strings. A null role throws NullPointerException at the switch.
     */
    public static String getRoleName(Scenario5Role scenario5Role) {
        switch (scenario5Role) {
            case MAFIA_BOSS:
                return App.stringOf(R.string.mafiaBoss);
            case JALAD:
                return App.stringOf(R.string.jallad);
            case JADOOGAR:
                return App.stringOf(R.string.magician);
            case KHABAR_CHIN:
                return App.stringOf(R.string.newsMonger);
            case SIMPLE_MAFIA:
                return App.stringOf(R.string.simple_mafia);
            case DOCTOR:
                return App.stringOf(R.string.scenario5Doctor);
            case ATTAR:
                return App.stringOf(R.string.attar);
            case KADKHODA:
                return App.stringOf(R.string.kadkhoda);
            case VARES:
                return App.stringOf(R.string.heir);
            case DETECTIVE:
                return App.stringOf(R.string.detective);
            case MAZNOON:
                return App.stringOf(R.string.suspect);
            default:
                return App.stringOf(R.string.simpleCitizen);
        }
    }

    public Integer getCode() {
        return code;
    }

    public static Scenario5Role getType(Integer code) {
        for (Scenario5Role type : Scenario5Role.values()) {
            // The int field is compared with the unboxed argument, so getType(null) throws
            // NullPointerException.
            if (type.code == code)
                return type;
        }
        // A code outside 1 to 12, such as getType(0), returns null.
        return null;
    }
}
