/*
 * Gives six group badges the codes 1 to 6 and, for each badge, a Persian description, an icon key
 * and a Persian title, through three parallel switches. Callers holding a stored code go through
 * getType first, then pass the constant to the text and icon lookups, which return an empty string
 * for null.
 */
package game.model;

import java.io.Serializable;

public enum BadgeType implements Serializable {
    OFFICIAL_CONFIRMATION(1),
    GOLDEN_BADGE(2),
    DIAMOND_BADGE(3),
    GOLDEN_LION_BADGE(4),
    ROYAL_CROWN(5),
    GOLDEN_PHOENIX_BADGE(6)
    ;

    /**
     * Java serialization of an enum writes only the constant's name, not this code, so renaming a
     * constant changes serialized data even though its code stays the same.
     */
    private int code;

    /**
     * Every one of the six constants has a case, so the trailing empty string is reached only for
     * null or for a constant added without a case. getIcon and getTitle follow the same pattern,
     * so a new badge needs a case in all three.
     */
    public static String getDescription(BadgeType roomLevel) {
        if (roomLevel == null) {
            return "";
        }
        switch (roomLevel) {
            case OFFICIAL_CONFIRMATION:
                return  "این نشان به گروه هایی اعطا میشود که به سطح اعتماد و فعالیت قابل توجهی رسیده اند. دریافت این هویت یعنی گروه صاحب یک اتاق معتبر و شناخته شده هست .";
            case GOLDEN_BADGE:
                return "این نشان مخصوص گروه هایی ست که فراتر از سطح معمولی عمل کرده اند. یک نماد افتخار و جایگاه بالاتر، ویژه گروه های برتر و ممتاز .";
            case DIAMOND_BADGE:
                return "این نشان به گروه هایی اعطا میشود که به سطح ارزشمند و کمیاب دست یافته اند. نمادی از درخشش، کلاس و جایگاهی فراتر از هویت های \"تایید رسمی\" و \"نشان زرین\" !";
            case GOLDEN_LION_BADGE:
                return "این نشان به گروه هایی اعطا میشود که حضورشان در مافیاکُش وزن دارد؛ کسانی که در جمع، تصمیم و نگاهشان مسیر بازی را تغییر می دهد. شیر زرین، نماد اقتدار حقیقی و شخصیت تأثیرگذار است .";
            case ROYAL_CROWN:
                return "این نشان به گروه هایی تعلق دارد که نفوذ و اعتبارشان از حدِ یک گروه برجسته فراتر رفته است. تاج شاهانه نماد برتری پایدار و جایگاهی است که تنها شایستگان واقعی به آن میرسند.";
            case GOLDEN_PHOENIX_BADGE:
                return "این نشان تنها به گروه هایی تعلق میگیرد که حضورشان استانداردهای بازی را بازتعریف کرده است. ققنوس زرین نماد گروه هایی است که قدرت، استمرار و شکوه را در بالاترین مرتبه ممکن به نمایش گذاشته اند.";

        }
        return "";
    }

    /**
     * Icon keys end in _room_level but do not always repeat the constant name: GOLDEN_LION_BADGE
     * gives golden_lion_room_level, without the word badge.
     */
    public static String getIcon(BadgeType roomLevel) {
        if (roomLevel == null) {
            return "";
        }
        switch (roomLevel) {
            case DIAMOND_BADGE:
                return "diamond_badge_room_level";
            case GOLDEN_BADGE:
                return "golden_badge_room_level";
            case ROYAL_CROWN:
                return "royal_crown_room_level";
            case GOLDEN_LION_BADGE:
                return "golden_lion_room_level";
            case GOLDEN_PHOENIX_BADGE:
                return "golden_phoenix_room_level";
            case OFFICIAL_CONFIRMATION:
                return "official_confirmation_room_level";


        }
        return "";
    }

    public static String getTitle(BadgeType roomLevel) {
        if (roomLevel == null) {
            return "";
        }
        switch (roomLevel) {
            case DIAMOND_BADGE:
                return "نشان الماس";
            case GOLDEN_BADGE:
                return "نشان زرین";
            case ROYAL_CROWN:
                return "تاج شاهانه";
            case GOLDEN_LION_BADGE:
                return "شیر زرین";
            case GOLDEN_PHOENIX_BADGE:
                return "ققنوس زرین";
            case OFFICIAL_CONFIRMATION:
                return "تأیید رسمی";


        }
        return "";
    }


    BadgeType(Integer code) {
        this.code = code;
    }

    /**
     * Compares the unboxed int values, so matching does not depend on Integer identity. A null
     * code throws NullPointerException at intValue, and an unmatched code such as 7 returns null.
     */
    public static BadgeType getType(Integer code) {
        for (BadgeType c : BadgeType.values()) {
            if (c.code == code.intValue()) return c;
        }
        return null;
    }

    public Integer getCode() {
        return this.code;
    }

}
