/*
 * Defines the nine roles of a third scenario, coded 1 to 9 in declaration order. getType restores
 * a role from a stored code, and two static lookups give its card image resource name and its
 * localized name. Both lookups list every role except SIMPLE_CITIZEN, which falls to the default
 * branch.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

public enum Scenario7Role implements Serializable {

    MAFIA_BOSS(1),
    NEGOTIATOR(2),
    SIMPLE_MAFIA(3),
    DOCTOR(4),
    DETECTIVE(5),
    ZEREH_POOSH(6),
    SNIPER(7),
    REPORTER(8),
    SIMPLE_CITIZEN(9);

    private int code;

    Scenario7Role(Integer value) {
        this.code = value;
    }

    /**
     * getType(6) returns ZEREH_POOSH; codes outside 1 to 9 return null, and a null argument throws
     * when it is unboxed.
     */
    public static Scenario7Role getType(Integer value) {
        for (Scenario7Role type : Scenario7Role.values()) {
            if (type.code == value)
                return type;
        }
        return null;
    }

    /**
     * Returns Object although every branch yields a String, so callers must cast or convert the
     * result.
     */
    public static Object getRoleCardAvatar(Scenario7Role role) {
        switch (role) {
            case MAFIA_BOSS: return "senario_7_mafia_boss_card";
            case NEGOTIATOR: return "senario_7_negotiator_card";
            case SIMPLE_MAFIA: return "senario_7_simple_mafia_card";
            case DOCTOR: return "senario_7_doctor_card";
            case ZEREH_POOSH: return "senario_7_zereh_poosh_card";
            case SNIPER: return "senario_7_sniper_card";
            case REPORTER: return "senario_7_reporter_card";
            case DETECTIVE: return "senario_7_detective_card";
            default: return "senario_7_simple_citizen_card";
        }
    }

    // Localized names are looked up by string resource id
    public static String getRoleName(Scenario7Role role) {
        // The ids for SIMPLE_MAFIA and the default branch match those used in Scenario13Role.
        switch (role) {
            case MAFIA_BOSS: return App.stringOf(2131821532);
            case NEGOTIATOR: return App.stringOf(2131821534);
            case SIMPLE_MAFIA: return App.stringOf(2131821653);
            case DOCTOR: return App.stringOf(2131821530);
            case ZEREH_POOSH: return App.stringOf(2131821542);
            case SNIPER: return App.stringOf(2131821540);
            case REPORTER: return App.stringOf(2131821536);
            case DETECTIVE: return App.stringOf(2131821528);
            default: return App.stringOf(2131821650);
        }
    }

    public Integer getCode() {
        return code;
    }

}
