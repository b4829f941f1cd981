/*
 * Defines the twelve roles of one game scenario, each with a code from 1 to 12 that follows
 * declaration order, so the code equals ordinal() plus one. getType turns a stored code back into
 * a role. The two static lookups map a role to its card image resource name and, through
 * App.stringOf, to its localized display name. Both switches list every role except
 * SIMPLE_CITIZEN, which reaches the default branch.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

public enum Scenario13Role implements Serializable {

    MAFIA_BOSS(1),
    HACKER(2),
    YAGHI(3),
    NATO(4),
    SIMPLE_MAFIA(5),
    ADVISER(6),
    DOCTOR(7),
    MINESWEEPER(8),
    PROTECTOR(9),
    LAWYER(10),
    SOLDIER(11),
    SIMPLE_CITIZEN(12);

    private int code;

    Scenario13Role(Integer value) {
        this.code = value;
    }

    /**
     * Scans values() in order: getType(10) returns LAWYER, a code outside 1 to 12 returns null,
     * and a null argument throws when it is unboxed.
     */
    public static Scenario13Role getType(Integer value) {
        for (Scenario13Role type : Scenario13Role.values()) {
            if (type.code == value)
                return type;
        }
        return null;
    }

    /**
     * Returns a resource name typed as Object. SIMPLE_MAFIA uses a card name without the scenario
     * prefix, and a null role throws NullPointerException at the switch.
     */
    public static Object getRoleCardAvatar(Scenario13Role role) {
        switch (role) {
            case MAFIA_BOSS: return "senario_13_mafia_boss_card";
            case YAGHI: return "senario_13_yaghi_card";
            case HACKER: return "senario_13_hacker_card";
            case NATO: return "senario_13_nato_card";
            case SIMPLE_MAFIA: return "simple_mafia_custom_card";
            case DOCTOR: return "senario_13_doctor_card";
            case PROTECTOR:
                return "senario_13_protector_card";
            case ADVISER:
                return "senario_13_adviser_card";
            case MINESWEEPER:
                return "senario_13_minesweeper_card";
            case LAWYER:
                return "senario_13_lawyer_card";
            case SOLDIER:
                return "senario_13_soldier_card";
            default:
                return "senario_13_simple_citizen_card";
        }
    }

    // Localized names are looked up by string resource id
    public static String getRoleName(Scenario13Role role) {
        // SIMPLE_MAFIA and the default branch use the same ids as the matching roles in
        // Scenario7Role.
        switch (role) {
            case MAFIA_BOSS: return App.stringOf(2131821379);
            case YAGHI: return App.stringOf(2131821389);
            case HACKER: return App.stringOf(2131821375);
            case NATO: return App.stringOf(2131821383);
            case SIMPLE_MAFIA: return App.stringOf(2131821653);
            case DOCTOR: return App.stringOf(2131821373);
            case PROTECTOR: return App.stringOf(2131821385);
            case ADVISER: return App.stringOf(2131821371);
            case MINESWEEPER: return App.stringOf(2131821381);
            case LAWYER: return App.stringOf(2131821377);
            case SOLDIER: return App.stringOf(2131821387);
            default: return App.stringOf(2131821650);
        }
    }

    public Integer getCode() {
        return code;
    }
}
