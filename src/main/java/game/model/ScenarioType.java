/*
 * Identifies each game scenario type by an integer code and, for a type, picks the asset file
 * holding its roles JSON and a Persian rules heading. getTypeBySenario folds the finer Scenario
 * values, including numbered variants, into these types. Several types share one roles file yet
 * keep separate headings, so both switches need editing when a constant is added. FACT has no case
 * in either switch and is served by their fall-through defaults.
 */
package game.model;

import java.io.Serializable;
import utils.AppUtils;

public enum ScenarioType implements Serializable {
    GENERAL(0),
    GOD_FATHER(1),
    SHERLOCK(2),
    RIFLEMAN(3),
    BAZPORS(4),
    FACT(5),
    CAPO(6),
    ELCLASICO(7),
    BAZPORS_V2(8),
    NEGOTIATOR(9),
    TARGET_UNKNOWN(10),
    TARGET_BAZPORS(11),
    TARGET_CAPO(12),
    TARGET_RIFLEMAN(13),
    TARGET_NEGOTIATOR(14),
    COVER(15),
    TRIPLE(16),
    HONIBAL(17),
    SIMPLE_CLASSIC(18),
    AGENT(19),
    TAREGT_AGENT(20),
    ZODIAC(21),
    CUSTOM(22),
    DAMAGE(23),
    SHAHNAMEH(24),
    MYTHIC(25);

    /**
     * Numeric identity matched by getType; it happens to equal the ordinal here, but lookups never
     * use the ordinal, so reordering constants is harmless while the codes stay.
     */
    private int code;

    ScenarioType(Integer code) {
        this.code = code;
    }

    /**
     * Reads the roles text through appUtils.readAssetText; null returns an empty string without
     * touching appUtils. RIFLEMAN and TARGET_RIFLEMAN share riflemanRoles.json, and BAZPORS,
     * BAZPORS_V2, COVER and TARGET_BAZPORS all read bazporsRoles.json.
     */
    public static String getRolesJsonContent(ScenarioType scenarioType, AppUtils appUtils) {

        if (scenarioType == null)
            return "";

        switch (scenarioType) {
            case GENERAL:
                return appUtils.readAssetText("generalRoles.json");
            case GOD_FATHER:
                return appUtils.readAssetText("godFatherRoles.json");
            case SHERLOCK:
                return appUtils.readAssetText("sherlockRoles.json");
            case RIFLEMAN:
            case TARGET_RIFLEMAN:
                return appUtils.readAssetText("riflemanRoles.json");
            case BAZPORS:
            case BAZPORS_V2:
            case COVER:
            case TARGET_BAZPORS:
                return appUtils.readAssetText("bazporsRoles.json");
            case CAPO:
            case TARGET_CAPO:
                return appUtils.readAssetText("capoRoles.json");
            case ELCLASICO:
                return appUtils.readAssetText("elclasicoRoles.json");
            case ZODIAC:
                return appUtils.readAssetText("zodiacRoles.json");
            case DAMAGE:
                return appUtils.readAssetText("damageRoles.json");
            case MYTHIC:
                return appUtils.readAssetText("mythicRoles.json");
            case SHAHNAMEH:
                return appUtils.readAssetText("shahnamehRoles.json");
            case NEGOTIATOR:
            case TARGET_NEGOTIATOR:
                return appUtils.readAssetText("negotiatorRoles.json");
            case TRIPLE:
                return appUtils.readAssetText("tripleRoles.json");
            case HONIBAL:
                return appUtils.readAssetText("honibalRoles.json");
            case TARGET_UNKNOWN:
                return appUtils.readAssetText("targetUnRoles.json");
            case AGENT:
            case TAREGT_AGENT:
                return appUtils.readAssetText("agentRoles.json");
            case SIMPLE_CLASSIC:
                return appUtils.readAssetText("simpleClassicRoles.json");
            case CUSTOM:
                return appUtils.readAssetText("customScenarioRoles.json");
        }
        // Only FACT reaches this line, since every other constant has a case above; a new constant
        // left out of the switch would silently get the FACT roles.
        return appUtils.readAssetText("factRoles.json");
    }

