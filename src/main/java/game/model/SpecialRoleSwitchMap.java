/*
 * Builds a table indexed by Scenario5Role ordinal when the class is first initialized, giving
 * eleven of its constants the case numbers 1 to 11 in the order listed here. Any constant not
 * named here keeps the slot value 0.
 */
package game.model;

public abstract  class SpecialRoleSwitchMap {
    public static final int[] specialRoleMap;
    static {
        // The length is taken from the same values() that defines the ordinals, so every
        // Scenario5Role ordinal is a valid index.
        specialRoleMap = new int[Scenario5Role.values().length];
        // Each try catches NoSuchFieldError for its own constant only, so initialization completes
        // even if one name cannot be resolved.
        try {
            specialRoleMap[Scenario5Role.MAFIA_BOSS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.JALAD.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.JADOOGAR.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.KHABAR_CHIN.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.SIMPLE_MAFIA.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.DOCTOR.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.ATTAR.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.KADKHODA.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.VARES.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.DETECTIVE.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[Scenario5Role.MAZNOON.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
