/*
 * Gives each game ability a fixed integer code and maps every ability to three pieces of on-screen
 * presentation: a confirmation question, an icon name and a title. The codes work in both
 * directions: getAction reads the code stored by the constructor, and getType scans all constants
 * to turn a code back into its constant. The three lookup methods are independent static switches.
 * Each accepts null and sends any constant it does not list to a shared fallback, so a newly added
 * constant still gets a result before it is given its own cases. Questions come from the
 * application's string formatter, while icon names and titles are literal strings.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

/**
 * Each constant carries one integer code passed to its constructor. No method here relies on
 * declaration order or ordinal(), because every lookup goes through the code.
 */
public enum AbilityAction implements Serializable {

    /**
     * Codes must stay unique. getType returns the first constant whose code matches, so a later
     * constant with a duplicate code could never be returned by it.
     */
    MAFIA_GUN(1),
    TRADE(2),
    BLOCKER(3),
    SNIPER_GUN(4),
    DOCTOR_SAVE(5),
    SIXTH_SENSE(6),
    CITIZEN_KANE_COUPEN(7),
    CONSTANTINE_COUPEN(8),
    NOSTRADAMUS_INQUIRIES(9),
    BLOCKED_PLAYER_ABILITY(10),
    CHALLENGE_ABILITY(11),
    FACE_OFF_ABILITY(12),
    BEAUTIFUL_MIND_ABILITY(13),
    BRACELET_ABILITY(14),
    SILENCE_ABILITY(15),
    NATO_SENSE(16),
    HOSTAGE_TAKER_BLOCKED_PLAYER_ABILITY(17),
    ORIGINAL_GUN(18),
    FAKE_GUN(19),
    DETETIVE_SEARCH(20),
    GUARD(21),
    SHERLOCK_SENSE(22),
    GUN_FROM_RIFLEMAN(23),
    HOSTAGE_TAKER_BLOCKER(24),
    TAKAVAR_GUN(25),
    SUPPORT_ACTION(26),
    TARGET_ACTION(27),
    NEUTRAL_ACTION(28),
    JENITORY(29),
    TERROR(30),
    CONSORT_TAKER_BLOCKER(31),
    BODY_GUARD(32),
    YAKUZA(33),
    BAZPORS(34),
    RESEARCH_BAZPORS(35),
    SHAYAD_BLOCKER(36),
    MAGIC(37),
    ZAHR(38),
    VARES(39),
    TARGET_FOR_TRUSTEE(40),
    CAPO_GUN_FOR_TRUSTEE(41),
    KHOAN_BLOCKED_PLAYER_ABILITY(42),
    CHAPLIN(43),
    AWAKE(44),
    CHURCHILL(45),
    CHURCHILL_GUN(46),
    MARTINEZ_SIXTH_SENSE(47),
    CHURCHILL_SIXTH_SENSE(48),
    GUN_FROM_MORENO(49),
    LAST_MOVE_CARD_DIZZINESS_ABILITY(50),
    LAST_MOVE_CARD_MIRROR_ABILITY(51),
    LAST_MOVE_CARD_GUESS_ROLE_ABILITY(52),
    LAST_MOVE_CARD_DALL_ABILITY(53),
    LAST_MOVE_CARD_MONEYSA_ABILITY(54),
    REPORTING(55),
    POTON_TRIPLE(56),
    BAZPORS_TRIPLE(57),
    JANATAN_TRIPLE(58),
    AHANGAR_TRIPLE(59),
    MONKIA_SILENCE_TRIPLE(60),
    MONKIA_VOTING_TRIPLE(61),
    TRIPLE(62),
    CHOOSING_TRIPLE(63),
    HONIBAL_CHOOSE(64),
    HONIBAL_SHADOW(65),
    HONIBAL_HERO(66),
    HONIBAL_ARCHITECT(67),
    HONIBAL_CHOOSING_DUAL(68),
    HONIBAL_BOSS_NATO_SENSE(69),
    AGENT_HACKER(70),
    AGENT_ADVISER(71),
    AGENT_PROTECTOR(72),
    AGENT_LAWYER(73),
    AGENT_SOLDIER(74),
    AGENT_YAGHI(75),
    AGENT_MINE_SWEEPER(76),
    AGENT_MAFIA_GUN_WITH_NEUTRALIZATION(77),
    AGENT_MAFIA_GUN_ENABLED_NEUTRALIZATION(78),
    AGENT_MAFIA_GUN_DISABLED_NEUTRALIZATION(79),
    AGENT_TARGET_SELECTION(80),
    AGENT_DETECTIVE_INQIRY(81),
    AGENT_CHOSSE_COVER_FOR_TARGET_SELECTION(82),
    AGENT_BOSS_NATO_SENSE(83),
    AGENT_GUN_OF_SOLDIER(84),
    CAPO_MAGIC_BLOCKED_PLAYER_ABILITY(85),
    ZODIAC_BOMB_ABILITY(86),
    ZODIAC_MAGICIAN_BLOCKED_ABILITY(87),
    ZODIAC_GUN(88),
    POWER_MAN_ABILITY(89),
    YAKUZA_CUSTOM_ABILITY(90),
    KHARAB_KAR_ABILITY(91),
    LAWYER_MAFIA_ABILITY(92),
    KESHISH_ABILITY(93),
    KABOY_ABILITY(94),
    EFSHAGAR_ABILITY(95),
    MAGIC_ZODIAC(96),
    DAMAGE_ASHOOBGAR(97),
    DAMAGE_SAMSAZ(98),
    DAMAGE_HAKIM_PODZAHR(99),
    DAMAGE_HAKIM_BLOOD(100),
    DAMAGE_SNIPER(101),
    CAPO_AIR_GUN_FOR_TRUSTEE(102),
    BOOF_BAL(103),
    ZAHAK_BLOCKED_ABILITY(104),
    DETETIVE_DNA_SEARCH(105),
    DETETIVE_SHADOW_SEARCH(106),
    SIMORGH_BAL(107),
    ARASH_GUN(108),
    KAVEH_PROTECTION(109),
    ROSTAM_GUARD(110),
    GUN_FROM_ARASH(111),
    AFRASIAB_PROTECTION(112),
    /**
     * The codes skip from 112 to 114, and the three MYTHIC constants take 114 to 116.
     */
    MYTHIC_MAFIA_GUN_WITH_JENITORY(114),
    MYTHIC_MAFIA_GUN_ENABLED_JENITORY(115),
    MYTHIC_MAFIA_GUN_DISABLED_JENITORY(116);

