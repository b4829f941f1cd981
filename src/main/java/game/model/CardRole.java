/*
 * Lists the card roles, each with a numeric code from 1 to 11, and translates a role into a card
 * image resource name, into a display name, or back from its code. Display names come from
 * App.stringOf with R.string entries, so they follow the app's string resources.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum CardRole implements Serializable {
    MAFIA_BOSS(1),
    MAGICIAN(2),
    BOMBER(3),
    DOCTOR(4),
    DETECTIVE(5),
    SNIPER(6),
    GUNNER(7),
    PROTECTOR(8),
    OCEAN(9),
    SIMPLE_CITIZEN(10),
    ZODIAC(11);

    /**
     * Held as a primitive int even though the constructor takes an Integer and getCode returns
     * one, so the value is unboxed when stored and boxed again when read.
     */
    private int code;

    CardRole(Integer code) {
        this.code = code;
    }

    /**
     * Returns the resource name as a String typed Object. SIMPLE_CITIZEN and any role without its
     * own case share the simple citizen card name. A null role throws NullPointerException at the
     * switch.
     */
    public static Object getRoleCardAvatar(CardRole role) {
        switch (role) {
            case MAFIA_BOSS:
                return "senario_14_mafia_boss_card";
            case GUNNER:
                return "senario_14_gunner_card";
            case MAGICIAN:
                return "senario_14_magician_card";
            case SNIPER:
                return "senario_14_sniper_card";
            case BOMBER:
                return "senario_14_bomber_card";
            case DETECTIVE:
                return "senario_14_detective_card";
            case DOCTOR:
                return "senario_14_doctor_card";
            case ZODIAC:
                return "senario_14_zodiac_card";
            case PROTECTOR:
                return "senario_14_protector_card";
            case OCEAN:
                return "senario_14_ocean_card";
            case SIMPLE_CITIZEN:
            default:
                return "senario_14_simple_citizen_card";
        }

    }

    /**
     * SIMPLE_CITIZEN shares the default branch, so it gets the fallback label rather than a label
     * of its own. A null role throws NullPointerException at the switch.
     */
    public static String getRoleName(CardRole role) {
        switch (role) {
            case MAFIA_BOSS:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_mafia_boss);
            case GUNNER:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_gunner);
            case MAGICIAN:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_magician);
            case SNIPER:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_sniper);
            case BOMBER:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_bomber);
            case DETECTIVE:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_detective);
            case DOCTOR:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_doctor);
            case ZODIAC:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_zodiac);
            case PROTECTOR:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_protector);
            case OCEAN:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_ocean);
            case SIMPLE_CITIZEN:
            default:
                return App.stringOf(R.string.str_ranking_chart_bar_mafia_kills_bar_other);
        }

    }


    public static CardRole getType(Integer code) {
        for (CardRole cardRole : CardRole.values()) {
            // The Integer argument is unboxed for the int comparison, so a null code throws
            // NullPointerException instead of reaching the null return.
            if (cardRole.code == code) {
                return cardRole;
            }
        }
        // A code outside 1 to 11, such as 0 or 12, yields null.
        return null;
    }

    public Integer getCode() {
        return code;
    }

}
