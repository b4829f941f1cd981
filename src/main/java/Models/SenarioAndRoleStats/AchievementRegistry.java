/*
 * Keeps one read-only table of achievement display names, keyed by a scenario code joined to a raw
 * achievement key with a colon, and turns per-scenario achievement counts into sorted display
 * items. The nested holder classes supply the raw key strings, and the static initializer fills
 * the table through putScenario once, when the class is initialized. resolveDisplayName rebuilds
 * the same composite string to look up a name and returns an empty string when none is registered.
 * buildItems sends each entry of a count map through that lookup, drops entries that resolve to
 * the empty string, wraps the rest in RoleAchievementItemModel, and orders them with
 * compareByCountDesc. There is no instance state, and the table is never written after
 * initialization, so callers need no particular call order.
 */
package Models.SenarioAndRoleStats;

import game.model.Scenario;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Achievement keys per scenario and their display names.
 * Display names are looked up by the composite key "scenarioCode:achievementKey".
 */
public final class AchievementRegistry {

    /**
     * The private constructor stops instances from being made; every member is static, and the
     * nested classes hold only string constants.
     */
    private AchievementRegistry() {
        // static holder
    }

    private static final String TAG = "AchievementRegistry";

    private static final boolean HIDE_ZERO_COUNTS = false;

    // ==========================================================
    // Achievement keys per scenario
    // ==========================================================

    public static final class GodFather {
        /**
         * The raw keys for the GodFather scenario. The string values, not the constant names, must
         * match the keys in the count maps passed to buildItems. The same value, such as "doctor",
         * is reused across holders and is told apart only by the scenario code in the composite
         * key.
         */
        public static final String SIXTH_SENSE = "sixthSense";
        public static final String TRADE = "trade";
        public static final String MATADOR = "matador";
        public static final String DOCTOR = "doctor";
        public static final String SNIPER_SHOT = "sniperShot";
        public static final String CITIZEN_KANE = "citizenKane";
        public static final String CONSTANTIN = "constantin";
    }

    /**
     * Sherlock reuses every GodFather key value and adds sherlockSense. Its entries are still
     * registered under Sherlock's own code, so a GodFather registration never covers a Sherlock
     * lookup.
     */
    public static final class Sherlock {
        public static final String SHERLOCK_SENSE = "sherlockSense";
        public static final String SIXTH_SENSE = "sixthSense";
        public static final String TRADE = "trade";
        public static final String MATADOR = "matador";
        public static final String DOCTOR = "doctor";
        public static final String SNIPER_SHOT = "sniperShot";
        public static final String CITIZEN_KANE = "citizenKane";
        public static final String CONSTANTIN = "constantin";
    }

    /**
     * Keys for Bazpors. The constant BAZPORS holds the lowercase value "bazpors", which is the raw
     * key, not the scenario code.
     */
    public static final class Bazpors {
        public static final String YAKUZA = "yakuza";
        public static final String NATO = "nato";
        public static final String SHAYAD = "shayad";
        public static final String DOCTOR = "doctor";
        public static final String DETECTIVE = "detective";
        public static final String RESEARCHER = "researcher";
        public static final String SNIPER_SHOT = "sniperShot";
        public static final String BAZPORS = "bazpors";
    }

    /**
     * Keys for Capo. "yakuza" and "detective" share their values with other holders and are
     * separated only by scenario code.
     */
    public static final class Capo {
        public static final String YAKUZA = "yakuza";
        public static final String JALAD = "jalad";
        public static final String JADOOGAR = "jadoogar";
        public static final String ZEREHSAZ = "zerehsaz";
        public static final String DETECTIVE = "detective";
        public static final String ATTAR = "attar";
        public static final String VARES = "vares";
        public static final String KADKHODA = "kadkhoda";
    }

    /**
     * Keys for ElClasico. The value "shotGunToMafia" also appears in Zodiac, Rifleman and
     * SHAHNAMEH, sometimes under a differently spelled constant name.
     */
    public static final class ElClasico {
        public static final String SIXTH_SENSE = "sixthSense";
        public static final String KHOAN = "khoan";
        public static final String BLANKO = "blanko";
        public static final String DOCTOR = "doctor";
        public static final String MORENO = "moreno";
        public static final String BONAPARTE = "bonaparte";
        public static final String MARTINEZ_SHOT = "martinezShot";
        public static final String CHAPLIN = "chaplin";
        public static final String CHURCHILL = "churchill";
        public static final String MARTINEZ_SENSE = "martinezSense";
        public static final String SHOTGUN_TO_MAFIA = "shotGunToMafia";
    }