    /**
     * Holds the code as a primitive int. In this code only the constructor writes it; getAction
     * and getType only read it.
     */
    private int action;

    /**
     * The Integer parameter is unboxed into the int field. Every constant passes a literal, so the
     * argument is never null here.
     */
    AbilityAction(Integer actionValue) {
        this.action = actionValue;
    }

    // Arguments are string resource ids, formatted with the number of targets.
    public static String getConfirmQuestion(AbilityAction ability, int targetCount) {
        // A null ability yields an empty string instead of a formatted question, so callers must
        // accept an empty result.
        if (ability == null)
            return "";
        // Each group of case labels shares one string resource id. For example,
        // getConfirmQuestion(SNIPER_GUN, 2), getConfirmQuestion(AGENT_GUN_OF_SOLDIER, 2) and
        // getConfirmQuestion(POWER_MAN_ABILITY, 2) all pass the same id and 2 to formatString, so
        // they produce the same question.
        switch (ability) {
            case MAFIA_GUN:
            case MYTHIC_MAFIA_GUN_WITH_JENITORY:
            case AGENT_MAFIA_GUN_WITH_NEUTRALIZATION:
                // These three gun constants share one question. The ENABLED and DISABLED gun
                // variants have no case in this switch, so they reach the default id instead.
                return App.instance.formatString(2131821075, targetCount);

            case SHERLOCK_SENSE:
            case SIXTH_SENSE:
            case MARTINEZ_SIXTH_SENSE:
            case CHURCHILL_SIXTH_SENSE:
                return App.instance.formatString(2131821076, targetCount);

            case NATO_SENSE:
            case HONIBAL_BOSS_NATO_SENSE:
            case AGENT_BOSS_NATO_SENSE:
                return App.instance.formatString(2131821158, targetCount);

            case TRADE:
                return App.instance.formatString(2131821078, targetCount);

            case BLOCKER:
                return App.instance.formatString(2131821074, targetCount);

            case DOCTOR_SAVE:
                return App.instance.formatString(2131820816, targetCount);

            case CITIZEN_KANE_COUPEN:
            case NOSTRADAMUS_INQUIRIES:
            case AGENT_DETECTIVE_INQIRY:
                return App.instance.formatString(2131821010, targetCount);

            case DETETIVE_SEARCH:
                return App.instance.formatString(2131820797, targetCount);

            // GUN_FROM_MORENO, GUN_FROM_RIFLEMAN, CHURCHILL_GUN and ZODIAC_GUN share one id, which
            // differs from the ids used by MAFIA_GUN and SNIPER_GUN. All of them still share the
            // gun icon and the gun title in the other two methods.
            case GUN_FROM_MORENO:
            case GUN_FROM_RIFLEMAN:
            case CHURCHILL_GUN:
            case ZODIAC_GUN:
                return App.instance.formatString(2131820988, targetCount);

            case CAPO_GUN_FOR_TRUSTEE:
                return App.instance.formatString(2131820685, targetCount);

            case SNIPER_GUN:
            case AGENT_GUN_OF_SOLDIER:
            case POWER_MAN_ABILITY:
                return App.instance.formatString(2131821662, targetCount);

            // MAGIC and MAGIC_ZODIAC each have their own question and their own title, but
            // getResIcon gives both the same magic icon name.
            case MAGIC:
                return App.instance.formatString(2131821082, targetCount);

            case MAGIC_ZODIAC:
                return App.instance.formatString(2131821083, targetCount);

            case TAKAVAR_GUN:
                return App.instance.formatString(2131821684, targetCount);

            case CONSTANTINE_COUPEN:
                return App.instance.formatString(2131820756, targetCount);

            case YAKUZA:
            case YAKUZA_CUSTOM_ABILITY:
                return App.instance.formatString(2131821813, targetCount);

            case FACE_OFF_ABILITY:
            case LAST_MOVE_CARD_MIRROR_ABILITY:
                return App.instance.formatString(2131820910, targetCount);

            case LAST_MOVE_CARD_DIZZINESS_ABILITY:
                return App.instance.formatString(2131820806, targetCount);

            case LAST_MOVE_CARD_DALL_ABILITY:
                return App.instance.formatString(2131820780, targetCount);

            case LAST_MOVE_CARD_GUESS_ROLE_ABILITY:
                return App.instance.formatString(2131820987, targetCount);

            case EFSHAGAR_ABILITY:
                return App.instance.formatString(2131820775, targetCount);

            case LAST_MOVE_CARD_MONEYSA_ABILITY:
                return App.instance.formatString(2131821111, targetCount);

            case BEAUTIFUL_MIND_ABILITY:
                return App.instance.formatString(2131820637, targetCount);

            case SILENCE_ABILITY:
            case MONKIA_SILENCE_TRIPLE:
                return App.instance.formatString(2131821646, targetCount);

            case MONKIA_VOTING_TRIPLE:
                return App.instance.formatString(2131821804, targetCount);

            case BRACELET_ABILITY:
                return App.instance.formatString(2131820657, targetCount);

            case HOSTAGE_TAKER_BLOCKER:
            case CONSORT_TAKER_BLOCKER:
                return App.instance.formatString(2131820997, targetCount);

            case SHAYAD_BLOCKER:
                return App.instance.formatString(2131821630, targetCount);

            case KHOAN_BLOCKED_PLAYER_ABILITY:
                return App.instance.formatString(2131821028, targetCount);

            case VARES:
                return App.instance.formatString(2131821794, targetCount);

            case AWAKE:
                return App.instance.formatString(2131820617, targetCount);

            case DAMAGE_ASHOOBGAR:
                return App.instance.formatString(2131820781, targetCount);

            case KHARAB_KAR_ABILITY:
                return App.instance.formatString(2131820776, targetCount);

            case ZAHR:
                return App.instance.formatString(2131821836, targetCount);

            // DAMAGE_SNIPER and GUN_FROM_ARASH share one question, while ARASH_GUN uses its own id
            // below. All three share the bow icon in getResIcon.
            case DAMAGE_SNIPER:
            case GUN_FROM_ARASH:
                return App.instance.formatString(2131820786, targetCount);

            case DAMAGE_HAKIM_BLOOD:
                return App.instance.formatString(2131820782, targetCount);

            case DAMAGE_HAKIM_PODZAHR:
                return App.instance.formatString(2131820783, targetCount);

            case DAMAGE_SAMSAZ:
                return App.instance.formatString(2131820785, targetCount);

            case ARASH_GUN:
                return App.instance.formatString(2131821619, targetCount);

            case BOOF_BAL:
                return App.instance.formatString(2131821620, targetCount);

            case SIMORGH_BAL:
                return App.instance.formatString(2131821626, targetCount);

            case FAKE_GUN:
                return App.instance.formatString(2131820915, targetCount);

            case ORIGINAL_GUN:
            case AGENT_SOLDIER:
                return App.instance.formatString(2131821205, targetCount);

            case AFRASIAB_PROTECTION:
            case KAVEH_PROTECTION:
                return App.instance.formatString(2131821623, targetCount);

            case ROSTAM_GUARD:
                return App.instance.formatString(2131821625, targetCount);

            case DETETIVE_DNA_SEARCH:
                return App.instance.formatString(2131821621, targetCount);

            case DETETIVE_SHADOW_SEARCH:
                return App.instance.formatString(2131821622, targetCount);

            case GUARD:
                return App.instance.formatString(2131820986, targetCount);

            // BODY_GUARD and AGENT_PROTECTOR share a question, while GUARD uses its own id above.
            // getResIcon gives all three the shield icon name.
            case BODY_GUARD:
            case AGENT_PROTECTOR:
                return App.instance.formatString(2131820587, targetCount);

            case BAZPORS:
                return App.instance.formatString(2131820636, targetCount);

            case RESEARCH_BAZPORS:
                return App.instance.formatString(2131821258, targetCount);

            case REPORTING:
                return App.instance.formatString(2131821256, targetCount);

            case AGENT_YAGHI:
            case TERROR:
                return App.instance.formatString(2131820588, targetCount);

            // The labels listed above default change nothing at runtime. They reach the same
            // formatString call as every constant absent from this switch, such as JENITORY,
            // TRIPLE or CHALLENGE_ABILITY.
            case KESHISH_ABILITY:
            case KABOY_ABILITY:
            case CHAPLIN:
            case CHURCHILL:
            case TARGET_FOR_TRUSTEE:
            case HONIBAL_CHOOSE:
            case AGENT_ADVISER:
            case AGENT_TARGET_SELECTION:
            case AGENT_CHOSSE_COVER_FOR_TARGET_SELECTION:
            default:
                return App.instance.formatString(2131821689, targetCount);

        }
    }

