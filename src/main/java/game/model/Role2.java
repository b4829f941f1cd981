/*
 * Defines the twelve roles, with numeric codes 1 to 12, and maps each one to a localized title, a
 * localized description and a card image name. getType recovers a role from its code, and the
 * static lookups switch on the resulting constant. Only getRoleName accepts null. The other two
 * lookups switch directly on the argument and throw NullPointerException for null. SIMPLE_CITIZEN
 * shares the default branch in every lookup.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum Role2 implements Serializable {
    MAFIA_BOSS (1),
    HONIBAL(2),
    NATO(3),
    SAYEH(4),
    FAN(5),
    DETECTIVE(6),
    HERO(7),
    DOCTOR(8),
    ARCHITECT(9),
    AVENGER(10),
    SNIPER(11),
    SIMPLE_CITIZEN(12)
    ;

    Role2(Integer code) {
        this.code = code;
    }

    /**
     * Matched by getType. Every constant holds a distinct code, so the first match in values() is
     * the only one.
     */
    private int code;

    /**
     * Returns null for a code with no role, such as 0 or 13. A null code throws
     * NullPointerException because it is unboxed for the comparison.
     */
    public static Role2 getType(Integer code) {
        for (Role2 type : Role2.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Null yields an empty string, not the simple citizen title that the default branch gives.
     */
    public static String getRoleName(Role2 role) {
        if (role == null)
            return "";
        switch (role) {
            case MAFIA_BOSS:{
                return App.stringOf(R.string.roleMafiaBossTitle);
            } case HONIBAL:{
                return App.stringOf(R.string.roleHonibalTitle);
            } case NATO:{
                return App.stringOf(R.string.roleNatoTitle);
            } case SAYEH:{
                return App.stringOf(R.string.roleSayehTitle);
            } case FAN:{
                return App.stringOf(R.string.roleFanTitle);
            } case DETECTIVE:{
                return App.stringOf(R.string.roleDetectiveTitle);
            } case HERO:{
                return App.stringOf(R.string.roleHeroTitle);
            } case DOCTOR:{
                return App.stringOf(R.string.roleDoctorTitle);
            } case ARCHITECT:{
                return App.stringOf(R.string.roleArchitectTitle);
            } case AVENGER:{
                return App.stringOf(R.string.roleAvengerTitle);
            } case SNIPER:{
                return App.stringOf(R.string.roleSniperTitle);
            } case SIMPLE_CITIZEN:
            default:{
                return App.stringOf(R.string.roleSimpleCitizenTitle);
            }
        }
    }

    /**
     * Returns a name string, declared as Object, built from a shared prefix and a role suffix.
     * SAYEH maps to the "shadow" suffix, so the name does not always match the constant.
     */
    public static Object getRoleCardAvatar(Role2 role) {
        switch (role) {
            case MAFIA_BOSS:{
                return "senario_11_mafia_boss_card";
            } case HONIBAL:{
                return "senario_11_honibal_card";
            } case NATO:{
                return "senario_11_nato_card";
            } case SAYEH:{
                return "senario_11_shadow_card";
            } case FAN:{
                return "senario_11_fan_card";
            } case DETECTIVE:{
                return "senario_11_detective_card";
            } case HERO:{
                return "senario_11_hero_card";
            } case DOCTOR:{
                return "senario_11_doctor_card";
            } case ARCHITECT:{
                return "senario_11_architect_card";
            } case AVENGER:{
                return "senario_11_avenger_card";
            } case SNIPER:{
                return "senario_11_sniper_card";
            } case SIMPLE_CITIZEN:
            default:{
                return "senario_11_simple_citizen_card";
            }
        }
    }

    /**
     * The branch layout mirrors getRoleName, so every role has both a title and a description key.
     * Keep the two switches in step when adding a constant.
     */
    public static String getRoleDescription(Role2 role) {
        switch (role) {
            case MAFIA_BOSS:{
                return App.stringOf(R.string.roleMafiaBossDesc);
            } case HONIBAL:{
                return App.stringOf(R.string.roleHonibalDesc);
            } case NATO:{
                return App.stringOf(R.string.roleNatoDesc);
            } case SAYEH:{
                return App.stringOf(R.string.roleSayehDesc);
            } case FAN:{
                return App.stringOf(R.string.roleFanDesc);
            } case DETECTIVE:{
                return App.stringOf(R.string.roleDetectiveDesc);
            } case HERO:{
                return App.stringOf(R.string.roleHeroDesc);
            } case DOCTOR:{
                return App.stringOf(R.string.roleDoctorDesc);
            } case ARCHITECT:{
                return App.stringOf(R.string.roleArchitectDesc);
            } case AVENGER:{
                return App.stringOf(R.string.roleAvengerDesc);
            } case SNIPER:{
                return App.stringOf(R.string.roleSniperDesc);
            } case SIMPLE_CITIZEN:
            default:{
                return App.stringOf(R.string.roleSimpleCitizenDesc);
            }
        }
    }
}
