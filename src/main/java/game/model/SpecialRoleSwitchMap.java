package game.model;

public abstract  class SpecialRoleSwitchMap {
    /**
     * Indexed by SpecialRole ordinal. The listed constants get 1 to 11 in listing order, and every
     * other slot stays 0.
     */
    public static final int[] specialRoleMap;
    static {
        specialRoleMap = new int[SpecialRole.values().length];
        // Each entry has its own try. A constant absent from SpecialRole at run time throws
        // NoSuchFieldError and leaves only its own slot at 0, while the remaining entries are
        // still filled.
        try {
            specialRoleMap[SpecialRole.MAFIA_BOSS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.JALAD.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.JADOOGAR.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.KHABAR_CHIN.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.SIMPLE_MAFIA.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.DOCTOR.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.ATTAR.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.KADKHODA.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.VARES.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.DETECTIVE.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            specialRoleMap[SpecialRole.MAZNOON.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
