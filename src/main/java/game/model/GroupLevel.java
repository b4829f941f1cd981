/*
 * Maps a group's total experience points to one of ten ranks, and supplies each rank's title,
 * description, icon key and experience thresholds. getLevel turns a raw total into a rank by
 * testing fixed threshold bands. It returns null when the total is below the first threshold. The
 * other static lookups take that rank, or that null, and return text, an icon name or a threshold.
 * Each lookup accepts null: text and the current icon come back empty, while the next-level icon
 * and both thresholds fall back to the first rank. getType rebuilds a rank from its stored numeric
 * code.
 */
package game.model;

import java.io.Serializable;

public enum GroupLevel implements Serializable {

    /**
     * Declaration order matches the numeric codes 1 to 10, so values() in getType visits ranks
     * from lowest to highest. Each code is also the suffix of that rank's icon key.
     */
    LEVEL_1(1), LEVEL_2(2),
    LEVEL_3(3), LEVEL_4(4),
    LEVEL_5(5), LEVEL_6(6),
    LEVEL_7(7), LEVEL_8(8),
    LEVEL_9(9), LEVEL_10(10);

    /**
     * Numeric identity of the rank, set once by the constructor and read by getType for the
     * reverse lookup; values run from 1 through 10 with no gaps.
     */
    private int code;

    // Constants for XP requirements for each level
    private static final int LEVEL_1_REQUIREMENT = 150;
    /**
     * Thresholds are inclusive lower bounds in strictly increasing order. getLevel relies on that
     * order so each band from one threshold up to the next is non-empty; for example, LEVEL_2
     * covers 400 through 749.
     */
    private static final int LEVEL_2_REQUIREMENT = 400;
    private static final int LEVEL_3_REQUIREMENT = 750;
    private static final int LEVEL_4_REQUIREMENT = 1200;
    private static final int LEVEL_5_REQUIREMENT = 1800;
    private static final int LEVEL_6_REQUIREMENT = 2600;
    private static final int LEVEL_7_REQUIREMENT = 3600;
    private static final int LEVEL_8_REQUIREMENT = 4800;
    private static final int LEVEL_9_REQUIREMENT = 6000;
    private static final int LEVEL_10_REQUIREMENT = 8000;
    /**
     * Not a rank of its own. getLevel uses it only to split the top band, and both sides of the
     * split return LEVEL_10, so any total of 8000 or more is LEVEL_10.
     */
    private static final int LEVEL_11_REQUIREMENT = 12000;

