/*
 * Holds two fixed tables of ban reasons, a full one and a shorter one for official game rooms,
 * each mapping an integer code to a label, and turns either table into a list of models. getAsList
 * picks a table by the room flag, walks it in insertion order and marks the entry whose code
 * equals the given code. The two tables share many labels but number them separately.
 */
package Models.TempUserBan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserBanReasons {

    /**
     * Codes run from 1 to 48 with no gaps. LinkedHashMap keeps insertion order, so any list built
     * from this map follows ascending code order. The double-brace block fills the map once, when
     * the class loads, through an anonymous subclass.
     */
    public static final Map<Integer, String> REASONS = new LinkedHashMap<Integer, String>() {
        {
            put(1, "خرید و فروش اکانت");
            put(2, "نام نامناسب");
            put(3, "اکانت غیر مجاز");
            put(4, "انتقال اکانت به غیر");
            put(5, "افشای اطلاعات ورود به اکانت");
            put(6, "اکانت غیر فعال");
            put(7, "استفاده از نسخه غیر مجاز");
            put(8, "پرداخت غیر مجاز");
            put(9, "بی توجهی به هشدار رسمی");
            put(10, "ایجاد اختلال برای تقلب و تخریب با بات، ماکرو، مکانیسم و نرم‌افزار");
            put(11, "سوءاستفاده از باگ‌های احتمالی");
            put(12, "استفاده از ابزار داده‌کاوی");
            put(13, "استفاده از محتوای داخلی تحت مالکیت در خارج از بازی");
            put(14, "عدم پیروی از دستورالعمل مدیریت و نظارت");
            put(15, "توهین و فحاشی");
            put(16, "توهین به مقدسات، رفتار نژادپرستانه یا تبعیض‌آمیز");
            put(17, "سرقت هویت");
            put(18, "انتشار محتوای غیرمجاز، تهدیدآمیز، آزاردهنده یا افتراآمیز");
            put(19, "سخن نفرت‌انگیز بر اساس سن، جنسیت، قومیت یا نژاد");
            put(20, "صحبت سیاسی، غیر‌اخلاقی، خشونت‌آمیز یا افراط‌گرایانه");
            put(21, "تبلیغ کالا، خدمات و سایر اپ‌های مشابه");
            put(22, "ترویج فعالیت‌های ضد رقابتی (گلوله‌برفی، هرمی، زنجیره‌ای)");
            put(23, "فعالیت تجاری غیر مجاز");
            put(24, "قمار و شرط‌بندی");
            put(25, "انتشار داده‌های شخصی و خصوصی سایرین");
            put(26, "اختلال در عملکرد سرور، دسترسی به شبکه و زیرساخت");
            put(27, "توزیع کرم، تروجان، ویروس، فیشینگ یا نرم‌افزار جاسوسی");
            put(28, "اقدام، آموزش یا تشویق به ویرایش، دکامپایل یا مهندسی معکوس نسخه کلاینت");
            put(29, "دسترسی یا تلاش برای ورود غیرمجاز");
            put(30, "ایجاد صداهای ناهنجار");
            put(31, "ارسال پیام متنی نامناسب");
            put(32, "تبانی");
            put(33, "نقض حریم خصوصی");
            put(34, "تکثیر، پردازش، توزیع یا بهره‌برداری از مطالب تحت مالکیت دیگران");
            put(35, "ترول کردن، تضعیف تیم یا خراب کردن بازی");
            put(36, "اعلام و افشای نقش به‌صورت مکرر");
            put(37, "دور زدن قوانین مجموعه و سوءاستفاده از حفره‌های قانونی");
            put(38, "استفاده از مواردی که مزیت ناعادلانه ایجاد کرده‌اند");
            put(39, "استفاده مشترک از یک اکانت");
            put(40, "کناره‌گیری مکرر از بازی‌ها با دلایل ضعیف");
            put(41, "بحث عمومی در مورد تخلفات، گزارشات و ممنوعیت‌های افراد");
            put(42, "ضربه زدن به گروه‌ها و کلن‌ها");
            put(43, "ایجاد تنش و حاشیه برای خروج کاربران از اپ");
            put(44, "تهدید و ارعاب");
            put(45, "تمسخر سبک بازی یا آمار عملکرد سایر کاربران");
            put(46, "اسپم، هرزنامه و ارسال گزارش اشتباه");
            put(47, "استفاده از ابزارهای هوش مصنوعی به‌عنوان مربی (بدون مجوز)");
            put(48, "بروز مکرر احساسات بیش از اندازه مانند خشم کنترل‌نشده");
        }
    };

    /**
     * This table has its own numbering, from 1 to 18, so a code here can name a different label
     * than the same code in REASONS. For example, the label at code 1 here sits at code 3 there,
     * so a stored code only makes sense together with the table it came from.
     */
    public static final Map<Integer, String> REASONS_FOR_OFFICIAL_GAME_ROOM = new LinkedHashMap<Integer, String>() {
        {
            put(1, "اکانت غیر مجاز");
            put(2, "بی توجهی به هشدار رسمی");
            put(3, "ایجاد اختلال برای تقلب و تخریب با بات، ماکرو، مکانیسم و نرم‌افزار");
            put(4, "سوءاستفاده از باگ‌های احتمالی");
            put(5, "توهین و فحاشی");
            put(6, "توهین به مقدسات، رفتار نژادپرستانه یا تبعیض‌آمیز");
            put(7, "سخن نفرت‌انگیز بر اساس سن، جنسیت، قومیت یا نژاد");
            put(8, "صحبت سیاسی، غیر‌اخلاقی، خشونت‌آمیز یا افراط‌گرایانه");
            put(9, "ایجاد صداهای ناهنجار");
            put(10, "ارسال پیام متنی نامناسب");
            put(11, "تبانی");
            put(12, "ترول کردن، تضعیف تیم یا خراب کردن بازی");
            put(13, "اعلام و افشای نقش به‌صورت مکرر");
            put(14, "استفاده مشترک از یک اکانت");
            put(15, "کناره‌گیری مکرر از بازی‌ها با دلایل ضعیف");
            put(16, "تهدید و ارعاب");
            put(17, "تمسخر سبک بازی یا آمار عملکرد سایر کاربران");
            put(18, "بروز مکرر احساسات بیش از اندازه مانند خشم کنترل‌نشده");
        }
    };

    /**
     * Builds a new list on every call. With isOfficialGameRoom true and selectedCode 5, it returns
     * 18 models and only the one with code 5 is selected. A code that is absent from the chosen
     * table, such as 0, or 30 for official rooms, leaves every model unselected.
     */
    public static ArrayList<UserReasonBanModel> getAsList(int selectedCode, boolean isOfficialGameRoom) {
        ArrayList<UserReasonBanModel> resonsList = new ArrayList<>();
        Map<Integer, String> reasons = isOfficialGameRoom ? REASONS_FOR_OFFICIAL_GAME_ROOM : REASONS;
        for (Map.Entry<Integer, String> m : reasons.entrySet()) {
            // m.getKey() is unboxed here, so the match is a plain int comparison and not an
            // Integer identity check.
            resonsList.add(new UserReasonBanModel(m.getKey(), m.getValue(), selectedCode == m.getKey()));
        }
        return resonsList;
    }

}