    /**
     * Keys for Zodiac. SUCCESS_NEUTRALIZATION_BOMB maps to the raw key
     * "successNeutralizationBomb", which a count map must use exactly to be resolved.
     */
    public static final class Zodiac {
        public static final String BOMBER = "bomber";
        public static final String MAGICIAN = "magician";
        public static final String DETECTIVE = "detective";
        public static final String DOCTOR = "doctor";
        public static final String PROTECTOR = "protector";
        public static final String GUNNER = "gunner";
        public static final String SHOTGUN_TO_MAFIA = "shotGunToMafia";
        public static final String SNIPER = "sniper";
        public static final String OCEAN = "ocean";
        public static final String SUCCESS_NEUTRALIZATION_BOMB = "successNeutralizationBomb";
    }

    /**
     * Keys for Honibal. The constant HONIBAL is an achievement key string and must not be confused
     * with Scenario.HONIBAL, whose code forms the prefix.
     */
    public static final class Honibal {
        public static final String HONIBAL = "honibal";
        public static final String SAYEH = "sayeh";
        public static final String DETECTIVE = "detective";
        public static final String HERO = "hero";
        public static final String DOCTOR = "doctor";
        public static final String ARCHITECT = "architect";
        public static final String AVENGER = "avenger";
        public static final String SNIPER = "sniper";
        public static final String NATO = "nato";
    }

    /**
     * Keys for Negotiator. Only five keys are registered, so any other key in a Negotiator count
     * map is dropped by buildItems.
     */
    public static final class Negotiator {
        public static final String NEGOTIATOR = "negotiator";
        public static final String DOCTOR = "doctor";
        public static final String DETECTIVE = "detective";
        public static final String SNIPER = "sniper";
        public static final String REPORTER = "reporter";
    }

    /**
     * Keys for Rifleman. The constant RIFLEMAN is the raw key "rifleman", distinct from
     * Scenario.RIFLEMAN.
     */
    public static final class Rifleman {
        public static final String NATO = "nato";
        public static final String HOSTAGE_TAKER = "hostageTaker";
        public static final String DOCTOR = "doctor";
        public static final String DETECTIVE = "detective";
        public static final String GUARD = "guard";
        public static final String TAKAVAR = "takavar";
        public static final String RIFLEMAN = "rifleman";
        public static final String SHOTGUN_TO_MAFIA = "shotGunToMafia";
    }

    /**
     * Keys for Agent. SHOT_TO_MAFIA_BY_SOLIDER_GUN has the value "shotToMafiaBySoliderGun", not
     * "shotGunToMafia", so this scenario's count maps must use that exact string.
     */
    public static final class Agent {
        public static final String NATO = "nato";
        public static final String HACKER = "hacker";
        public static final String YAGHI = "yaghi";
        public static final String ADVISER = "adviser";
        public static final String DOCTOR = "doctor";
        public static final String MINESWEEPER = "minesweeper";
        public static final String PROTECTOR = "protector";
        public static final String LAWYER = "lawyer";
        public static final String SOLIDER = "solider";
        public static final String NEUTRALIZATION = "neutralization";
        public static final String SUCCESS_INQUIRY_WITH_ADVISER = "successInquiryWithAdviser";
        public static final String EXIT_MAFIA_BY_AGENT_SELECTION = "exitMafiaByAgentSelection";
        public static final String SHOT_TO_MAFIA_BY_SOLIDER_GUN = "shotToMafiaBySoliderGun";
    }

    /**
     * SimpleClassic registers just two keys, so its item lists hold at most two entries.
     */
    public static final class SimpleClassic {
        public static final String DOCTOR = "doctor";
        public static final String DETECTIVE = "detective";
    }

    /**
     * Keys for Triple. Constant and value spellings differ in places, for example BAZPORS_INQUIRY
     * is "bazporsInquiry", and only the value matters for lookup.
     */
    public static final class Triple {
        public static final String NATELY = "nately";
        public static final String TERRORIST = "terrorist";
        public static final String POTON = "poton";
        public static final String BAZPORS_INQUIRY = "bazporsInquiry";
        public static final String JANATAN = "janatan";
        public static final String AHANGAR = "ahangar";
        public static final String DOCTOR = "doctor";
        public static final String GHAZI = "ghazi";
        public static final String MONIKA = "monika";
        public static final String CAROLIN = "carolin";
        public static final String TRIPLE = "triple";
    }

