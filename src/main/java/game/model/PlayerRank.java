/*
 * Defines twelve player ranks keyed by integer codes 1 to 12. Each rank has a points threshold, a
 * Persian name and description, and a medal drawable name. Callers resolve a stored code with
 * getType and then pass the constant to the static lookups. Each lookup switches on the rank, so a
 * null rank throws NullPointerException.
 */
package game.model;

import java.io.Serializable;

@SuppressWarnings({"SpellCheckingInspection", "ConstantConditions", "DefaultAnnotationParam", "CanBeFinal"})
public enum PlayerRank implements Serializable {

    DARIUSH(1),
    SNJAB(2),
    GANDO(3),
    UOOZ(4),
    NAGHSHE_JAHAN(5),
    FERDOUSI(6),
    ATTAR(7),
    ALBORZ(8),
    KARIM_KHAN(9),
    SHAHRZAD(10),
    GHOGHNOOS(11),
    IRAN(12);

    // Numeric key used by getType and getCode. For every rank, the medal drawable suffix returned
    // by getDrawableRes equals this code.
    private int code;

    PlayerRank(Integer code) {
        this.code = code;
    }

    // Thresholds do not follow code order. ALBORZ (code 8) needs 5000, while FERDOUSI (code 6)
    // needs 12000 and DARIUSH (code 1) needs 8000, so sorting ranks by code differs from sorting
    // by points. By points the order runs SNJAB 250 up to IRAN 75000.
    public static int getAtLeastNeededPoints(PlayerRank rank) {
        switch (rank) {
            case SNJAB:
                return 250;
            case GANDO:
                return 750;
            case UOOZ:
                return 1500;
            case NAGHSHE_JAHAN:
                return 3000;
            case ALBORZ:
                return 5000;
            case DARIUSH:
                return 8000;
            case FERDOUSI:
                return 12000;
            case ATTAR:
                return 18000;
            case KARIM_KHAN:
                return 25000;
            case SHAHRZAD:
                return 33000;
            case GHOGHNOOS:
                return 50000;
            case IRAN:
                return 75000;
            default:
                return 100;
        }
    }

    // These texts are hard-coded Persian strings rather than values looked up through App.stringOf
    // as GroupRole labels are, so they do not change with the app locale.
    public static String getDescription(PlayerRank rank) {
        switch (rank) {
            case SNJAB:
                return "گونه ای نادر از حیوانات درختی زیست بوم ایران که در جنگل زاگرس و جنگل های بلوط سردشت زندگی می کند.";
            case GANDO:
                return "بزرگترین خزنده و کروکودیل زیست بوم ایران که در منطقه حفاظت شده گاندو ساکن است و قریب به ۴۰۰ عدد از آن در ایران وجود دارد.";
            case UOOZ:
                return "گونه\u0654 در بحران انقراضی که تنها ۱۲ عدد از آن در ایران شناسایی شده و در مناطق بیابانی است. گسترش مناطق مسکونی به بقای این جانور آسیب وارد کرده است.";
            case NAGHSHE_JAHAN:
                return "میدان مرکزی اصفهان که به دستور شاه عباس در دوطبقه و با ۲۰۰حجره ساخته شده و به عنوان میراث جهانی در یونسکو ثبت گردیده است.";
            case ALBORZ:
                return "رشته کوهی در بخش شمالی ایران و کمربند آلپایند که ملقب به برزکوه است. قله دماوند بلندترین قله ایران بوده و در پاره\u0654 مرکزی البرز قرار دارد.";
            case DARIUSH:
                return "شاه هخامنشی و موسس سپاه جاویدان، که مالیات را ایجاد کرد، سکه دریک را ضرب کرد، مدیترانه و سرخ را مرتبط ساخت و راه شاهی را احداث نمود.";
            case FERDOUSI:
                return "شاعر مشهور ایرانی و نویسنده کتاب شاهنامه است. اشعار او عامل بقا و گسترش زبان و ادبیات فارسی شده اند.";
            case ATTAR:
                return "عارف، شاعر و صوفی ایرانی ملقب به شیخ عطار که نویسنده کتاب های تذکرة الاولیا، منطق الطیر و مختارنامه بوده و در حمله مغولان به قتل رسیده است.";
            case KARIM_KHAN:
                return "پادشاه زندی ملقب به وکیل الرعیا که اقدام به ساخت بازار وکیل، مسجد وکیل، حمام وکیل و ارگ کریم خان نمود و رفاه عمومی برایش مهم بود.";
            case SHAHRZAD:
                return "شخصیت اصلی کتاب هزار و یک شب، که به همسری پادشاه در می آید و هر شب بخشی از داستانهای هزار و یک شب را برای او نقل میکند.";
            case GHOGHNOOS:
                return "پرنده\u0654 مقدس و افسانه ای ایران که هر هزار سال یکبار در هیزم زاده شده و آواز میخواند، که با سوختنش در آتش خودش ققنوس دیگری متولد میشود.";
            case IRAN:
                return "سرزمینی با ده هزارسال تاریخ و تمدن که گستره ای از زبان، مذهب، گویش و آداب را در خود جای داده و گستره فعلی آن ۱.۶۴ میلیون کیلومتر و جمعیت آن قریب به ۹۲ میلیون نفر است.";
            default:
                return "";
        }
    }

    // Returns a drawable resource name as a String behind the Object return type, so callers
    // receive a name rather than a resource id. DARIUSH has no case and reaches the default,
    // giving medal_item_1, which keeps its suffix equal to its code.
    public static Object getDrawableRes(PlayerRank rank) {
        switch (rank) {
            case SNJAB:
                return "medal_item_2";
            case GANDO:
                return "medal_item_3";
            case UOOZ:
                return "medal_item_4";
            case NAGHSHE_JAHAN:
                return "medal_item_5";
            case ALBORZ:
                return "medal_item_8";
            case FERDOUSI:
                return "medal_item_6";
            case ATTAR:
                return "medal_item_7";
            case KARIM_KHAN:
                return "medal_item_9";
            case SHAHRZAD:
                return "medal_item_10";
            case GHOGHNOOS:
                return "medal_item_11";
            case IRAN:
                return "medal_item_12";
            default:
                return "medal_item_1";
        }
    }

    // Display names are hard-coded Persian like the descriptions. The order of the cases does not
    // affect the result, since each constant has exactly one branch.
    public static String getName(PlayerRank rank) {
        switch (rank) {
            case SNJAB:
                return "سنجاب";
            case GANDO:
                return "گاندو";
            case UOOZ:
                return "یوز";
            case NAGHSHE_JAHAN:
                return "نقش جهان";
            case ALBORZ:
                return "البرز";
            case DARIUSH:
                return "داریوش";
            case FERDOUSI:
                return "فردوسی";
            case ATTAR:
                return "عطار";
            case KARIM_KHAN:
                return "کریم خان";
            case SHAHRZAD:
                return "شهرزاد";
            case GHOGHNOOS:
                return "ققنوس";
            case IRAN:
                return "ایران";
            default:
                return "";
        }
    }

    // Compares with ==, which unboxes code, so a null argument throws NullPointerException. A code
    // outside 1 to 12, such as 0, returns null, unlike GroupRole.getType, which falls back to a
    // default.
    public static PlayerRank getType(Integer code) {
        for (PlayerRank rank : values())
            if (rank.code == code)
                return rank;
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
