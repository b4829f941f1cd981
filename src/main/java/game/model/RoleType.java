/*
 * Lists the game roles, each with a fixed integer code, and converts between codes, constants and
 * display data. getType turns a stored code back into a role. getRoleCardAvatar and getRoleName
 * then map that role to a card image key and a Persian display name through parallel switches, and
 * getRoleDescription gives one fixed text for any role. Unlike the badge lookups, the switch-based
 * methods throw NullPointerException when passed null instead of returning a default.
 */
package game.model;

import java.io.Serializable;

public enum RoleType implements Serializable {
    MAFIA_BOSS(1),
    NEGOTIATOR(2),
    SIMPLE_MAFIA(3),
    DOCTOR(4),
    DETECTIVE(5),
    ZEREH_POOSH(6),
    SNIPER(7),
    REPORTER(8),
    ROOEIN_TAN(9),
    SIMPLE_CITIZEN(10),
    DON_MAFIA_BOSS(11),
    HOSTAGE_TAKRE(12),
    RIFLEMAN(13),
    TAKAVAR(14),
    GUARD(15),
    NATO(16),

    POWER_MAN(17),
    YAKUZA(18),
    KHARAB_KAR(19),
    SHAYAD(20),
    LAWYER(21),
    DOCTOR_LECTER(22),
    TAK_TIR(23),
    TERRORIST(24),
    NATASHA(25),

    KHAMOOSH(26),
    KESHISH(27),
    PROTECTOR(28),
    KABOY(29),
    /**
     * The codes skip 30: KABOY is 29 and RESEARCHER is 31, so getType(30) returns null. Code and
     * ordinal() differ by one up to KABOY and by two from here on.
     */
    RESEARCHER(31),
    JANATAN(32),
    GHAZI(33),
    AHANGAR(34),
    CAROLIN(35),
    ZAMEN(36),
    AFSAR_RESEARCH(37),
    BAZPORS(38),
    TRIPLE(39),
    ARCHITECT(40),
    MAZNOON(41),
    FARMANDEH(42),
    EFSHAGAR(43);

    /**
     * Stored as an int even though each constant is built from an Integer, and getCode boxes it
     * again on the way out. Enum serialization records the constant name, not this code.
     */
    private int code;

    /**
     * Returns a card image key as an Object that holds a String. A switch on a null roleType
     * throws NullPointerException. All 42 constants have a case, so the simple citizen fallback
     * applies only to a constant added without one. Keys do not always follow the constant name:
     * HOSTAGE_TAKRE gives hostage_taker_custom_card, and KHARAB_KAR and TAK_TIR drop their
     * underscore.
     */
    public static Object getRoleCardAvatar(RoleType roleType) {
        switch (roleType) {
            case DON_MAFIA_BOSS:
                return "don_mafia_boss_custom_card";
            case NEGOTIATOR:
                return "negotiator_custom_card";
            case HOSTAGE_TAKRE:
                return "hostage_taker_custom_card";
            case NATO:
                return "nato_custom_card";
            case POWER_MAN:
                return "power_man_custom_card";
            case YAKUZA:
                return "yakuza_custom_card";
            case KHARAB_KAR:
                return "kharabkar_custom_card";
            case SHAYAD:
                return "shayad_custom_card";
            case LAWYER:
                return "lawyer_custom_card";
            case DOCTOR_LECTER:
                return "doctor_lecter_custom_card";
            case MAFIA_BOSS:
                return "mafia_boss_custom_card";
            case TERRORIST:
                return "terrorist_custom_card";
            case NATASHA:
                return "natasha_custom_card";
            case KHAMOOSH:
                return "khamoosh_custom_card";
            case SIMPLE_MAFIA:
                return "simple_mafia_custom_card";
            case SIMPLE_CITIZEN:
                return "simple_citizen_custom_card";
            case DOCTOR:
                return "doctor_custom_card";
            case DETECTIVE:
                return "detective_custom_card";
            case ZEREH_POOSH:
                return "zereh_poosh_custom_card";
            case SNIPER:
                return "sniper_custom_card";
            case REPORTER:
                return "reporter_custom_card";
            case ROOEIN_TAN:
                return "rooein_tan_custom_card";
            case RIFLEMAN:
                return "rifleman_custom_card";
            case TAKAVAR:
                return "takavar_custom_card";
            case GUARD:
                return "guard_custom_card";
            case TAK_TIR:
                return "taktir_custom_card";
            case KESHISH:
                return "keshish_custom_card";
            case PROTECTOR:
                return "protector_custom_card";
            case KABOY:
                return "kaboy_custom_card";
            case RESEARCHER:
                return "researcher_custom_card";
            case JANATAN:
                return "janatan_custom_card";
            case GHAZI:
                return "ghazi_custom_card";
            case AHANGAR:
                return "ahangar_custom_card";
            case CAROLIN:
                return "carolin_custom_card";
            case ZAMEN:
                return "zamen_custom_card";
            case AFSAR_RESEARCH:
                return "afsar_research_custom_card";
            case BAZPORS:
                return "bazpors_custom_card";
            case TRIPLE:
                return "triple_custom_card";
            case ARCHITECT:
                return "architect_custom_card";
            case MAZNOON:
                return "maznoon_custom_card";
            case FARMANDEH:
                return "farmandeh_custom_card";
            case EFSHAGAR:
                return "efshagar_custom_card";
        }
        return "simple_citizen_custom_card";
    }

