/*
 * Defines the nine roles of another scenario, coded 1 to 9 in declaration order. getType restores
 * a role from its code. Three static lookups give a role's card image resource name, its localized
 * description and its localized name, each through its own switch. Every switch names all roles
 * except SIMPLE_CITIZEN, which takes the default branch, and a null role throws
 * NullPointerException at any of them.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

public enum Scenario17Role implements Serializable {

    MAFIA_BOSS(1),
    NINJA(2),
    CONSORT(3),
    TERRORIST(4),
    DOCTOR(5),
    DETECTIVE(6),
    BODYGUARD(7),
    SNIPER(8),
    SIMPLE_CITIZEN(9);

    private int code;

    Scenario17Role(Integer value) {
        this.code = value;
    }

    /**
     * Unboxes value on each comparison, so a null argument throws; getType(3) returns CONSORT and
     * getType(10) returns null.
     */
    public static Scenario17Role getType(Integer value) {
        for (Scenario17Role type : Scenario17Role.values()) {
            if (type.code == value)
                return type;
        }
        return null;
    }

    /**
     * A new constant without its own case here silently gets the simple citizen card from the
     * default branch.
     */
    public static Object getRoleCardAvatar(Scenario17Role role) {
        switch (role) {
            case MAFIA_BOSS: return "senario_17_mafia_boss_card";
            case NINJA: return "senario_17_ninja_card";
            case TERRORIST: return "senario_17_terrorist_card";
            case CONSORT: return "senario_17_consort_card";
            case DOCTOR: return "senario_17_doctor_card";
            case DETECTIVE: return "senario_17_detective_card";
            case BODYGUARD: return "senario_17_bodyguard_card";
            case SNIPER: return "senario_17_sniper_card";
            default: return "senario_17_simple_citizen_card";
        }
    }

    // Localized texts are looked up by string resource id
    public static String getRoleDescription(Scenario17Role role) {
        switch (role) {
            case MAFIA_BOSS: return App.stringOf(2131821452);
            case NINJA: return App.stringOf(2131821454);
            case TERRORIST: return App.stringOf(2131821459);
            case CONSORT: return App.stringOf(2131821446);
            case DOCTOR: return App.stringOf(2131821450);
            case BODYGUARD: return App.stringOf(2131821444);
            case SNIPER: return App.stringOf(2131821457);
            case DETECTIVE: return App.stringOf(2131821448);
            default: return App.stringOf(2131821456);
        }
    }

    /**
     * Uses ids separate from getRoleDescription; the default id is the same one the other scenario
     * enums use for the simple citizen name.
     */
    public static String getRoleName(Scenario17Role role) {
        switch (role) {
            case MAFIA_BOSS: return App.stringOf(2131821453);
            case NINJA: return App.stringOf(2131821455);
            case TERRORIST: return App.stringOf(2131821460);
            case CONSORT: return App.stringOf(2131821447);
            case DOCTOR: return App.stringOf(2131821451);
            case BODYGUARD: return App.stringOf(2131821445);
            case SNIPER: return App.stringOf(2131821458);
            case DETECTIVE: return App.stringOf(2131821449);
            default: return App.stringOf(2131821650);
        }
    }

    public Integer getCode() {
        return code;
    }
}
