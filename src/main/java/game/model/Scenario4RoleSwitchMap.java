/*
 * Fills a table indexed by Scenario4Role ordinal with case numbers 1 to 10 when the class is first
 * initialized. The numbering follows the order written here, unlike the enum's declaration order:
 * BAZPORS is 6, RESEARCHER 7 and DETECTIVE 8. SIMPLE_CITIZEN is not assigned and stays 0.
 */
package game.model;

public abstract class Scenario4RoleSwitchMap {

    public static final int[] scenario4RoleMap;
    static {
        scenario4RoleMap = new int[Scenario4Role.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves just its
        // own slot at 0.
        try {
            scenario4RoleMap[Scenario4Role.MAFIA_BOSS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.NATO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.SHAYAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.SIMPLE_MAFIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.DOCTOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.BAZPORS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.RESEARCHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.DETECTIVE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.ROOEIN_TAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario4RoleMap[Scenario4Role.SNIPER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