    /**
     * Keys for DAMAGE. DOCTOR keeps the shared value "doctor" but gets a display name of its own
     * for this scenario.
     */
    public static final class DAMAGE {

        public static final String ASHOOBGAR = "ashoobgar";
        public static final String SAMSAZ = "samsaz";
        public static final String DOCTOR = "doctor";
        public static final String HAKIM = "hakim";
        public static final String ROLETMAN = "roletMan";
        public static final String JADOOGAR = "jadoogar";
        public static final String SNIPER = "sniper";
    }

    /**
     * Keys for SHAHNAMEH. AFRASIAB_CORRECT_ROSTAM_ROLE holds "afrasiabRostamRole", and
     * SHOT_GUN_TO_MAFIA holds "shotGunToMafia". Count maps must use these values, not anything
     * derived from the constant names.
     */
    public static final class SHAHNAMEH {

        public static final String DOCTOR = "doctor";
        public static final String KAVEH = "kaveh";
        public static final String ROSTAM = "rostam";
        public static final String AFRASIAB_CORRECT_ROSTAM_ROLE = "afrasiabRostamRole";
        public static final String AFRASIAB_CORRECT_PROTECTION = "afrasiabCorrectProtection";
        public static final String MOVE_SIMORGH_BAL = "moveSimorghBal";
        public static final String BOOF = "boof";
        public static final String SNIPER = "sniper";
        public static final String DETECTIVE = "detective";
        public static final String REJECT_BOOF_BAL = "rejectBoofBal";
        public static final String SHOT_GUN_TO_MAFIA = "shotGunToMafia";
    }

    /**
     * The composite-key table read by resolveDisplayName. It is assigned once at the end of the
     * static initializer as an unmodifiable view, so a put through this field throws
     * UnsupportedOperationException.
     */
    private static final Map<String, String> DISPLAY_NAME_MAP;

    /**
     * Display names by raw achievement key, without a scenario prefix.
     */
    private static final Map<String, String> GENERIC_DISPLAY_NAME_MAP;