    /**
     * Returns a name string, not a resource id. Both the null case and every unlisted constant end
     * with the same fallback name, so the result is never null.
     */
    public static String getResIcon(AbilityAction ability) {
        if (ability == null) {
            return "challenge_icon";
        }
        // Each case returns directly, so the order of cases does not matter. Identical names
        // appear in separate groups: CHAPLIN and VARES return the same person-target name as the
        // CHURCHILL group further down, and three separate groups return the gun name.
        switch (ability) {
            case CHAPLIN:
                return "person_target_icon";
            case CHOOSING_TRIPLE:
                return "duel_target_icon";
            case SILENCE_ABILITY:
            case MONKIA_SILENCE_TRIPLE:
                return "mute_mic_action";
            case MONKIA_VOTING_TRIPLE:
                return "block_voting_action";
            case VARES:
                return "person_target_icon";
            case SHERLOCK_SENSE:
                return "sixth_sense_action";
            // MARTINEZ_SIXTH_SENSE and CHURCHILL_SIXTH_SENSE get a different icon from SIXTH_SENSE
            // and SHERLOCK_SENSE, even though getConfirmQuestion and getTitle group all four
            // together.
            case MARTINEZ_SIXTH_SENSE:
                return "cleaver_action";
            case JANATAN_TRIPLE:
                return "cleaver_action";
            case CHURCHILL_SIXTH_SENSE:
                return "cleaver_action";
            case TRADE:
                return "trade_action_icon";
            case BLOCKER:
                return "blocker_ability_action_icon";
            case DOCTOR_SAVE:
                return "medical_action_icon";
            case AWAKE:
                return "awake_target_icon";
            case CONSTANTINE_COUPEN:
                return "bring_to_life_action";
            case CITIZEN_KANE_COUPEN:
            case NOSTRADAMUS_INQUIRIES:
            case DETETIVE_SEARCH:
                return "inquiry_action_icon";

            case MAFIA_GUN:
            case AGENT_MAFIA_GUN_WITH_NEUTRALIZATION:
            case MYTHIC_MAFIA_GUN_WITH_JENITORY:
            case SNIPER_GUN:
            case ZODIAC_GUN:
            case AGENT_GUN_OF_SOLDIER:
                return "gun_2";

            case SIXTH_SENSE:
            case NATO_SENSE:
            case HONIBAL_BOSS_NATO_SENSE:
            case AGENT_BOSS_NATO_SENSE:
                return "sixth_sense_action";
            case POWER_MAN_ABILITY:
                return "gun_2";

            case GUN_FROM_MORENO:
            case GUN_FROM_RIFLEMAN:
            case TAKAVAR_GUN:
            case CHURCHILL_GUN:
            case CAPO_GUN_FOR_TRUSTEE:
                return "gun_2";

            case BAZPORS_TRIPLE:
            case AGENT_DETECTIVE_INQIRY:
                return "inquiry_action_icon";
            // TRIPLE and HONIBAL_ARCHITECT share this icon with LAST_MOVE_CARD_MONEYSA_ABILITY,
            // but both fall to the default question and the default title in the other two
            // methods.
            case LAST_MOVE_CARD_MONEYSA_ABILITY:
            case TRIPLE:
            case HONIBAL_ARCHITECT:
                return "moneysa_action_icon";

            case RESEARCH_BAZPORS:
                return "anchor_with_rope";

            case REPORTING: // گزارشگر
                return "reporter_icon";

            case LAST_MOVE_CARD_DIZZINESS_ABILITY:
                return "dizziness_action_icon";

            case LAST_MOVE_CARD_MIRROR_ABILITY:
                return "mirror_action_icon";

            case FACE_OFF_ABILITY:
                return "face_off_action";

            case BRACELET_ABILITY:
                return "bracelet_action";

            case HOSTAGE_TAKER_BLOCKER:
            case SHAYAD_BLOCKER:
            case KHOAN_BLOCKED_PLAYER_ABILITY:
            case CONSORT_TAKER_BLOCKER:
                return "hostage_icon";

            case BEAUTIFUL_MIND_ABILITY:
                return "beautiful_mind_action";
            case HONIBAL_CHOOSING_DUAL:
                return "duel_target_icon";
            // TARGET_ACTION is the only constant mapped to the cancel-button name. SUPPORT_ACTION
            // gets the plus name further down, and NEUTRAL_ACTION, which is not listed, gets the
            // fallback.
            case TARGET_ACTION:
                return "cancel_button";
            case CHURCHILL:
            case TARGET_FOR_TRUSTEE:
            case AGENT_ADVISER:
            case HONIBAL_CHOOSE:
            case AGENT_TARGET_SELECTION:
            case AGENT_CHOSSE_COVER_FOR_TARGET_SELECTION:
            case KESHISH_ABILITY:
            case KABOY_ABILITY:
                return "person_target_icon";

            case POTON_TRIPLE:
                return "broken_shield_icon";

            // Magician
            case MAGIC_ZODIAC:
            case HONIBAL_SHADOW:
            case MAGIC:
                return "magic_icon";

            case ZAHR:
            case DAMAGE_SAMSAZ:
                return "zahr_icon";

            case DAMAGE_HAKIM_PODZAHR:
                return "podzahr_icon";

            case DAMAGE_HAKIM_BLOOD:
                return "plus_blood_icon";

            case DAMAGE_ASHOOBGAR:
            case KHARAB_KAR_ABILITY:
                return "ashoob_icon";

            case DAMAGE_SNIPER:
            case ARASH_GUN:
            case GUN_FROM_ARASH:
                return "bow_arrow_icon";

            case BOOF_BAL:
                return "bad_wing";

            case SIMORGH_BAL:
                return "good_wing";

            case ROSTAM_GUARD:
                return "hammer_icon";

            case FAKE_GUN:
                return "fake_gun";

            case ORIGINAL_GUN:
            case AGENT_SOLDIER:
                return "original_gun";

            case GUARD:
            case AGENT_PROTECTOR:
            case BODY_GUARD:
            case KAVEH_PROTECTION:
            case AFRASIAB_PROTECTION:
            case AHANGAR_TRIPLE:
                return "shield_icon";

            case DETETIVE_DNA_SEARCH:
                return "search_dna_icon";

            case DETETIVE_SHADOW_SEARCH:
                return "search_shadow_icon";

            case AGENT_LAWYER:
            case LAWYER_MAFIA_ABILITY:
            case BAZPORS:
                return "judgment_icon";

            case YAKUZA_CUSTOM_ABILITY:
            case YAKUZA:
                return "yakuza_swords";

            case SUPPORT_ACTION:
                return "ic_plus_icon";

            case AGENT_YAGHI:
            case TERROR:
                return "terror_icon";

            case AGENT_MINE_SWEEPER:
            case ZODIAC_BOMB_ABILITY:
                return "mine_icon";

            case AGENT_HACKER:
                return "hacker_icon";

            case EFSHAGAR_ABILITY:
            case LAST_MOVE_CARD_GUESS_ROLE_ABILITY:
                return "guess_role_action_icon";

            case LAST_MOVE_CARD_DALL_ABILITY:
                return "power_action_icon";

            case HONIBAL_HERO:
                return "hero_action_icon";
        }

        // Reached by any constant without a case, such as CHALLENGE_ABILITY, JENITORY,
        // NEUTRAL_ACTION or CAPO_AIR_GUN_FOR_TRUSTEE. It returns the same name as the null branch,
        // so the result cannot distinguish null from an unlisted constant.
        return "challenge_icon";
    }

