/*
 * Defines the nine roles with codes 1 to 9 and maps each to a localized name, a localized
 * description and a card image name. The name and description come from App.stringOf with fixed
 * resource ids. SIMPLE_CITIZEN has no case of its own and is served by each switch's default. All
 * three switches dereference the role, so passing null throws NullPointerException.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

public enum Role implements Serializable {
    ZAHAK_BOSS(1), AFRASIAB(2), BOOF(3), SIMORGH(4), DETECTIVE(5), ROSTAM(6), ARASH(7), KAVEH(8), SIMPLE_CITIZEN(9);

    private int code;

    Role(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static Role getType(Integer code) {
        for (Role t : Role.values()) {
            // Returns null for an unknown code; a null code throws NullPointerException when it is
            // unboxed for this comparison.
            if (t.code == code)
                return t;
        }
        return null;
    }

    // Arguments are string resource ids
    public static String getRoleName(Role role) {
        switch (role) {
            case ZAHAK_BOSS:
                return App.stringOf(2131821437);
            case AFRASIAB:
                return App.stringOf(2131821427);
            case BOOF:
                return App.stringOf(2131821431);
            case SIMORGH:
                return App.stringOf(2131821441);
            case ARASH:
                return App.stringOf(2131821429);
            case ROSTAM:
                return App.stringOf(2131821439);
            case KAVEH:
                return App.stringOf(2131821435);
            case DETECTIVE:
                return App.stringOf(2131821433);
            default:
                // SIMPLE_CITIZEN, and any constant added without a case, gets this name.
                return App.stringOf(2131821443);
        }
    }

    // Arguments are string resource ids
    public static String getRoleDescription(Role role) {
        switch (role) {
            case ZAHAK_BOSS:
                return App.stringOf(2131821436);
            case AFRASIAB:
                return App.stringOf(2131821426);
            case BOOF:
                return App.stringOf(2131821430);
            case SIMORGH:
                return App.stringOf(2131821440);
            case ARASH:
                return App.stringOf(2131821428);
            case ROSTAM:
                return App.stringOf(2131821438);
            case KAVEH:
                return App.stringOf(2131821434);
            case DETECTIVE:
                return App.stringOf(2131821432);
            default:
                // Same default rule as for the name, so SIMPLE_CITIZEN gets its description from
                // here.
                return App.stringOf(2131821442);
        }
    }

    /**
     * Declared as Object but returns only String image names; for example, ROSTAM gives
     * "senario_16_rostam_card", so a caller needs a cast to use the result as a String.
     */
    public static Object getRoleCardAvatar(Role role) {
        switch (role) {
            case ZAHAK_BOSS:
                return "senario_16_mafia_boss_card";
            case AFRASIAB: return "senario_16_afrasiab_card";
            case BOOF: return "senario_16_boof_card";
            case SIMORGH: return "senario_16_simorgh_card";
            case ARASH: return "senario_16_arash_card";
            case ROSTAM: return "senario_16_rostam_card";
            case KAVEH: return "senario_16_kaveh_card";
            case DETECTIVE: return "senario_16_detective_card";
            default:
                // This default covers SIMPLE_CITIZEN, which gets its own citizen card name here.
                return "senario_16_simple_citizen_card";
        }
    }
}