    static {
        // Entries go into a local mutable map first, because the field is final and can only be
        // assigned the finished view once.
        Map<String, String> map = new HashMap<>();
        Map<String, String> generic = new HashMap<>();

        generic.put(GodFather.DOCTOR, "نجات موفق دکتر");
        generic.put("detective", "استعلام از مافیا");
        generic.put("sniper", "تک\u200cتیرانداز");
        generic.put("sniperShot", "شلیک تک\u200cتیرانداز");
        generic.put("nato", "ناتویی موفق");

        // Each call passes the scenario's int code. If GOD_FATHER.getCode() returned 3, this entry
        // would be stored under "3:sixthSense".
        putScenario(map, Scenario.GOD_FATHER.getCode(), GodFather.SIXTH_SENSE, "حس ششم پدرخوانده");
        putScenario(map, Scenario.GOD_FATHER.getCode(), GodFather.TRADE, "ترید موفق");
        putScenario(map, Scenario.GOD_FATHER.getCode(), GodFather.MATADOR, "ماتادوری موفق");
        putScenario(map, Scenario.GOD_FATHER.getCode(), GodFather.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.GOD_FATHER.getCode(), GodFather.SNIPER_SHOT, "شلیک حرفه ای به مافیا");
        putScenario(map, Scenario.GOD_FATHER.getCode(), GodFather.CITIZEN_KANE, "استعلام از مافیا");
        putScenario(map, Scenario.GOD_FATHER.getCode(), GodFather.CONSTANTIN, "احظار روح موفق");

        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.SHERLOCK_SENSE, "حس ششم شرلوک");
        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.SIXTH_SENSE, "حس ششم پدرخوانده");
        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.TRADE, "ترید موفق");
        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.MATADOR, "ماتادوری موفق");
        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.SNIPER_SHOT, "شلیک حرفه ای به مافیا");
        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.CITIZEN_KANE, "استعلام از مافیا");
        putScenario(map, Scenario.SHERLOCK.getCode(), Sherlock.CONSTANTIN, "احظار روح موفق");

        // Bazpors entries. Several titles repeat ones used elsewhere, but each key is separate
        // because the code prefix differs.
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.YAKUZA, "یاکوزایی موفق");
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.NATO, "ناتویی موفق");
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.SHAYAD, "شیادی موفق");
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.DETECTIVE, "استعلام از مافیا");
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.RESEARCHER, "گره خوردن به مافیا");
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.SNIPER_SHOT, "شلیک تک تیرانداز به مافیا");
        putScenario(map, Scenario.BAZPORS.getCode(), Bazpors.BAZPORS, "بازپرسی موفق");

        // Capo entries. Each is stored under Capo's code, so a Capo "detective" count resolves
        // even though other scenarios register "detective" too.
        putScenario(map, Scenario.CAPO.getCode(), Capo.YAKUZA, "یاکوزایی موفق");
        putScenario(map, Scenario.CAPO.getCode(), Capo.JALAD, "جلادی موفق");
        putScenario(map, Scenario.CAPO.getCode(), Capo.JADOOGAR, "جادوگری موفق");
        putScenario(map, Scenario.CAPO.getCode(), Capo.ZEREHSAZ, "زره\u200cسازی موفق");
        putScenario(map, Scenario.CAPO.getCode(), Capo.DETECTIVE, "استعلام از مافیا");
        putScenario(map, Scenario.CAPO.getCode(), Capo.ATTAR, "دادن زهر به مافیا");
        putScenario(map, Scenario.CAPO.getCode(), Capo.VARES, "ارث بری موفق");
        putScenario(map, Scenario.CAPO.getCode(), Capo.KADKHODA, "کدخدایی موفق");

        // The raw key "sixthSense" gets a different title here than under GodFather and Sherlock.
        // This is why lookups are scoped by scenario code rather than by key alone.
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.SIXTH_SENSE, "سلاخی رییس مافیا");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.KHOAN, "خوآنی موفق");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.BLANKO, "ترید موفق");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.MORENO, "اهدای صحیح تفنگ");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.BONAPARTE, "بیدار سازی شهروند");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.MARTINEZ_SHOT, "شلیک موفق مارتینز");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.CHAPLIN, "انتخاب موفق چاپلین");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.CHURCHILL, "سلاخی چرچیل");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.MARTINEZ_SENSE, "سلاخی موفق مارتینز");
        putScenario(map, Scenario.ELCLASICO.getCode(), ElClasico.SHOTGUN_TO_MAFIA, "شلیک تفنگ به مافیا");

        // Zodiac entries. Every constant of the Zodiac holder is registered here, so every one of
        // its keys resolves for Zodiac's code.
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.BOMBER, "بمب گذاری موفق");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.MAGICIAN, "شعبده بازی موفق");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.DETECTIVE, "استعلام از مافیا");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.PROTECTOR, "حفاظت موفق");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.GUNNER, "اهدای صحیح تفنگ");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.SHOTGUN_TO_MAFIA, "شلیک تفنگ به مافیا");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.SNIPER, "شلیک حرفه ای به مافیا");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.OCEAN, "بیدار سازی شهروند");
        putScenario(map, Scenario.ZODIAC.getCode(), Zodiac.SUCCESS_NEUTRALIZATION_BOMB, "خنثی سازی موفق");

        // Honibal entries. They cover every key of the Honibal holder.
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.HONIBAL, "خروج شهروند با هانیبال");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.SAYEH, "سایه اندازی موفق");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.DETECTIVE, "استعلام از مافیا");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.HERO, "قهرمانی موفق");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.ARCHITECT, "دوئل موفق معمار");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.AVENGER, "انتقام جویی موفق");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.SNIPER, "شلیک تک تیرانداز به مافیا");
        putScenario(map, Scenario.HONIBAL.getCode(), Honibal.NATO, "ناتویی موفق");

        // Negotiator entries. A Negotiator count map containing, say, "hacker" finds no
        // "code:hacker" entry and is skipped.
        putScenario(map, Scenario.NEGOTIATOR.getCode(), Negotiator.NEGOTIATOR, "مذاکره موفق");
        putScenario(map, Scenario.NEGOTIATOR.getCode(), Negotiator.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.NEGOTIATOR.getCode(), Negotiator.DETECTIVE, "استعلام از مافیا");
        putScenario(map, Scenario.NEGOTIATOR.getCode(), Negotiator.SNIPER, "شلیک تک تیرانداز به مافیا");
        putScenario(map, Scenario.NEGOTIATOR.getCode(), Negotiator.REPORTER, "خبرنگاری موفق");

        // Rifleman entries. They include the shared "shotGunToMafia" key, resolved separately from
        // the ElClasico and Zodiac entries.
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.NATO, "ناتویی موفق");
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.HOSTAGE_TAKER, "گروگانگیری موفق");
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.DETECTIVE, "استعلام از مافیا");
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.GUARD, "نگهبانی موفق");
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.TAKAVAR, "تکاوری موفق");
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.RIFLEMAN, "اهدای صحیح تفنگ");
        putScenario(map, Scenario.RIFLEMAN.getCode(), Rifleman.SHOTGUN_TO_MAFIA, "شلیک تفنگ به مافیا");

        // Agent entries. Keys such as "successInquiryWithAdviser" exist only under Agent's code.
        putScenario(map, Scenario.AGENT.getCode(), Agent.NATO, "ناتویی موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.HACKER, "هکری موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.YAGHI, "یاغی گری موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.ADVISER, "راهنمایی موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.AGENT.getCode(), Agent.MINESWEEPER, "مینگذاری موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.PROTECTOR, "حفاظت موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.LAWYER, "وکالت موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.SOLIDER, "اهدای تیر موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.NEUTRALIZATION, "خنثی شات موفق");
        putScenario(map, Scenario.AGENT.getCode(), Agent.SUCCESS_INQUIRY_WITH_ADVISER, "استعلام از مافیا");
        putScenario(map, Scenario.AGENT.getCode(), Agent.EXIT_MAFIA_BY_AGENT_SELECTION, "خروج مافیا با نمایندگی");
        putScenario(map, Scenario.AGENT.getCode(), Agent.SHOT_TO_MAFIA_BY_SOLIDER_GUN, "شلیک تیر به مافیا");

        // SimpleClassic registers only doctor and detective.
        putScenario(map, Scenario.SIMPLE_CLASSIC.getCode(), SimpleClassic.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.SIMPLE_CLASSIC.getCode(), SimpleClassic.DETECTIVE, "استعلام از مافیا");

        // Triple entries. They cover every constant in the Triple holder.
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.NATELY, "ناتویی موفق");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.TERRORIST, "ترور موفق");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.POTON, "خراب سازی زره آهنگر");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.BAZPORS_INQUIRY, "بازپرسی موفق");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.JANATAN, "خروج مافیا توسط جاناتان");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.AHANGAR, "آهنگری موفق");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.DOCTOR, "نجات موفق دکتر");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.GHAZI, "قضاوت موفق");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.MONIKA, "محدودیت مونیکا روی مافیا");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.CAROLIN, "حدس موفق کارولین");
        putScenario(map, Scenario.TRIPLE.getCode(), Triple.TRIPLE, "خروج مافیا توسط تریپل");

        // DAMAGE
        putScenario(map, Scenario.DAMAGE.getCode(), DAMAGE.ASHOOBGAR, "آشوبگری موفق");
        // DAMAGE entries. DAMAGE's "doctor" title differs from the title other scenarios use for
        // the same raw key.
        putScenario(map, Scenario.DAMAGE.getCode(), DAMAGE.SAMSAZ, "سم سازی موفق");
        putScenario(map, Scenario.DAMAGE.getCode(), DAMAGE.DOCTOR, "نجات موثر هیلر");
        putScenario(map, Scenario.DAMAGE.getCode(), DAMAGE.HAKIM, "درمان موثر حکیم");
        putScenario(map, Scenario.DAMAGE.getCode(), DAMAGE.ROLETMAN, "رولت موفق");
        putScenario(map, Scenario.DAMAGE.getCode(), DAMAGE.JADOOGAR, "جادوی موفق");
        putScenario(map, Scenario.DAMAGE.getCode(), DAMAGE.SNIPER, "کمانداری موفق");

        // SHAHNAMEH
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.DOCTOR, "اهدای صحیح پر سیمرغ");
        // SHAHNAMEH entries. Every key here, including "doctor" and "sniper", gets a title
        // specific to this scenario.
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.KAVEH, "اهدای صحیح سپر کاوه آهنگر");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.ROSTAM, "زدن پتک رستم بر مافیا");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.AFRASIAB_CORRECT_ROSTAM_ROLE, "حدس درست نقش رستم");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.AFRASIAB_CORRECT_PROTECTION, "اهدای صحیح سپر افراسیاب");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.MOVE_SIMORGH_BAL, "انتقال صحیح پر سیمرغ");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.BOOF, "کشندگی موفق با پر بوف");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.SNIPER, "اهدای صحیح کمان آرش");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.DETECTIVE, "استعلام صحیح جاماسب");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.REJECT_BOOF_BAL, "عدم دریافت پر بوف");
        putScenario(map, Scenario.SHAHNAMEH.getCode(), SHAHNAMEH.SHOT_GUN_TO_MAFIA, "تیراندازی صحیح با کمان");


        // Wrapping happens only after every putScenario call, so the published table is complete.
        // Any later write through the field fails instead of changing shared state.
        DISPLAY_NAME_MAP = Collections.unmodifiableMap(map);
        GENERIC_DISPLAY_NAME_MAP = Collections.unmodifiableMap(generic);
    }

    /**
     * Adds an entry under the key "<scenarioCode>:<actionKey>".
     */
    private static void putScenario(
            Map<String, String> map,
            int scenarioCode,
            String actionKey,
            String title
    ) {
        // The int code is turned into decimal text and joined with a colon, for example code 7
        // with "doctor" gives "7:doctor". A repeated composite key silently replaces the earlier
        // title, because HashMap.put overwrites.
        map.put(scenarioCode + ":" + actionKey, title);
    }

    /**
     * Resolves the display name through the composite "scenarioCode:actionKey" lookup.
     * Returns "" if the key is null or unknown.
     */
    public static String resolveDisplayName(int scenarioCode, String actionKey) {
        // Returning early avoids building a composite such as "7:null" for a null key. The result
        // is the same empty string that unknown keys get.
        if (actionKey == null) return "";

        // This must produce exactly the format putScenario stored. A negative code would give
        // "-1:doctor" and still match only if registered that way.
        String composite = scenarioCode + ":" + actionKey;
        String resolved = DISPLAY_NAME_MAP.get(composite);
        // A hit returns the scenario-specific title. Unlike putScenario, this lookup never falls
        // back to a scenario-free name.
        if (resolved != null) return resolved;


        // The empty string, rather than null, means "no title". buildItems relies on this to drop
        // unregistered keys without a null check.
        return "";
    }

    /**
     * Builds display-ready items for one scenario from its achievement counts.
     * Keys without a display name are skipped; items are sorted by count, highest first.
     */
    public static ArrayList<RoleAchievementItemModel> buildItems(
            int scenarioCode,
            Map<String, Integer> countsForScenario
    ) {
        // A fresh mutable list is created on every call, so callers always get a non-null list
        // they may modify.
        ArrayList<RoleAchievementItemModel> items = new ArrayList<>();

        // A null or empty count map yields the empty list, never null.
        if (countsForScenario == null || countsForScenario.isEmpty()) {
            return items;
        }

        for (Map.Entry<String, Integer> entry : countsForScenario.entrySet()) {
            String actionKey = entry.getKey();
            // A null count becomes 0 instead of failing on auto-unboxing. An entry "doctor" mapped
            // to null still produces an item with count 0 if the key resolves.
            int count = entry.getValue() != null ? entry.getValue() : 0;


            // The scenario code passed in scopes the lookup. With Zodiac's code, "doctor"
            // resolves, but "hacker" returns the empty string. A null map key also resolves to the
            // empty string.
            String displayName = resolveDisplayName(scenarioCode, actionKey);
            // Keys with no title for this scenario are left out entirely, so the list can be
            // shorter than the map. For example, three entries with one unknown key give two
            // items.
            if (displayName.equals("")) continue;

            items.add(
                    new RoleAchievementItemModel(
                            actionKey,
                            displayName,
                            count
                    )
            );
        }

        // Sorting happens after all items are collected, because the map's iteration order carries
        // no meaning. Collections.sort is stable, so counts 2, 5, 5 become 5, 5, 2, and the two 5s
        // keep the order the map yielded them.
        Collections.sort(items, AchievementRegistry::compareByCountDesc);
        return items;
    }

    /**
     * Orders items by count, highest first.
     */
    public static int compareByCountDesc(
            RoleAchievementItemModel a,
            RoleAchievementItemModel b
    ) {
        // The arguments are swapped to sort in descending order, and Integer.compare avoids the
        // overflow that subtracting counts could cause. For a=2 and b=5 the result is positive, so
        // a sorts after b.
        return Integer.compare(b.count, a.count);
    }
}
