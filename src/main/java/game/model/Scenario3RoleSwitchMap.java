/*
 * Fills a table indexed by Scenario3Role ordinal with case numbers 1 to 9 when the class is first
 * initialized. The numbers follow the listing here, not the enum order: DOCTOR gets 5 and SNIPER
 * gets 6, though SNIPER is declared after GUARD. SIMPLE_CITIZEN has no entry, so its slot keeps 0.
 */
package game.model;

public abstract class Scenario3RoleSwitchMap {
    public static final int[] scenario3RoleMap;

    static {
        scenario3RoleMap = new int[Scenario3Role.values().length];

        // A NoSuchFieldError for one constant is swallowed so the remaining slots still get set.
        try {
            scenario3RoleMap[Scenario3Role.MAFIA_BOSS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.NATO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.HOSTAGE_TAKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.SIMPLE_MAFIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.DOCTOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.SNIPER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.DETECTIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.RIFLEMAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            scenario3RoleMap[Scenario3Role.GUARD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
