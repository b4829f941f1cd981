/*
 * Identifies each game scenario by an integer code and maps it to a display name and an icon
 * drawable. getType resolves codes from 0 to 31 by linear scan. The two static lookups take the
 * constant: getSenarioName returns a string resolved through App.stringOf, and getSenarioIcon
 * returns an R.drawable id. Several versioned and target variants share one name or icon, and both
 * lookups fall back to the god-father resources.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public enum Scenario implements Serializable {

    /**
     * Codes run 0 to 31 without gaps, and each equals the constant's position in this list.
     */
    GOD_FATHER(0),
    FACT(1),
    RIFLEMAN(2),
    FREEMASON(3),
    SHERLOCK(4),
    MYTHIC(5),
    BAZPORS(6),
    CAPO(7),
    ELCLASICO(8),
    BAZPORS_V2(9),
    NEGOTIATOR(10),
    TARGET_UNKNOWN(11),
    TARGET_BAZPORS(12),
    TARGET_CAPO(13),
    TARGET_RIFLEMAN(14),
    TARGET_NEGOTIATOR(15),
    COVER(16),
    TRIPLE(17),
    HONIBAL(18),
    SIMPLE_CLASSIC(19),
    AGENT(20),
    TARGET_AGENT(21),
    TARGET_UNKNOWN_V2(22),
    CAPO_V2(23),
    TARGET_CAPO_V2(24),
    ZODIAC(25),
    CUSTOM(26),
    DAMAGE(27),
    BAZPORS_V3(28),
    TARGET_BAZPORS_V3(29),
    COVER_V3(30),
    SHAHNAMEH(31),
    ;

    private int code;

    Scenario(Integer code) {
        this.code = code;
    }

    /**
     * A null code throws NullPointerException when unboxed for the comparison; a code outside 0 to
     * 31 returns null.
     */
    public static Scenario getType(Integer code) {
        for (Scenario type : Scenario.values()) {
            if (type.code == code) return type;
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Every constant has a case here, so the god-father string after the switch is reached only
     * for a null type. Variants collapse onto one label: BAZPORS, BAZPORS_V2 and BAZPORS_V3 all
     * show scenario_type_2, while TARGET_RIFLEMAN and TARGET_AGENT keep titles of their own.
     */
    public static String getSenarioName(Scenario type) {

        if (type != null) {

            switch (type) {

                case RIFLEMAN:
                    return App.stringOf(R.string.scenario_type_1);

                // The three non-target versions share one label, so the name alone does not tell
                // them apart.
                case BAZPORS:
                case BAZPORS_V2:
                case BAZPORS_V3:
                    return App.stringOf(R.string.scenario_type_2);

                case CAPO:
                case CAPO_V2:
                    return App.stringOf(R.string.scenario_type_3);

                // GOD_FATHER's explicit case returns the same string as the fallback below.
                case GOD_FATHER:
                    return App.stringOf(R.string.god_father);

                case FREEMASON:
                    return App.stringOf(R.string.freemason);

                case MYTHIC:
                    return App.stringOf(R.string.mythic);

                case NEGOTIATOR:
                    return App.stringOf(R.string.negotiator);

                case TARGET_UNKNOWN:
                case TARGET_UNKNOWN_V2:
                    return App.stringOf(R.string.target_unknown_title);

                case TARGET_BAZPORS:
                case TARGET_BAZPORS_V3:
                    return App.stringOf(R.string.target_bazpors_title);

                case TARGET_CAPO:
                case TARGET_CAPO_V2:
                    return App.stringOf(R.string.target_capo_title);

                case TARGET_RIFLEMAN:
                    return App.stringOf(R.string.target_rifleman_title);

                case TARGET_NEGOTIATOR:
                    return App.stringOf(R.string.target_negotiator_title);

                case TARGET_AGENT:
                    return App.stringOf(R.string.target_agent_title);

                case ELCLASICO:
                    return App.stringOf(R.string.el_clasico);

                // COVER and COVER_V3 share the cover label; the icon lookup groups them the same
                // way.
                case COVER:
                case COVER_V3:
                    return App.stringOf(R.string.cover);

                case TRIPLE:
                    return App.stringOf(R.string.triple);

                case HONIBAL:
                    return App.stringOf(R.string.honibal);

                case SIMPLE_CLASSIC:
                    return App.stringOf(R.string.simple_classic);

                case FACT:
                    return App.stringOf(R.string.fact);

                case DAMAGE:
                    return App.stringOf(R.string.damage);

                case AGENT:
                    return App.stringOf(R.string.agent);

                case SHERLOCK:
                    return App.stringOf(R.string.sherlock);

                case ZODIAC:
                    return App.stringOf(R.string.zodiac);

                case SHAHNAMEH:
                    return App.stringOf(R.string.shahnameh);

                case CUSTOM:
                    return App.stringOf(R.string.custom);
            }
        }
        // Reached only for a null type; no constant falls through to here.
        return App.stringOf(R.string.god_father);
    }

    /**
     * Returns an R.drawable id. GOD_FATHER, FREEMASON and MYTHIC have no case, so they, like a
     * null type, take the god-father icon after the switch; e.g. getSenarioIcon(MYTHIC) returns
     * R.drawable.scenario_god_father.
     */
    public static int getSenarioIcon(Scenario type) {

        if (type != null) {

            switch (type) {

                // Unlike the name lookup, target variants reuse the base scenario's icon, so
                // TARGET_RIFLEMAN and RIFLEMAN both show scenario_rifleman.
                case RIFLEMAN:
                case TARGET_RIFLEMAN:
                    return R.drawable.scenario_rifleman;

                case BAZPORS:
                case TARGET_BAZPORS:
                case BAZPORS_V2:
                case BAZPORS_V3:
                case TARGET_BAZPORS_V3:
                    return R.drawable.scenario_bazpors;

                case CAPO:
                case TARGET_CAPO:
                case CAPO_V2:
                case TARGET_CAPO_V2:
                    return R.drawable.scenario_capo;

                case NEGOTIATOR:
                case TARGET_NEGOTIATOR:
                    return R.drawable.scenario_negotiator;

                case TARGET_UNKNOWN:
                case TARGET_UNKNOWN_V2:
                    return R.drawable.scenario_target_unknown;

                case ELCLASICO:
                    return R.drawable.scenario_el_clasico;

                case COVER:
                case COVER_V3:
                    return R.drawable.scenario_cover;

                case TRIPLE:
                    return R.drawable.scenario_triple;

                case HONIBAL:
                    return R.drawable.scenario_honibal;

                case SIMPLE_CLASSIC:
                    return R.drawable.scenario_simple_classic;

                case FACT:
                    return R.drawable.scenario_fact;

                case DAMAGE:
                    return R.drawable.scenario_damage;

                // TARGET_AGENT shares the AGENT icon, although its name comes from
                // target_agent_title.
                case AGENT:
                case TARGET_AGENT:
                    return R.drawable.scenario_agent;

                case SHERLOCK:
                    return R.drawable.scenario_sherlock;

                case ZODIAC:
                    return R.drawable.scenario_zodiac;

                case SHAHNAMEH:
                    return R.drawable.scenario_shahnameh;

                case CUSTOM:
                    return R.drawable.scenario_custom;
            }
        }
        // Default for null and for the three constants without a case.
        return R.drawable.scenario_god_father;
    }
}
