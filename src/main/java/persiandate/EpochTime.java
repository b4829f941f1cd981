package persiandate;

import java.util.TimeZone;

/**
 * A moment in the device's time zone, read as a Solar Hijri (Persian) date and time. The week
 * starts on Saturday (index 0). Leap years follow the 33-year cycle: a year y is leap when
 * (25y + 11) mod 33 is below 8.
 */
public class EpochTime {
    public String[] weekdayNames = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه"};
    public String[] weekdayNamesAlt = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
    public String[] weekdayNamesShort = {"ش", "ی", "د", "س", "چ", "پ", "ج"};
    public static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    public static final String[] GREGORIAN_MONTH_NAMES = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /** 1 Farvardin 1403 fell on 20 March 2024, day 19802 after 1 January 1970. */
    private static final int REFERENCE_YEAR = 1403;
    private static final long REFERENCE_EPOCH_DAY = 19802L;
    private static final long DAY_MILLIS = 86400000L;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /** Days since 1 January 1970 in the device's time zone. */
    public long epochDay;
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;

    public EpochTime(long millis) {
        long local = millis + TimeZone.getDefault().getOffset(millis);
        epochDay = Math.floorDiv(local, DAY_MILLIS);
        long secondOfDay = Math.floorMod(local, DAY_MILLIS) / 1000L;
        hour = (int) (secondOfDay / 3600);
        minute = (int) (secondOfDay / 60 % 60);
        second = (int) (secondOfDay % 60);

        int y = REFERENCE_YEAR;
        long start = REFERENCE_EPOCH_DAY;
        while (epochDay < start) {
            y--;
            start -= isLeapYear(y) ? 366 : 365;
        }
        while (epochDay >= start + (isLeapYear(y) ? 366 : 365)) {
            start += isLeapYear(y) ? 366 : 365;
            y++;
        }
        int dayOfYear = (int) (epochDay - start);
        year = y;
        month = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        day = dayOfYear < 186 ? dayOfYear % 31 + 1 : (dayOfYear - 186) % 30 + 1;

        java.util.Calendar gregorian = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        gregorian.setTimeInMillis(epochDay * DAY_MILLIS);
        gregorianYear = gregorian.get(java.util.Calendar.YEAR);
        gregorianMonth = gregorian.get(java.util.Calendar.MONTH) + 1;
        gregorianDay = gregorian.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public static boolean isLeapYear(int year) {
        return Math.floorMod(25 * year + 11, 33) < 8;
    }

    /** 0 for Saturday up to 6 for Friday. 1 January 1970 was a Thursday. */
    public static int weekdayIndex(EpochTime date) {
        return (int) Math.floorMod(date.epochDay + 5, 7L);
    }

    public String monthName() {
        return MONTH_NAMES[month - 1];
    }

    /** 12 for midnight and noon, otherwise 1 to 11. */
    public int hour12() {
        int h = hour % 12;
        return h == 0 ? 12 : h;
    }

    /** The Gregorian date as yyyy/MM/dd. */
    public String formatX() {
        return gregorianYear + "/" + pad(gregorianMonth) + "/" + pad(gregorianDay);
    }

    /** The Gregorian month name. */
    public String formatC() {
        return GREGORIAN_MONTH_NAMES[gregorianMonth - 1];
    }

    /** The Gregorian day of the month. */
    public String formatE() {
        return String.valueOf(gregorianDay);
    }

    /** The Gregorian year. */
    public String formatP() {
        return String.valueOf(gregorianYear);
    }

    private static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