    /**
     * Returns a fixed heading wrapped in parentheses, or an empty string for null. Grouping here
     * is finer than for files: COVER and TARGET_BAZPORS read the bazpors file yet show their own
     * headings.
     */
    public static String getRolesTitle(ScenarioType scenarioType) {
        if (scenarioType == null)
            return "";

        switch (scenarioType) {
            case GENERAL:
                return "( قوانین عمومی بازی )";
            case GOD_FATHER:
                return "( قوانین سناریو پدرخوانده )";
            case SHERLOCK:
                return "( قوانین سناریو شرلوک )";
            case RIFLEMAN:
                return "( قوانین سناریو تکاور )";
            case TARGET_RIFLEMAN:
                return "( قوانین سناریو تارگت (تکاور) )";
            case BAZPORS:
            case BAZPORS_V2:
                return "( قوانین سناریو بازپرس )";
            case COVER:
                return "( قوانین سناریو کاور )";
            case TARGET_BAZPORS:
                return "( قوانین سناریو تارگت (بازپرس) )";
            case CAPO:
                return "( قوانین سناریو دن کاپو )";
            case TARGET_CAPO:
                return "( قوانین سناریو تارگت (کاپو) )";
            case ELCLASICO:
                return "( قوانین سناریو الکلاسیکو )";
            case ZODIAC:
                return "( قوانین سناریو زودیاک )";
            case DAMAGE:
                return "( قوانین سناریو دمیج )";
            case MYTHIC:
                return "( قوانین سناریو میتیک )";
            case SHAHNAMEH:
                return "( قوانین سناریو شاهنامه )";
            case NEGOTIATOR:
            case TARGET_NEGOTIATOR:
                return "( قوانین سناریو مذاکره )";
            case TRIPLE:
                return "( قوانین سناریو تریپل )";
            case HONIBAL:
                return "( قوانین سناریو هانیبال )";
            case TARGET_UNKNOWN:
                return "( قوانین سناریو تارگت )";
            case AGENT:
                return "( قوانین سناریو نماینده )";
            case TAREGT_AGENT:
                return "( قوانین سناریو تارگت (نماینده) )";
            case SIMPLE_CLASSIC:
                return "( قوانین سناریو کلاسیک )";
            case CUSTOM:
                return "( قوانین سناریو اختصاصی )";
        }
        // As with the roles file, FACT is the only constant that lands on this default heading.
        return "( قوانین سناریو فکت )";
    }

    /**
     * Matches the unboxed value against each code; anything outside 0 to 25 returns null.
     */
    public static ScenarioType getType(Integer value) {

        for (ScenarioType scenarioType : ScenarioType.values())
            if (scenarioType.code == value)
                return scenarioType;

        return null;
    }

    /**
     * Null gives GENERAL, and version variants collapse to their base type: BAZPORS_V2 and
     * BAZPORS_V3 both give BAZPORS, and TARGET_UNKNOWN_V2 gives TARGET_UNKNOWN. TARGET_AGENT maps
     * to the constant spelled TAREGT_AGENT.
     */
    public static ScenarioType getTypeBySenario(Scenario scenario) {
        if (scenario == null)
            return GENERAL;

        switch (scenario) {
            case GOD_FATHER:
                return GOD_FATHER;
            case SHERLOCK:
                return SHERLOCK;
            case RIFLEMAN:
                return RIFLEMAN;
            case TARGET_RIFLEMAN:
                return TARGET_RIFLEMAN;
            case BAZPORS:
            case BAZPORS_V3:
            case BAZPORS_V2:
                return BAZPORS;
            case TARGET_BAZPORS_V3:
            case TARGET_BAZPORS:
                return TARGET_BAZPORS;
            case COVER:
            case COVER_V3:
                return COVER;
            case CAPO:
            case CAPO_V2:
                return CAPO;
            case TARGET_CAPO_V2:
            case TARGET_CAPO:
                return TARGET_CAPO;
            case ELCLASICO:
                return ELCLASICO;
            case ZODIAC:
                return ZODIAC;
            case DAMAGE:
                return DAMAGE;
            case MYTHIC:
                return MYTHIC;
            case SHAHNAMEH:
                return SHAHNAMEH;
            case NEGOTIATOR:
                return NEGOTIATOR;
            case TARGET_NEGOTIATOR:
                return TARGET_NEGOTIATOR;
            case TRIPLE:
                return TRIPLE;
            case HONIBAL:
                return HONIBAL;
            case TARGET_UNKNOWN:
            case TARGET_UNKNOWN_V2:
                return TARGET_UNKNOWN;
            case AGENT:
                return AGENT;
            case TARGET_AGENT:
                return TAREGT_AGENT;
            case SIMPLE_CLASSIC:
                return SIMPLE_CLASSIC;
            case CUSTOM:
                return CUSTOM;
        }
        // Any Scenario without a case above ends here as FACT; this method never returns
        // BAZPORS_V2 and returns GENERAL only for null.
        return FACT;
    }

    public Integer getCode() {
        return code;
    }
}