    /**
     * The boxed argument is unboxed into the int field; every constant passes a literal, so this
     * never receives null.
     */
    GroupLevel(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Linear scan over the ten constants, comparing codes. getType(3) returns LEVEL_3, while a
     * code outside 1 to 10, such as 0 or 11, returns null. Passing null throws
     * NullPointerException at intValue().
     */
    public static GroupLevel getType(Integer code) {
        for (GroupLevel level : GroupLevel.values()) {
            if (level.code == code.intValue()) {
                return level;
            }
        }
        return null;
    }

    /**
     * Returns the rank whose band contains the total, testing each half-open band in order.
     * Example: 1000 fails the first two bands and lands in 750 ≤ 1000 < 1200, giving LEVEL_3.
     * Totals below 150, including zero and negatives, fall through to null, so callers must handle
     * a missing rank.
     */
    public static GroupLevel getLevel(int exp) {
        if (exp >= LEVEL_1_REQUIREMENT && exp < LEVEL_2_REQUIREMENT) {
            return LEVEL_1;
        } else if (exp >= LEVEL_2_REQUIREMENT && exp < LEVEL_3_REQUIREMENT) {
            return LEVEL_2;
        } else if (exp >= LEVEL_3_REQUIREMENT && exp < LEVEL_4_REQUIREMENT) {
            return LEVEL_3;
        } else if (exp >= LEVEL_4_REQUIREMENT && exp < LEVEL_5_REQUIREMENT) {
            return LEVEL_4;
        } else if (exp >= LEVEL_5_REQUIREMENT && exp < LEVEL_6_REQUIREMENT) {
            return LEVEL_5;
        } else if (exp >= LEVEL_6_REQUIREMENT && exp < LEVEL_7_REQUIREMENT) {
            return LEVEL_6;
        } else if (exp >= LEVEL_7_REQUIREMENT && exp < LEVEL_8_REQUIREMENT) {
            return LEVEL_7;
        } else if (exp >= LEVEL_8_REQUIREMENT && exp < LEVEL_9_REQUIREMENT) {
            return LEVEL_8;
        } else if (exp >= LEVEL_9_REQUIREMENT && exp < LEVEL_10_REQUIREMENT) {
            return LEVEL_9;
        } else if (exp >= LEVEL_10_REQUIREMENT && exp < LEVEL_11_REQUIREMENT) {
            return LEVEL_10;
        } else if (exp >= LEVEL_11_REQUIREMENT) {
            return LEVEL_10; // User is at max level
        } else {
            return null; // Invalid level or exp below the minimum required
        }
    }

    /**
     * Null gives an empty string; otherwise each rank returns its own fixed title string. The
     * default branch is reached only if a constant exists without its own case.
     */
    public static String getTitle(GroupLevel currentLevel) {

        if (currentLevel == null) {
            return "";
        }

        switch (currentLevel) {
            case LEVEL_1:
                return "سرباز – آغاز خاندان";
            case LEVEL_2:
                return "یاغی – قانون شکن";
            case LEVEL_3:
                return "دلال – معامله گر خاموش";
            case LEVEL_4:
                return "محافظ – دیوار انسانی";
            case LEVEL_5:
                return "کارکُشته – مردی با تجربه";
            case LEVEL_6:
                return "فرمانده – صاحب صدای آخر";
            case LEVEL_7:
                return "مشاور – زبان پنهان خاندان";
            case LEVEL_8:
                return "حرفه ای – بی اشتباه";
            case LEVEL_9:
                return "بزرگ – با وقار شهر";
            case LEVEL_10:
                return "شبح – پادشاه سایه ها";
            default:
                return "";
        }
    }


    /**
     * Uses the same null and default handling as getTitle but returns a longer fixed text per
     * rank. The strings contain newline characters, so whatever displays them will show line
     * breaks.
     */
    public static String getDescription(GroupLevel currentLevel) {

        if (currentLevel == null) {
            return "";
        }

        switch (currentLevel) {
            case LEVEL_1:
                return "می گویند هر امپراتوری از قدم های مردی ساده آغاز میشود؛ سربازی که پیش از آنکه لقب داشته باشد، فقط یک جرأت داشت: قدم گذاشتن وسط میدان.\n۱۵۰ نبرد گذشت تا نامش در میان سایه ها ثبت شود…او اولین سنگ بنای یک خانواده بود.";
            case LEVEL_2:
                return "در خیابان های نم کشیده ی شب، همیشه یک نفر هست که به هیچکس پاسخگو نیست؛ نه به رئیس، نه به دشمن. او همان یاغی است؛\nکسی که از میان دود و خاکستر میگذرد و هر نبرد را با امضای خودش تمام میکند. گروهی که او را داشته باشد، مسیر خودش را دارد.";
            case LEVEL_3:
                return "هر خانواده ای جنگجویانش را میشناسد، اما تنها بزرگان میدانند ارزش واقعی در معامله هایی است که کسی نمیبیند.\nدلال همان مرد پشت پرده است؛ کسی که با یک لبخند، سرنوشت یک نبرد و جیب دشمن را همزمان خالی میکند.قدرت واقعی اغلب در یک دست پول پنهان است";
            case LEVEL_4:
                return "خانواده زمانی خانواده است که کسی باشد تا جلوی گلوله بایستد.محافظ سایه ای است که اجازه نمیدهد حتی یک قدم به رئیس نزدیک شوند.\nبا گوش های همیشه بیدار و دستهایی که لحظه ای نمی لرزند،او سدّ زندهی گروه است… و اعتماد، سختترین مدالی است که کسی در این جهان میگیرد.";
            case LEVEL_5:
                return "روی شانه هایش غبار سالها نشسته است.کارکُشته کسی است که دشمنانش بیشتر از دوستانش او را میشناسند.\nهر زخم یک درس بوده و هر درس یک پیروزی.وقتی او قدم میگذارد، سکوت حریف از جنگیدن ترسناک تر است";
            case LEVEL_6:
                return "در میان سر و صدای نبرد، تنها یک صداست که مسیر گلوله ها را تغییر میدهد.فرمانده همان کسی است که حتی دشمن آرزو میکند در تیم او باشد.\nبا نگاهش نقشه میریزد، با کلماتش میبرد،و با یک اشاره، تاریخچهی یک بازی را عوض میکند.";
            case LEVEL_7:
                return "رئیسان می آیند و میروند، اما مشاور همیشه باقی است.او مردی ست که پشت هر تصمیم بزرگ ایستاده، بی آنکه دیده شود.رمزها را میداند، خیانت ها را حدس میزندو حقیقت را قبل از وقوع می بیند.\nخاندان ها با قدرت شمشیر نمیمانند…با ذهن مشاور میمانند.";
            case LEVEL_8:
                return "دیگر برای او بازی، بازی نیست؛هر حرکتش حساب شده، هر نگاهش یک هدف،و هر شلیکش آخرین شلیک موردنیاز است.\nحرفه ای بودن یک لقب نیست—لحظه ای است که بقیه می فهمند تو دیگر اشتباه نمیکنی.";
            case LEVEL_9:
                return "در محله های تاریک، بعضی اسم ها را آهسته می گویند.بزرگ کسی نیست که فریاد بزند؛او آنقدر سنگین قدم برمیدارد که شهر خودش راه را باز میکند.\nقدرتش از حرف نمی آید…از سکوتی می آید که همه را مجبور به احترام میکند.";
            case LEVEL_10:
                return "میگویند او هرگز دیده نشده،اما همه میدانند که وجود دارد.شبح نه رهبری میکند، نه تهدید…اما حضورش کافیست تا دشمنان راه شان را کج کنند.\nاو امپراتور آخرین درجه است—فرمانروایی که نامش در سایه ها حک شده و هیچکس جرأت پاک کردنش را ندارد.";
            default:
                return "";
        }
    }

    /**
     * Icon keys are "group_level_" followed by the rank's code; for example, LEVEL_4 gives
     * "group_level_4". Null gives an empty key rather than the first-rank icon.
     */
    public static String getIcon(GroupLevel item) {

        if (item == null) {
            return "";
        }

        switch (item) {
            case LEVEL_1:
                return "group_level_1";
            case LEVEL_2:
                return "group_level_2";
            case LEVEL_3:
                return "group_level_3";
            case LEVEL_4:
                return "group_level_4";
            case LEVEL_5:
                return "group_level_5";
            case LEVEL_6:
                return "group_level_6";
            case LEVEL_7:
                return "group_level_7";
            case LEVEL_8:
                return "group_level_8";
            case LEVEL_9:
                return "group_level_9";
            case LEVEL_10:
                return "group_level_10";
            default:
                return "";
        }
    }

    /**
     * Returns the icon of the rank one step up. Null means the total has not reached 150, so the
     * next rank is the first and its icon is returned.
     */
    public static String getIconForNextLevel(GroupLevel item) {

        if (item == null) {
            return "group_level_1";
        }

        switch (item) {
            case LEVEL_1:
                return "group_level_2";
            case LEVEL_2:
                return "group_level_3";
            case LEVEL_3:
                return "group_level_4";
            case LEVEL_4:
                return "group_level_5";
            case LEVEL_5:
                return "group_level_6";
            case LEVEL_6:
                return "group_level_7";
            case LEVEL_7:
                return "group_level_8";
            case LEVEL_8:
                return "group_level_9";
            case LEVEL_9:
                return "group_level_10";
            // LEVEL_10 has no rank above it, so it returns its own icon;
            // getRequirementsForNextLevel caps the top rank the same way.
            case LEVEL_10:
                return "group_level_10";
            default:
                return "group_level_1";
        }
    }

    /**
     * Returns the entry threshold of the following rank, which is the total needed to advance.
     * Example: LEVEL_3 gives 1200, so a group at 1000 needs 200 more. Null gives 150. LEVEL_10
     * returns its own threshold of 8000, not the 12000 constant, so at the top rank the returned
     * target is already met.
     */
    public static int getRequirementsForNextLevel(GroupLevel item) {

        if (item == null) {
            return LEVEL_1_REQUIREMENT;
        }

        switch (item) {
            case LEVEL_1:
                return LEVEL_2_REQUIREMENT;
            case LEVEL_2:
                return LEVEL_3_REQUIREMENT;
            case LEVEL_3:
                return LEVEL_4_REQUIREMENT;
            case LEVEL_4:
                return LEVEL_5_REQUIREMENT;
            case LEVEL_5:
                return LEVEL_6_REQUIREMENT;
            case LEVEL_6:
                return LEVEL_7_REQUIREMENT;
            case LEVEL_7:
                return LEVEL_8_REQUIREMENT;
            case LEVEL_8:
                return LEVEL_9_REQUIREMENT;
            case LEVEL_9:
                return LEVEL_10_REQUIREMENT;
            case LEVEL_10:
                return LEVEL_10_REQUIREMENT;
            default:
                return LEVEL_1_REQUIREMENT;
        }
    }

    /**
     * Returns the rank's own inclusive lower bound. For any total of at least 150,
     * getRequirementsForLevel(getLevel(total)) never exceeds the total; for example, 1000 gives
     * LEVEL_3 and then 750. Null returns 150, the same value as LEVEL_1, so a caller cannot tell
     * those two apart from this result alone.
     */
    public static int getRequirementsForLevel(GroupLevel item) {

        if (item == null) {
            return LEVEL_1_REQUIREMENT;
        }

        switch (item) {
            case LEVEL_1:
                return LEVEL_1_REQUIREMENT;
            case LEVEL_2:
                return LEVEL_2_REQUIREMENT;
            case LEVEL_3:
                return LEVEL_3_REQUIREMENT;
            case LEVEL_4:
                return LEVEL_4_REQUIREMENT;
            case LEVEL_5:
                return LEVEL_5_REQUIREMENT;
            case LEVEL_6:
                return LEVEL_6_REQUIREMENT;
            case LEVEL_7:
                return LEVEL_7_REQUIREMENT;
            case LEVEL_8:
                return LEVEL_8_REQUIREMENT;
            case LEVEL_9:
                return LEVEL_9_REQUIREMENT;
            case LEVEL_10:
                return LEVEL_10_REQUIREMENT;
            default:
                return LEVEL_1_REQUIREMENT;
        }
    }

}