    /**
     * Returns the same fixed Persian text for every role, null included, because the argument is
     * never read.
     */
    public static String getRoleDescription(RoleType roleType) {
        return "توضیحات نقش اینجاست";
    }

    /**
     * Maps each role to its Persian display name. Like getRoleCardAvatar, it throws on null and
     * covers every constant, so the simple citizen name at the end is only a fallback for a role
     * added without a case here. A new role therefore needs a case in both switches.
     */
    public static String getRoleName(RoleType roleType) {
        switch (roleType) {
            case DON_MAFIA_BOSS:
                return "دن مافیا";
            case NEGOTIATOR:
                return "مذاکره کننده";
            case HOSTAGE_TAKRE:
                return "افسونگر";
            case NATO:
                return "ناتو";
            case POWER_MAN:
                return "مرد قوی";
            case YAKUZA:
                return "یاکوزا";
            case KHARAB_KAR:
                return "خرابکار";
            case SHAYAD:
                return "شیاد";
            case LAWYER:
                return "وکیل";
            case DOCTOR_LECTER:
                return "دکتر لکتر";
            case MAFIA_BOSS:
                return "رییس مافیا";
            case TERRORIST:
                return "تروریست";
            case NATASHA:
                return "ناتاشا";
            case KHAMOOSH:
                return "خاموش";
            case SIMPLE_MAFIA:
                return "مافیا ساده";
            case SIMPLE_CITIZEN:
                return "شهروند ساده";
            case DOCTOR:
                return "دکتر";
            case DETECTIVE:
                return "کاراگاه";
            case ZEREH_POOSH:
                return "زره پوش";
            case SNIPER:
                return "اسنایپر";
            case REPORTER:
                return "خبرنگار";
            case ROOEIN_TAN:
                return "رویین تن";
            case RIFLEMAN:
                return "تفنگدار";
            case TAKAVAR:
                return "تکاور";
            case GUARD:
                return "نگهبان";
            case TAK_TIR:
                return "تک تیرانداز";
            case KESHISH:
                return "کشیش";
            case PROTECTOR:
                return "محافظ";
            case KABOY:
                return "کابوی";
            case RESEARCHER:
                return "محقق";
            case JANATAN:
                return "جاناتان";
            case GHAZI:
                return "قاضی";
            case AHANGAR:
                return "آهنگر";
            case CAROLIN:
                return "کارولین";
            case ZAMEN:
                return "ضامن";
            case AFSAR_RESEARCH:
                return "\u200cافسر تحقیقات";
            case BAZPORS:
                return "\u200cبازپرس";
            case TRIPLE:
                return "تریپل";
            case ARCHITECT:
                return "معمار";
            case MAZNOON:
                return "مظنون";
            case FARMANDEH:
                return "فرمانده";
            case EFSHAGAR:
                return "افشاگر";
        }

        return "شهروند ساده";
    }

    RoleType(Integer code) {
        this.code = code;
    }

    /**
     * Matches by comparing unboxed ints, so any Integer with an equal value finds its constant. A
     * null code throws NullPointerException, and a value with no constant, such as 0, 30 or 44,
     * returns null, so callers must check the result.
     */
    public static RoleType getType(Integer code) {
        for (RoleType c : RoleType.values()) {
            if (c.code == code.intValue()) return c;
        }
        return null;
    }

    public Integer getCode() {
        return this.code;
    }

}