    /**
     * Titles are hard-coded literals rather than resource ids, so unlike getConfirmQuestion this
     * method never calls App.instance and does not depend on the target count.
     */
    public static String getTitle(AbilityAction ability){
        if (ability == null) {
            // Matches getConfirmQuestion's empty result for null, but not getResIcon, which
            // returns its fallback name for null.
            return "";
        }
        // Some groupings here differ from the other two methods. BLOCKER shares a title with
        // KHOAN_BLOCKED_PLAYER_ABILITY although their questions and icons differ. REPORTING shares
        // the inquiry title, while its question id and icon name are its own.
        switch (ability) {
            // All gun constants listed here return the same title, including CAPO_GUN_FOR_TRUSTEE
            // and TAKAVAR_GUN, which each have a separate question id.
            case MAFIA_GUN:
            case MYTHIC_MAFIA_GUN_WITH_JENITORY:
            case AGENT_MAFIA_GUN_WITH_NEUTRALIZATION:
            case SNIPER_GUN:
            case CHURCHILL_GUN:
            case ZODIAC_GUN:
            case CAPO_GUN_FOR_TRUSTEE:
            case GUN_FROM_MORENO:
            case GUN_FROM_RIFLEMAN:
            case AGENT_GUN_OF_SOLDIER:
            case TAKAVAR_GUN:
            case POWER_MAN_ABILITY:
                return "شات کردن";

            case MARTINEZ_SIXTH_SENSE:
            case CHURCHILL_SIXTH_SENSE:
            case SHERLOCK_SENSE:
            case SIXTH_SENSE:
                return "سلاخی کردن";

            case NATO_SENSE:
            case AGENT_BOSS_NATO_SENSE:
            case HONIBAL_BOSS_NATO_SENSE:
                return "ناتویی";

            case TRADE:
                return "خریداری کردن";

            case AWAKE:
                return "بیدار کردن";

            case VARES:
                return "ارث بری";

            case BLOCKER:
            case KHOAN_BLOCKED_PLAYER_ABILITY:
                return "خلع سلاح";

            case DOCTOR_SAVE:
                return "نجات دادن";

            case MAGIC:
                return "جادوگری";

            case MAGIC_ZODIAC:
                return "شعبده بازی";

            case ZAHR:
                return "ریختن زهر";

            case DAMAGE_SAMSAZ:
                return "سم سازی";

            case DAMAGE_HAKIM_PODZAHR:
                return "پادزهر";

            case DAMAGE_HAKIM_BLOOD:
                return "خون سازی";

            case DAMAGE_ASHOOBGAR:
                return "آشوبگری";

            case KHARAB_KAR_ABILITY:
                return "خرابکاری";

            case CONSTANTINE_COUPEN:
                return "احظار روح";

            case CITIZEN_KANE_COUPEN:
            case NOSTRADAMUS_INQUIRIES:
            case DETETIVE_SEARCH:
            case AGENT_DETECTIVE_INQIRY:
            case REPORTING:
                return "استعلام گرفتن";

            case HONIBAL_SHADOW:
                return "سایه انداختن";

            case FACE_OFF_ABILITY:
            case LAST_MOVE_CARD_MIRROR_ABILITY:
                return "تغییر چهره";

            case SILENCE_ABILITY:
            case MONKIA_SILENCE_TRIPLE:
                return "سکوت دادن";

            case MONKIA_VOTING_TRIPLE:
                return "بستن حق رای";

            case LAST_MOVE_CARD_DIZZINESS_ABILITY:
                return "سرگیجه";

            case LAST_MOVE_CARD_DALL_ABILITY:
                return "دال";

            case LAST_MOVE_CARD_GUESS_ROLE_ABILITY:
                return "حدس نقش";

            case EFSHAGAR_ABILITY: // Efshagar
                return "افشاگری";

            case LAST_MOVE_CARD_MONEYSA_ABILITY:
                return "مانیسا";

            case BEAUTIFUL_MIND_ABILITY:
                return "ذهن زیبا";

            case BRACELET_ABILITY:
                return "دستبند زدن";

            case CONSORT_TAKER_BLOCKER:
            case HOSTAGE_TAKER_BLOCKER:
                return "گروگان گیری";

            case SHAYAD_BLOCKER:
                return "شیادی";

            case HONIBAL_CHOOSING_DUAL:
                return "آوردن به دوئل";

            case DAMAGE_SNIPER:
            case GUN_FROM_ARASH:
                return "تیر اندازی";

            case ARASH_GUN:
                return "اهدای کمان";

            case BOOF_BAL:
                return "اهدای پر کشنده";

            case SIMORGH_BAL:
                return "اهدای پر ناجی";

            case FAKE_GUN:
                return "تفنگ مشقی";

            case ORIGINAL_GUN:
            case AGENT_SOLDIER:
                return "تفنگ جنگی";

            case AGENT_PROTECTOR:
            case BODY_GUARD:
                return "محافظت";

            case GUARD:
                return "نگهبانی";

            case KAVEH_PROTECTION:
            case AFRASIAB_PROTECTION:
                return "اهدای سپر";

            case ROSTAM_GUARD:
                return "زدن پتک";

            case DETETIVE_DNA_SEARCH:
                return "استعلام خونی";

            case DETETIVE_SHADOW_SEARCH:
                return "استعلام سایه";

            case AGENT_LAWYER:
            case LAWYER_MAFIA_ABILITY:
                return "وکالت";

            case BAZPORS:
                return "بازپرسی";

            case YAKUZA:
            case YAKUZA_CUSTOM_ABILITY:
                return "یاکوزایی";

            case RESEARCH_BAZPORS:
                return "گره خوردن";

            case TERROR:
            case AGENT_YAGHI:
                return "ترور کردن";

            case AGENT_MINE_SWEEPER:
                return "مین گذاری";

            case ZODIAC_BOMB_ABILITY:
                return "بمب گذاری";

            // Unlisted constants receive this generic title, including CHURCHILL, CHAPLIN, TRIPLE
            // and the ENABLED and DISABLED gun variants.
            default:
                return "انتخاب کردن";
        }
    }

    /**
     * Performs a linear scan over values(), which returns a fresh array copy on each call, so the
     * cost grows with the number of constants. For example, getType(25) compares the first 25
     * constants and returns TAKAVAR_GUN.
     */
    public static AbilityAction getType(Integer actionValue) {
        for (AbilityAction ability : AbilityAction.values()) {
            // Comparing the int field with the Integer argument unboxes the argument, so callers
            // must pass a non-null code; a null argument throws NullPointerException.
            if (ability.action == actionValue) {
                return ability;
            }
        }
        // Returned for any code that no constant holds, such as 0, 113 or 117, so callers must
        // handle a null result.
        return null;
    }

    /**
     * Boxes the stored int. Because all codes are distinct, getType(x.getAction()) returns x for
     * every constant x.
     */
    public Integer getAction() {
        return action;
    }
}
